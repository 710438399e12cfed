/*
 * Connects the coupon savings dialog layout to seven views, including a chip for the timer, and to
 * four bindable values: coupon code, timer text, saving amount and callback. inflate creates the
 * views from dialog_coupon_saving, and bind adopts views that were created earlier. Either way,
 * the layout id is fixed and the request goes through ViewDataBinding. Values go in through the
 * abstract setters, and the getters return what was last stored.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback;

/**
 * The class is abstract, so only a concrete subclass defines what the setters do to the views.
 */
public abstract class DialogCouponSavingBinding extends ViewDataBinding {
  /**
   * All view references are final and set once by the constructor, and they are never reassigned
   * afterwards.
   */
  @NonNull
  public final Button btnAction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPopup;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Chip tvTimer;

  @Bindable
  protected String mCouponCode;

  /**
   * The timer is held as a String, so any formatting of the remaining time happens before setTimer
   * is called.
   */
  @Bindable
  protected String mTimer;

  /**
   * A boxed Double, so null is allowed and stays the value until setSaving is called.
   */
  @Bindable
  protected Double mSaving;

  @Bindable
  protected PopUpDialogCallback mCallback;

  /**
   * The leading three arguments are passed to the ViewDataBinding constructor, and each view
   * argument fills the field with the same name.
   */
  public DialogCouponSavingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, AppCompatImageView ivClose, AppCompatImageView ivPopup,
      TextView tvCouponCode, TextView tvHeader, TextView tvMessage, Chip tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.ivPopup = ivPopup;
    this.tvCouponCode = tvCouponCode;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
    this.tvTimer = tvTimer;
  }

  public abstract void setCouponCode(@Nullable String couponCode);

  @Nullable
  public String getCouponCode() {
    return mCouponCode;
  }

  public abstract void setTimer(@Nullable String timer);

  @Nullable
  public String getTimer() {
    return mTimer;
  }

  /**
   * Declared abstract, so the way a saving amount is shown is defined only by the subclass.
   */
  public abstract void setSaving(@Nullable Double saving);

  @Nullable
  public Double getSaving() {
    return mSaving;
  }

  public abstract void setCallback(@Nullable PopUpDialogCallback callback);

  @Nullable
  public PopUpDialogCallback getCallback() {
    return mCallback;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. When
   * attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static DialogCouponSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_coupon_saving and returns the binding for it, typed as this
    // class through the explicit type argument.
    return ViewDataBinding.<DialogCouponSavingBinding>inflateInternal(inflater, R.layout.dialog_coupon_saving, root, attachToRoot, component);
  }

  /**
   * This overload adds one step: it passes the default component to the two-argument version,
   * which inflates with no parent and false.
   */
  @NonNull
  public static DialogCouponSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCouponSavingBinding>inflateInternal(inflater, R.layout.dialog_coupon_saving, null, false, component);
  }

  /**
   * Used when the dialog views already exist. The default component matches the one used by the
   * inflate overloads.
   */
  public static DialogCouponSavingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponSavingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns. The layout id is always
    // dialog_coupon_saving, whatever view is passed in.
    return (DialogCouponSavingBinding)bind(component, view, R.layout.dialog_coupon_saving);
  }
}
