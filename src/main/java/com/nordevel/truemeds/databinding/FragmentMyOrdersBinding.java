/*
 * Declares the view references and the view-model slot for the my-orders layout, and leaves all
 * binding logic to a subclass. The constructor receives the views that subclass located and stores
 * the ones exposed as fields. setViewmodel is abstract, so the subclass decides how a new model
 * causes a rebind. getViewmodel returns whatever the subclass last stored in mViewmodel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;

public abstract class FragmentMyOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ConstraintLayout toolbarOrders;

  @NonNull
  public final AppCompatTextView tvOrderTypeSelector;

  @NonNull
  public final AppCompatTextView tvPatientSelector;

  @NonNull
  public final AppCompatTextView txtSelectPatient;

  /**
   * Written by the subclass's setViewmodel, and null until a model is set. The subclass's click
   * callbacks read it again at click time.
   */
  public OrdersViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed LiveData
   * slots; the subclass passes 7.
   */
  public FragmentMyOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFooter, ConstraintLayout clProgress, AppCompatImageView ivBack,
      RecyclerView ordersRecyclerView, ProgressBar progressBar,
      SwipeRefreshLayout swipeToRefresh, ConstraintLayout toolbarOrders,
      AppCompatTextView tvOrderTypeSelector, AppCompatTextView tvPatientSelector,
      AppCompatTextView tvTitle, AppCompatTextView txtSelectPatient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFooter = clFooter;
    this.clProgress = clProgress;
    this.ivBack = ivBack;
    this.ordersRecyclerView = ordersRecyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbarOrders = toolbarOrders;
    this.tvOrderTypeSelector = tvOrderTypeSelector;
    this.tvPatientSelector = tvPatientSelector;
    this.txtSelectPatient = txtSelectPatient;
  }

  public abstract void setViewmodel(OrdersViewModel viewmodel);

  /**
   * Returns null until setViewmodel has run.
   */
  public OrdersViewModel getViewmodel() {
    return mViewmodel;
  }
}
