/*
 * Declares the view fields and view model slot of the My Orders screen binding.
 * ActivityMyOrdersBindingImpl fills these fields through the constructor, and its executeBindings
 * reads the view model's LiveData fields to drive these views.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

/**
 * Exposes the views of the My Orders screen (layout activity_my_orders) and the OrdersViewModel it binds. The concrete
 * subclass implements setViewmodel.
 */
public abstract class ActivityMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final ConstraintLayout toolbarOrders;

  @NonNull
  public final AppCompatTextView tvOrderTypeSelector;

  @NonNull
  public final AppCompatTextView tvPatientSelector;

  /**
   * The subclass's setViewmodel writes this before marking the view model dirty. It is read on
   * each rebind and each click callback; when it is null, every value read from it is treated as
   * null or false.
   */
  public OrdersViewModel mViewmodel;

  /**
   * Each view is stored once and never reassigned; the Impl passes them cast from its mapBindings
   * array.
   */
  public ActivityMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgress, AppCompatImageView ivBack, RecyclerView ordersRecyclerView,
      ConstraintLayout toolbarOrders, AppCompatTextView tvOrderTypeSelector, AppCompatTextView tvPatientSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.ivBack = ivBack;
    this.ordersRecyclerView = ordersRecyclerView;
    this.toolbarOrders = toolbarOrders;
    this.tvOrderTypeSelector = tvOrderTypeSelector;
    this.tvPatientSelector = tvPatientSelector;
  }

  public abstract void setViewmodel(@Nullable OrdersViewModel viewmodel);

  @Nullable
  public OrdersViewModel getViewmodel() {
    return mViewmodel;
  }
}
