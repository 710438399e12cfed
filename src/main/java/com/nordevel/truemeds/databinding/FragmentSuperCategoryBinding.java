/*
 * Data-binding class for the super-category fragment layout. It exposes five views, one of which
 * is an included shimmer layout's own binding, and six @Bindable variables that the layout reads.
 * Each variable has a public getter that returns the protected field, paired with an abstract
 * setter that a concrete subclass must implement. The static factories follow one path: the short
 * overloads supply DataBindingUtil's default component, and the component-taking overloads call
 * bind or inflateInternal with fragment_super_category and cast the result.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.Banner;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.ChildCategoryModel;
import com.nordevel.truemeds.data.model.home.SuperCategoryModel;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;
import com.nordevel.truemeds.presentation.viewmodel.SuperCategoryViewModel;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class FragmentSuperCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MobileSectionHeaders header;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCouponListing;

  // This is a nested binding object, not a View; reach the shimmer views through its own fields.
  @NonNull
  public final ShimmerShopByCategoriesBinding shimmerShopByCategories;

  @NonNull
  public final Banner tmBanner;

  // The fields are protected so that a subclass setter can write them. Each getter returns
  // whatever was last stored and is null until a setter runs.
  @Bindable
  protected List<ChildCategoryModel> mCategoryLevel2List;

  // Boxed Integer, so it may be null; unboxing it without a check would throw
  // NullPointerException.
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mSuperCategory;

  @Bindable
  protected List<SuperCategoryModel> mSuperCategoryList;

  @Bindable
  protected SuperCategoryViewModel mSuperCategoryViewModel;

  @Bindable
  protected HomeViewModel mViewModel;

  // Views come in already cast by the concrete subclass; the bindable fields are left null here.
  public FragmentSuperCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MobileSectionHeaders header, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewCouponListing, ShimmerShopByCategoriesBinding shimmerShopByCategories,
      Banner tmBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCouponListing = recyclerViewCouponListing;
    this.shimmerShopByCategories = shimmerShopByCategories;
    this.tmBanner = tmBanner;
  }

  // Abstract so the concrete subclass can decide how storing a value triggers a rebind.
  public abstract void setCategoryLevel2List(@Nullable List<ChildCategoryModel> categoryLevel2List);

  @Nullable
  public List<ChildCategoryModel> getCategoryLevel2List() {
    return mCategoryLevel2List;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSuperCategory(@Nullable String superCategory);

  @Nullable
  public String getSuperCategory() {
    return mSuperCategory;
  }

  public abstract void setSuperCategoryList(@Nullable List<SuperCategoryModel> superCategoryList);

  @Nullable
  public List<SuperCategoryModel> getSuperCategoryList() {
    return mSuperCategoryList;
  }

  public abstract void setSuperCategoryViewModel(@Nullable SuperCategoryViewModel superCategoryViewModel);

  @Nullable
  public SuperCategoryViewModel getSuperCategoryViewModel() {
    return mSuperCategoryViewModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSuperCategoryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_super_category layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuperCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id passed matches this binding type.
    return (FragmentSuperCategoryBinding)bind(component, view, R.layout.fragment_super_category);
  }

  @Deprecated
  @NonNull
  public static FragmentSuperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no container to attach the inflated tree to.
    return (FragmentSuperCategoryBinding)inflateInternal(inflater, R.layout.fragment_super_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view and no parent
    // layout params are applied.
    return (FragmentSuperCategoryBinding)inflateInternal(inflater, R.layout.fragment_super_category, null, false, component);
  }
}
