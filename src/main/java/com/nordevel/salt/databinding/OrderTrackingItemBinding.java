/*
 * Holds the views and bound values of one order_tracking_item layout: eleven view references plus
 * three bindable values, a page total, an OrderTrackingModel and an OrderTrackingCallback. The
 * getters return the protected m-fields directly. The setters are abstract, so the concrete
 * subclass decides whether a new value marks views for rebinding or is only stored. Instances come
 * from the static inflate and bind overloads, which all pass R.layout.order_tracking_item to
 * ViewDataBinding and return the subclass the data binding library maps to that layout.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.OrderTrackingCallback;
import com.nordevel.salt.models.OrderTrackingModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonRound;

public abstract class OrderTrackingItemBinding extends ViewDataBinding {
  @NonNull
  public final ButtonRound btnClose;

  @NonNull
  public final Button btnTrack;

  @NonNull
  public final ConstraintLayout clBottomPadding;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ImageView ivClockTimer;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdTxt;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Integer mTotalPages;

  /**
   * Read both by the view expressions and by the click handlers, which pass it to the callback
   * when the card or the track button is tapped.
   */
  @Bindable
  protected OrderTrackingModel mOrderTrackingData;

  /**
   * May stay null; each click handler checks for null before calling it.
   */
  @Bindable
  protected OrderTrackingCallback mOrderTrackingCallback;

  /**
   * Subclasses must supply views in this exact order; the three ConstraintLayouts and four
   * TextViews share types, so a swapped argument still compiles but binds the wrong view.
   */
  public OrderTrackingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonRound btnClose, Button btnTrack, ConstraintLayout clBottomPadding,
      ConstraintLayout clMain, ConstraintLayout clTimer, ImageView ivClockTimer,
      AppCompatImageView ivIcon, TextView orderId, TextView orderIdTxt, TextView tvTimer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnTrack = btnTrack;
    this.clBottomPadding = clBottomPadding;
    this.clMain = clMain;
    this.clTimer = clTimer;
    this.ivClockTimer = ivClockTimer;
    this.ivIcon = ivIcon;
    this.orderId = orderId;
    this.orderIdTxt = orderIdTxt;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations choose whether the value triggers a rebind; getTotalPages only returns what
   * was stored.
   */
  public abstract void setTotalPages(@Nullable Integer totalPages);

  @Nullable
  public Integer getTotalPages() {
    return mTotalPages;
  }

  public abstract void setOrderTrackingData(@Nullable OrderTrackingModel orderTrackingData);

  @Nullable
  public OrderTrackingModel getOrderTrackingData() {
    return mOrderTrackingData;
  }

  /**
   * Implementations may store a null callback, which turns the click handlers into no-ops.
   */
  public abstract void setOrderTrackingCallback(@Nullable OrderTrackingCallback orderTrackingCallback);

  @Nullable
  public OrderTrackingCallback getOrderTrackingCallback() {
    return mOrderTrackingCallback;
  }

  @NonNull
  public static OrderTrackingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTrackingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the hierarchy is returned unattached, while a non-null root still
    // supplies layout parameters.
    return ViewDataBinding.<OrderTrackingItemBinding>inflateInternal(inflater, R.layout.order_tracking_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderTrackingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderTrackingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return ViewDataBinding.<OrderTrackingItemBinding>inflateInternal(inflater, R.layout.order_tracking_item, null, false, component);
  }

  public static OrderTrackingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderTrackingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an order_tracking_item inflation.
    return (OrderTrackingItemBinding)bind(component, view, R.layout.order_tracking_item);
  }
}
