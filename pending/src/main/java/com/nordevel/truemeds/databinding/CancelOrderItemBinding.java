/*
 * Gives typed access to the views of the cancel_order_item layout and holds one bindable Reason
 * model. Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout.
 * bind wraps a view that was already inflated from it. The shorter overloads fill in
 * DataBindingUtil's default component. setModel is abstract, so a concrete subclass stores the
 * model and schedules the rebind that pushes it into the views.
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

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse;

public abstract class CancelOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final Divider divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CancelReasonResponse.Reason mModel;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields watched; CancelOrderItemBindingImpl passes 0.
   */
  public CancelOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleLayout, Divider divider, AppCompatImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable CancelReasonResponse.Reason model);

  /**
   * Returns the last value given to setModel, or null before the first call.
   */
  @Nullable
  public CancelReasonResponse.Reason getModel() {
    return mModel;
  }

  @NonNull
  public static CancelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancelOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false returns a detached view, which the caller must add to a
   * parent itself.
   */
  @Deprecated
  @NonNull
  public static CancelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CancelOrderItemBinding>inflateInternal(inflater, R.layout.cancel_order_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CancelOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CancelOrderItemBinding>inflateInternal(inflater, R.layout.cancel_order_item, root, attachToRoot, component);
  }

  public static CancelOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from cancel_order_item.
   */
  @Deprecated
  public static CancelOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CancelOrderItemBinding)bind(component, view, R.layout.cancel_order_item);
  }
}
