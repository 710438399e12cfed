/*
 * Holds typed references to the nine views of the activity_otc_category layout, among them a
 * TabLayout, a ViewPager2 and a loader ConstraintLayout, plus two bound variables: a
 * FragmentManager and an OtcCategoryViewModel. Instances come from the static inflate and bind
 * methods, which pass R.layout.activity_otc_category to the base ViewDataBinding. The constructor
 * fixes the views, while the variables go through abstract setters and come back unchanged from
 * the getters.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.nordevel.salt.views.Banner;
import com.nordevel.salt.views.Carts;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

public abstract class ActivityOtcCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final View div1;

  @NonNull
  public final MobileSectionHeaders header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Banner tmBanner;

  @NonNull
  public final Carts tmCarts;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected FragmentManager mFragmentManager;

  @Bindable
  protected OtcCategoryViewModel mViewModel;

  /**
   * Positional arguments; div1 is a plain View, so any view passed in that slot compiles, and each
   * argument is stored in the field of the same name.
   */
  public ActivityOtcCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoader, View div1, MobileSectionHeaders header, ProgressBar progressBar,
      TabLayout tabLayout, Banner tmBanner, Carts tmCarts, TextView tvFilters,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoader = clLoader;
    this.div1 = div1;
    this.header = header;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tmBanner = tmBanner;
    this.tmCarts = tmCarts;
    this.tvFilters = tvFilters;
    this.viewPager = viewPager;
  }

  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  public abstract void setViewModel(@Nullable OtcCategoryViewModel viewModel);

  @Nullable
  public OtcCategoryViewModel getViewModel() {
    // Returns the view model last stored, or null if setViewModel has not run or was given null.
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null; attachToRoot true adds the
   * inflated layout to root.
   */
  @NonNull
  public static ActivityOtcCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityOtcCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a hierarchy already inflated from activity_otc_category.
   */
  @NonNull
  public static ActivityOtcCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtcCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtcCategoryBinding>inflateInternal(inflater, R.layout.activity_otc_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOtcCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtcCategoryBinding>inflateInternal(inflater, R.layout.activity_otc_category, null, false, component);
  }

  @Deprecated
  public static ActivityOtcCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtcCategoryBinding)bind(component, view, R.layout.activity_otc_category);
  }
}
