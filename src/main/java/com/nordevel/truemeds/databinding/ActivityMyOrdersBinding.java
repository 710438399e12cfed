package com.nordevel.truemeds.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final ConstraintLayout toolbarOrders;

  public OrdersViewModel mViewmodel;

  public ActivityMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ordersRecyclerView, ConstraintLayout toolbarOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ordersRecyclerView = ordersRecyclerView;
    this.toolbarOrders = toolbarOrders;
  }

  public abstract void setViewmodel(@Nullable OrdersViewModel viewmodel);

  @Nullable
  public OrdersViewModel getViewmodel() {
    return mViewmodel;
  }
}
