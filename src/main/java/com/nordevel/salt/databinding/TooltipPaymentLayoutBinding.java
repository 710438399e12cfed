/*
 * Holds typed references to the two views of tooltip_payment_layout, an icon and a message text,
 * and provides static bind and inflate factories. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those give the
 * layout id to ViewDataBinding and cast its result to this type.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.views.TextView;

public abstract class TooltipPaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconTop;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass supplies iconTop and tvMessage already cast from the mapped view array, in this
   * parameter order.
   */
  public TooltipPaymentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconTop, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTop = iconTop;
    this.tvMessage = tvMessage;
  }

  public static TooltipPaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root supplies layout params; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static TooltipPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipPaymentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (TooltipPaymentLayoutBinding)bind(component, view, R.layout.tooltip_payment_layout);
  }

  @Deprecated
  @NonNull
  public static TooltipPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller gets a detached view and must add it to a
    // container.
    return (TooltipPaymentLayoutBinding)inflateInternal(inflater, R.layout.tooltip_payment_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TooltipPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TooltipPaymentLayoutBinding)inflateInternal(inflater, R.layout.tooltip_payment_layout, root, attachToRoot, component);
  }
}
