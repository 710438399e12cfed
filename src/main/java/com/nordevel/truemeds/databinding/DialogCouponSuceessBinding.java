/*
 * Connects the coupon success dialog layout to eleven views, including a Lottie animation view and
 * a timer chip, and to a single bindable value, the dialog callback. Unlike the error and savings
 * dialogs, it exposes no bindable text values, so any text shown must be set directly on the view
 * fields. Instances come from inflate, which builds dialog_coupon_suceess, or from bind, which
 * wraps views that already exist, and both pass through ViewDataBinding.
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

import com.airbnb.lottie.LottieAnimationView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback;

/**
 * Abstract, so setCallback has its body only in a concrete subclass.
 */
public abstract class DialogCouponSuceessBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor. Callers can set text or start
   * the animation on these views directly, because no bindable value covers them.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCouponSuccess;

  @NonNull
  public final LottieAnimationView lottieCouponApplied;

  @NonNull
  public final TextView tvCouponCodeSuccess;

  @NonNull
  public final TextView tvCouponSuccessSavings;

  @NonNull
  public final TextView tvCurrentPaymentIconType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSaving;

  @NonNull
  public final Chip tvTimer;

  @NonNull
  public final TextView tvTnc;

  /**
   * The callback is the only bindable value here. It stays null until setCallback runs, and
   * getCallback returns whatever was last stored.
   */
  @Bindable
  protected PopUpDialogCallback mCallback;

  /**
   * The first three arguments go to the ViewDataBinding constructor, and the eleven views are each
   * copied into the field with the same name.
   */
  public DialogCouponSuceessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, AppCompatImageView ivClose, AppCompatImageView ivCouponSuccess,
      LottieAnimationView lottieCouponApplied, TextView tvCouponCodeSuccess,
      TextView tvCouponSuccessSavings, TextView tvCurrentPaymentIconType, TextView tvDesc,
      TextView tvSaving, Chip tvTimer, TextView tvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivCouponSuccess = ivCouponSuccess;
    this.lottieCouponApplied = lottieCouponApplied;
    this.tvCouponCodeSuccess = tvCouponCodeSuccess;
    this.tvCouponSuccessSavings = tvCouponSuccessSavings;
    this.tvCurrentPaymentIconType = tvCurrentPaymentIconType;
    this.tvDesc = tvDesc;
    this.tvSaving = tvSaving;
    this.tvTimer = tvTimer;
    this.tvTnc = tvTnc;
  }

  public abstract void setCallback(@Nullable PopUpDialogCallback callback);

  @Nullable
  public PopUpDialogCallback getCallback() {
    return mCallback;
  }

  /**
   * The three-argument form supplies DataBindingUtil's default component. The dialog view is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogCouponSuceessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponSuceessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type for the
    // dialog_coupon_suceess layout.
    return ViewDataBinding.<DialogCouponSuceessBinding>inflateInternal(inflater, R.layout.dialog_coupon_suceess, root, attachToRoot, component);
  }

  /**
   * The chain is inflate(inflater), then inflate(inflater, default component), then
   * inflateInternal with a null root and false, so the view comes back detached.
   */
  @NonNull
  public static DialogCouponSuceessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponSuceessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCouponSuceessBinding>inflateInternal(inflater, R.layout.dialog_coupon_suceess, null, false, component);
  }

  /**
   * For views that already exist. The default component keeps it consistent with the inflate
   * overloads.
   */
  public static DialogCouponSuceessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponSuceessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is required. The layout id passed is
    // always dialog_coupon_suceess.
    return (DialogCouponSuceessBinding)bind(component, view, R.layout.dialog_coupon_suceess);
  }
}
