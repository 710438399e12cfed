/*
 * Holds the five views of the payment failure sheet as public final fields and gives four inflate
 * overloads and two bind overloads, all landing on bottomsheet_payment_failure. With no bindable
 * variable it declares no setter, so a subclass only has to locate the views and pass them to the
 * protected constructor.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLiteOutlined;
import com.nordevel.truemeds.R;

/**
 * Binding for bottomsheet_payment_failure: close icon, header, description, retry and change
 * payment mode buttons. No variables.
 */
public abstract class BottomsheetPaymentFailureBinding extends ViewDataBinding {
  @NonNull
  public final ButtonLiteOutlined btnChangePaymentMode;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  /**
   * Protected: only a subclass that has already found each view in the inflated tree can build
   * one; the views are stored unchanged.
   */
  protected BottomsheetPaymentFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonLiteOutlined btnChangePaymentMode, Button btnRetry,
      AppCompatImageView imageClose, TextView tvDesc, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePaymentMode = btnChangePaymentMode;
    this.btnRetry = btnRetry;
    this.imageClose = imageClose;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static BottomsheetPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call returns the binding without a cast; attachToRoot decides
    // whether the inflated root is added to root or root only lends layout params.
    return ViewDataBinding.<BottomsheetPaymentFailureBinding>inflateInternal(inflater, R.layout.bottomsheet_payment_failure, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot: the result sits in no parent, and the caller adds
    // binding.getRoot() where it is needed.
    return ViewDataBinding.<BottomsheetPaymentFailureBinding>inflateInternal(inflater, R.layout.bottomsheet_payment_failure, null, false, component);
  }

  public static BottomsheetPaymentFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPaymentFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an inflated bottomsheet_payment_failure.
    return (BottomsheetPaymentFailureBinding)bind(component, view, R.layout.bottomsheet_payment_failure);
  }
}
