/*
 * Exposes the cancel-order screen's views as fields: a divider, a section header, a RecyclerView
 * list, a shimmer container and a header TextView. It also holds a bindable CancelOrderViewModel.
 * The static inflate and bind methods follow the same delegation chain as the other binding,
 * always passing R.layout.activity_cancel_order and DataBindingUtil's default component when none
 * is given.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.CancelOrderViewModel;

/**
 * Abstract because setViewModel has no body here, so instances come from inflate or bind.
 */
public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView divider;

  @NonNull
  public final MobileSectionHeaders mobileSectionHeadersDefaultWithoutFill;

  @NonNull
  public final RecyclerView rvCancelOrder;

  /**
   * ShimmerFrameLayout is the Facebook Shimmer container for a shimmering placeholder effect. Here
   * it is only held as a reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvHeader;

  /**
   * Null until setViewModel runs in a subclass, and getViewModel returns it as is.
   */
  @Bindable
  protected CancelOrderViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, in parameter order, after the
   * superclass constructor has run.
   */
  public ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView divider, MobileSectionHeaders mobileSectionHeadersDefaultWithoutFill,
      RecyclerView rvCancelOrder, ShimmerFrameLayout shimmerViewContainer, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.mobileSectionHeadersDefaultWithoutFill = mobileSectionHeadersDefaultWithoutFill;
    this.rvCancelOrder = rvCancelOrder;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvHeader = tvHeader;
  }

  public abstract void setViewModel(@Nullable CancelOrderViewModel viewModel);

  @Nullable
  public CancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the inflated root view gets no parent layout parameters.
   */
  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated activity_cancel_order view tree instead of creating views.
   */
  public static ActivityCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, component);
  }

  @Deprecated
  public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result to this layout's type.
    return (ActivityCancelOrderBinding)bind(component, view, R.layout.activity_cancel_order);
  }
}
