/*
 * Holds the paid landing page's views and its presentation-package HomeViewModel. It offers the
 * static inflate and bind entry points for R.layout.activity_home_page_paid. The overloads without
 * a component argument use DataBindingUtil's default component, and the others pass the given one
 * through. The views are stored once by the constructor and never reassigned. What setViewModel
 * does is left to the subclass.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.views.SearchBar;
import com.nordevel.salt.views.StickyNonStickyNotification;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.HomeViewModel;

/**
 * Binding for activity_home_page_paid (the paid landing page): its back arrow, search bar,
 * sections list, shimmer and urgency coupon strip, with the page's HomeViewModel. Written as the
 * data binding generator would for that layout; the first commit has neither this class nor its
 * Impl.
 */
public abstract class ActivityHomePagePaidBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clShimmer;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final RecyclerView rvHomePage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SearchBar tmSearchBar;

  @NonNull
  public final StickyNonStickyNotification urgencyCouponStrip;

  /**
   * Typed as presentation.viewmodel.HomeViewModel, not the mvvm HomeViewModel of the home page
   * binding; null until setViewModel runs.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Called by the subclass with the views it located, in this parameter order; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityHomePagePaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShimmer, AppCompatImageView ivBackArrow, RecyclerView rvHomePage,
      ShimmerFrameLayout shimmerViewContainer, SearchBar tmSearchBar,
      StickyNonStickyNotification urgencyCouponStrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShimmer = clShimmer;
    this.ivBackArrow = ivBackArrow;
    this.rvHomePage = rvHomePage;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tmSearchBar = tmSearchBar;
    this.urgencyCouponStrip = urgencyCouponStrip;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomePagePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePagePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal stands in for a cast; the layout is inflated into root
    // and attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomePagePaidBinding>inflateInternal(inflater, R.layout.activity_home_page_paid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePagePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePagePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the binding's root to a hierarchy and no
    // parent layout params are applied at inflation.
    return ViewDataBinding.<ActivityHomePagePaidBinding>inflateInternal(inflater, R.layout.activity_home_page_paid, null, false, component);
  }

  public static ActivityHomePagePaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePagePaidBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_home_page_paid; the layout id tells the library
    // which binding to create.
    return (ActivityHomePagePaidBinding)bind(component, view, R.layout.activity_home_page_paid);
  }
}
