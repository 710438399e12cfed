/*
 * Data binding for the my_orders_item layout in its order-status-card form. It holds the root
 * ConstraintLayout and an OrderStatusCards view, plus four bindable variables: item position, card
 * callback, card model and OrdersTabViewModel. A concrete subclass must supply the setters for
 * those variables. Every static factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.my_orders_item, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The getters only read the protected fields, so each
 * returns null until its setter has stored a value.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.callbacks.OrderStatusCardsCallback;
import com.nordevel.salt.models.TmOrderStatusCardModel;
import com.nordevel.salt.views.cards.OrderStatusCards;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel;

public abstract class MyOrdersItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraitMain;

  @NonNull
  public final OrderStatusCards orderStatusCard;

  @Bindable
  protected Integer mItemPosition;

  @Bindable
  protected OrderStatusCardsCallback mOrderStatusCardsCallback;

  @Bindable
  protected TmOrderStatusCardModel mOrderStatusCardsModel;

  @Bindable
  protected OrdersTabViewModel mViewModel;

  /**
   * Stores the two views as final references after ViewDataBinding's constructor has taken the
   * component, the root and the local field count.
   */
  public MyOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraitMain, OrderStatusCards orderStatusCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraitMain = constraitMain;
    this.orderStatusCard = orderStatusCard;
  }

  /**
   * Abstract, so the concrete binding both stores the value and decides how the bound views
   * refresh; the getter below only reads the field.
   */
  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setOrderStatusCardsCallback(
      @Nullable OrderStatusCardsCallback orderStatusCardsCallback);

  @Nullable
  public OrderStatusCardsCallback getOrderStatusCardsCallback() {
    return mOrderStatusCardsCallback;
  }

  public abstract void setOrderStatusCardsModel(
      @Nullable TmOrderStatusCardModel orderStatusCardsModel);

  @Nullable
  public TmOrderStatusCardModel getOrderStatusCardsModel() {
    return mOrderStatusCardsModel;
  }

  public abstract void setViewModel(@Nullable OrdersTabViewModel viewModel);

  @Nullable
  public OrdersTabViewModel getViewModel() {
    return mViewModel;
  }

  public static MyOrdersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrdersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the given layout id, and this cast narrows its
    // ViewDataBinding result to this type.
    return (MyOrdersItemBinding)bind(component, view, R.layout.my_orders_item);
  }

  @Deprecated
  @NonNull
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches the new view to root only when attachToRoot
    // is true.
    return (MyOrdersItemBinding)inflateInternal(inflater, R.layout.my_orders_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the view comes back unattached and the caller
    // must add getRoot() to a container.
    return (MyOrdersItemBinding)inflateInternal(inflater, R.layout.my_orders_item, null, false, component);
  }
}
