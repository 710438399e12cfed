/*
 * Declares the typed view references and two bindable variables, an order status card model and a
 * callback, for the order_status_cards layout. It also provides static factories that inflate or
 * bind that layout. ViewDataBinding creates the concrete subclass for the layout, which passes
 * every view into the constructor in a fixed order. Data then enters through the abstract setters,
 * and the getters return what those setters last stored.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.OrderStatusCardsCallback;
import com.nordevel.salt.models.TmOrderStatusCardModel;
import com.nordevel.salt.views.HorizontalProductItem;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;

/**
 * Abstract so the layout's subclass decides how model and callback changes reach the views; the
 * public final fields give direct access to each view.
 */
public abstract class OrderStatusCardsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLite btReorder;

  @NonNull
  public final HorizontalProductItem itemOne;

  @NonNull
  public final HorizontalProductItem itemTwo;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final ConstraintLayout orderForLayout;

  @NonNull
  public final RecyclerView orderTypeStatusRecycler;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMedsListItem1;

  @NonNull
  public final TextView tvMedsListItem2;

  @NonNull
  public final ButtonLite tvMoreMeds;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderedFor;

  @NonNull
  public final TextView tvOrderedForName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Written by the subclass in setOrderStatusCardModel and read back by the getter below.
   */
  @Bindable
  protected TmOrderStatusCardModel mOrderStatusCardModel;

  /**
   * Written by the subclass in setOrderStatusCardsCallback. This class only holds the reference
   * and never invokes it.
   */
  @Bindable
  protected OrderStatusCardsCallback mOrderStatusCardsCallback;

  /**
   * Stores each argument unchanged into its final field. The subclass must match this parameter
   * order exactly, because several arguments share a type, such as itemOne and itemTwo or the nine
   * TextViews, so a swap would still compile.
   */
  public OrderStatusCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btReorder, HorizontalProductItem itemOne, HorizontalProductItem itemTwo,
      LinearLayoutCompat llInfo, ConstraintLayout orderForLayout,
      RecyclerView orderTypeStatusRecycler, TextView tvAmount, TextView tvDate,
      TextView tvMedsListItem1, TextView tvMedsListItem2, ButtonLite tvMoreMeds,
      TextView tvOrderId, TextView tvOrderedFor, TextView tvOrderedForName, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReorder = btReorder;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.llInfo = llInfo;
    this.orderForLayout = orderForLayout;
    this.orderTypeStatusRecycler = orderTypeStatusRecycler;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMedsListItem1 = tvMedsListItem1;
    this.tvMedsListItem2 = tvMedsListItem2;
    this.tvMoreMeds = tvMoreMeds;
    this.tvOrderId = tvOrderId;
    this.tvOrderedFor = tvOrderedFor;
    this.tvOrderedForName = tvOrderedForName;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract: the subclass decides whether setting a model marks bindings dirty and schedules a
   * rebind.
   */
  public abstract void setOrderStatusCardModel(@Nullable TmOrderStatusCardModel orderStatusCardModel);

  @Nullable
  public TmOrderStatusCardModel getOrderStatusCardModel() {
    return mOrderStatusCardModel;
  }

  /**
   * As with the model, the getter below returns whatever the subclass stored here, including null.
   */
  public abstract void setOrderStatusCardsCallback(@Nullable OrderStatusCardsCallback orderStatusCardsCallback);

  @Nullable
  public OrderStatusCardsCallback getOrderStatusCardsCallback() {
    return mOrderStatusCardsCallback;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static OrderStatusCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_status_cards and returns the binding the superclass creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<OrderStatusCardsBinding>inflateInternal(inflater, R.layout.order_status_cards, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderStatusCardsBinding>inflateInternal(inflater, R.layout.order_status_cards, null, false, component);
  }

  /**
   * Wraps an existing view inflated from order_status_cards instead of inflating a new one.
   */
  public static OrderStatusCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly and narrows the returned ViewDataBinding to this type.
    return (OrderStatusCardsBinding)bind(component, view, R.layout.order_status_cards);
  }
}
