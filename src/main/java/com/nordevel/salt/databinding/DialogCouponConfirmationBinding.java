/*
 * Exposes the seven views of the coupon confirmation dialog layout as final fields and offers
 * factories that inflate dialog_coupon_confirmation or bind to a view already inflated from it.
 * The layout declares no variables, so callers fill the texts and icons and set listeners on these
 * fields themselves. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/**
 * Base binding for dialog_coupon_confirmation: the applied coupon's icon, code, amounts, description, close icon and OK button.
 */
public abstract class DialogCouponConfirmationBinding extends ViewDataBinding {
  /**
   * The OK button and the close icon are the two controls a caller can attach click handling to;
   * the rest are display only.
   */
  @NonNull
  public final com.nordevel.salt.views.buttons.Button btnOk;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCouponSuccess;

  @NonNull
  public final com.nordevel.salt.views.TextView tvCashBackAmount;

  @NonNull
  public final com.nordevel.salt.views.TextView tvCouponCodeSuccess;

  @NonNull
  public final com.nordevel.salt.views.TextView tvDescription;

  @NonNull
  public final com.nordevel.salt.views.TextView tvDiscountAmount;

  /**
   * The subclass passes the views in the same alphabetical slot order as its id map (btnOk first,
   * tvDiscountAmount last), and they are assigned once and never reassigned.
   */
  protected DialogCouponConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nordevel.salt.views.buttons.Button btnOk,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivCouponSuccess,
      com.nordevel.salt.views.TextView tvCashBackAmount,
      com.nordevel.salt.views.TextView tvCouponCodeSuccess,
      com.nordevel.salt.views.TextView tvDescription,
      com.nordevel.salt.views.TextView tvDiscountAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivCouponSuccess = ivCouponSuccess;
    this.tvCashBackAmount = tvCashBackAmount;
    this.tvCouponCodeSuccess = tvCouponCodeSuccess;
    this.tvDescription = tvDescription;
    this.tvDiscountAmount = tvDiscountAmount;
  }

  @NonNull
  public static DialogCouponConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the dialog content is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_coupon_confirmation and returns the binding tied to
    // that layout.
    return ViewDataBinding.<DialogCouponConfirmationBinding>inflateInternal(inflater, R.layout.dialog_coupon_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCouponConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCouponConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no layout parameters from a container, which
    // suits handing it to a dialog as its content view.
    return ViewDataBinding.<DialogCouponConfirmationBinding>inflateInternal(inflater, R.layout.dialog_coupon_confirmation, null, false, component);
  }

  public static DialogCouponConfirmationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, as the other non-deprecated overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_coupon_confirmation, since the binding
    // is looked up by that layout id.
    return (DialogCouponConfirmationBinding)bind(component, view, R.layout.dialog_coupon_confirmation);
  }
}
