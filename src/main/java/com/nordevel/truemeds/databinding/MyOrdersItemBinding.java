/*
 * Abstract data binding for my_orders_item with four AppCompatTextViews and a divider under a
 * ConstraintLayout. It has three bindable variables whose setters a concrete subclass provides.
 * The inflate overloads use ViewDataBinding.inflateInternal with the layout id, and the bind
 * overloads use ViewDataBinding.bind. Those without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.myorders.Order;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

/**
 * Binding of my_orders_item as the G2 orders list (OrdersAdapter) uses it: one Order, the orders
 * view model and whether it is the last row. (The G3 binding of the same layout, for the orders
 * tab's status cards, waits in pending.)
 */
public abstract class MyOrdersItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderItem;

  @NonNull
  public final AppCompatTextView tvOrderAmount;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvPatientName;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected Order mItem;

  @Bindable
  protected OrdersViewModel mViewmodel;

  /**
   * Boxed Boolean: null is distinct from false, and getLastItem returns whichever value was last
   * set.
   */
  @Bindable
  protected Boolean mLastItem;

  /**
   * Protected, so it is reached only through a subclass, which passes the six views it located in
   * the inflated tree.
   */
  protected MyOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderItem, AppCompatTextView tvOrderAmount, AppCompatTextView tvOrderId,
      AppCompatTextView tvOrderStatus, AppCompatTextView tvPatientName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderItem = clOrderItem;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPatientName = tvPatientName;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract: the subclass decides how storing the value refreshes the views, and getItem only
   * reads the field back.
   */
  public abstract void setItem(@Nullable Order item);

  @Nullable
  public Order getItem() {
    return mItem;
  }

  public abstract void setViewmodel(@Nullable OrdersViewModel viewmodel);

  @Nullable
  public OrdersViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLastItem(@Nullable Boolean lastItem);

  @Nullable
  public Boolean getLastItem() {
    return mLastItem;
  }

  @NonNull
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return MyOrdersItemBinding without a cast.
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<MyOrdersItemBinding>inflateInternal(inflater, R.layout.my_orders_item, root, attachToRoot, component);
  }

  public static MyOrdersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrdersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind with the layout id returns the binding for an already inflated view tree, and the cast
    // narrows it to this class.
    return (MyOrdersItemBinding)bind(component, view, R.layout.my_orders_item);
  }
}
