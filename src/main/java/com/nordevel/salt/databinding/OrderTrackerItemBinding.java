/*
 * Holds the single order status view of an order tracker item layout and a bindable
 * OrderStatusCardModel, plus static inflate and bind entry points. Each public overload fills in
 * DataBindingUtil's default component. It then delegates to a deprecated overload that inflates or
 * binds R.layout.order_tracker_item through ViewDataBinding.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.OrderStatusCardModel;
import com.nordevel.salt.views.orderstatustimeline.OrderStatusAtoms;

public abstract class OrderTrackerItemBinding extends ViewDataBinding {
  @NonNull
  public final OrderStatusAtoms tmOrderStatus;

  /**
   * This is set only through the subclass's setOrderStatusCardModel, and getOrderStatusCardModel
   * returns it as stored.
   */
  @Bindable
  protected OrderStatusCardModel mOrderStatusCardModel;

  /**
   * The concrete binding supplies tmOrderStatus, the layout's one bound view.
   */
  public OrderTrackerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrderStatusAtoms tmOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmOrderStatus = tmOrderStatus;
  }

  public abstract void setOrderStatusCardModel(@Nullable OrderStatusCardModel orderStatusCardModel);

  @Nullable
  public OrderStatusCardModel getOrderStatusCardModel() {
    return mOrderStatusCardModel;
  }

  @NonNull
  public static OrderTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderTrackerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OrderTrackerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderTrackerItemBinding>inflateInternal(inflater, R.layout.order_tracker_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderTrackerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no container.
    return ViewDataBinding.<OrderTrackerItemBinding>inflateInternal(inflater, R.layout.order_tracker_item, null, false, component);
  }

  @Deprecated
  public static OrderTrackerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view.
    return (OrderTrackerItemBinding)bind(component, view, R.layout.order_tracker_item);
  }
}
