/*
 * Declares the views and bindable values of the bottom sheet built from
 * R.layout.subs_bottomsheet_tags, and offers static inflate and bind entry points for it. The
 * constructor receives the views already located and keeps each in a final field, so callers reach
 * them without lookups. Title and view model live in protected fields whose setters are left to
 * subclasses, while the getters just return them. Each inflate and bind overload without a
 * component argument uses DataBindingUtil's default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.RecommendedSubstituteView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.salt.views.chip.HorizontalChipListView;
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel;

public abstract class SubsBottomsheetTagsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final FullWidthProductCardV2 full;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final HorizontalChipListView horizontalChipListView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHeaderIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecommendedSubstituteView recommendedSubstituteView;

  @NonNull
  public final SubstituteCouponProgressBar subsProgressBar;

  @NonNull
  public final TextView tvHeaderPrimary;

  @NonNull
  public final TextView tvHeaderSecondary;

  /**
   * Assigned only through the subclass setters; getTitle returns it and gives null until one is
   * set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * Views arrive already resolved from the inflated layout, matched by parameter position.
   * Swapping two arguments of the same type would compile but bind the wrong view.
   */
  public SubsBottomsheetTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoader, FullWidthProductCardV2 full, ConstraintLayout headerLayout,
      HorizontalChipListView horizontalChipListView, AppCompatImageView ivClose,
      AppCompatImageView ivHeaderIcon, ProgressBar progressBar,
      RecommendedSubstituteView recommendedSubstituteView,
      SubstituteCouponProgressBar subsProgressBar, TextView tvHeaderPrimary,
      TextView tvHeaderSecondary) {
    // The local field count is passed through to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoader = clLoader;
    this.full = full;
    this.headerLayout = headerLayout;
    this.horizontalChipListView = horizontalChipListView;
    this.ivClose = ivClose;
    this.ivHeaderIcon = ivHeaderIcon;
    this.progressBar = progressBar;
    this.recommendedSubstituteView = recommendedSubstituteView;
    this.subsProgressBar = subsProgressBar;
    this.tvHeaderPrimary = tvHeaderPrimary;
    this.tvHeaderSecondary = tvHeaderSecondary;
  }

  /**
   * Subclasses implement this and decide how storing the title affects binding.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel ViewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubsBottomsheetTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubsBottomsheetTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubsBottomsheetTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root gets no layout params from
    // a parent.
    return ViewDataBinding.<SubsBottomsheetTagsBinding>inflateInternal(inflater, R.layout.subs_bottomsheet_tags, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SubsBottomsheetTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses the parent and whether the inflated view is attached to it.
    return ViewDataBinding.<SubsBottomsheetTagsBinding>inflateInternal(inflater, R.layout.subs_bottomsheet_tags, root, attachToRoot, component);
  }

  public static SubsBottomsheetTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsBottomsheetTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id with the view so the data binding library builds the binding for it;
    // the result is cast to this type.
    return (SubsBottomsheetTagsBinding)bind(component, view, R.layout.subs_bottomsheet_tags);
  }
}
