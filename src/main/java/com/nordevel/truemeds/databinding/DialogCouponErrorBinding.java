/*
 * Connects the coupon error dialog layout to seven view references and four bindable values: a
 * coupon code, a cart value, a message and a dialog callback. An instance comes from either
 * inflate, which builds the views from the layout, or bind, which wraps views that already exist.
 * Both routes end in the data binding library with the same fixed layout id. Callers push values
 * in through the abstract setters and read them back through the getters.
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
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.PopUpDialogCallback;

/**
 * Abstract, so every setter below is implemented only by a concrete subclass, which decides how a
 * new value reaches the views.
 */
public abstract class DialogCouponErrorBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivCouponSuccess;

  @NonNull
  public final ConstraintLayout topCouponHeader;

  @NonNull
  public final TextView tvCouponCodeSuccess;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * Bindable values start as null and stay null until their setter runs, so calling a getter
   * before the matching setter returns null.
   */
  @Bindable
  protected String mCouponCode;

  /**
   * Integer rather than int, so null is a valid value meaning no cart value has been set.
   */
  @Bindable
  protected Integer mCartValue;

  @Bindable
  protected String mMessage;

  @Bindable
  protected PopUpDialogCallback mCallback;

  /**
   * The first three arguments go straight to ViewDataBinding, and the remaining views are stored
   * as given.
   */
  public DialogCouponErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ConstraintLayout clMessage, AppCompatImageView ivClose,
      AppCompatImageView ivCouponSuccess, ConstraintLayout topCouponHeader,
      TextView tvCouponCodeSuccess, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.clMessage = clMessage;
    this.ivClose = ivClose;
    this.ivCouponSuccess = ivCouponSuccess;
    this.topCouponHeader = topCouponHeader;
    this.tvCouponCodeSuccess = tvCouponCodeSuccess;
    this.tvErrorMessage = tvErrorMessage;
  }

  public abstract void setCouponCode(@Nullable String couponCode);

  @Nullable
  public String getCouponCode() {
    return mCouponCode;
  }

  public abstract void setCartValue(@Nullable Integer cartValue);

  @Nullable
  public Integer getCartValue() {
    return mCartValue;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setCallback(@Nullable PopUpDialogCallback callback);

  @Nullable
  public PopUpDialogCallback getCallback() {
    return mCallback;
  }

  /**
   * The dialog joins root only when attachToRoot is true. Otherwise a non-null root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static DialogCouponErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCouponErrorBinding>inflateInternal(inflater, R.layout.dialog_coupon_error, root, attachToRoot, component);
  }

  /**
   * inflate(inflater) calls inflate(inflater, default component), which calls inflateInternal with
   * a null root and false, so the view is built detached and gets no parent layout parameters.
   */
  @NonNull
  public static DialogCouponErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCouponErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCouponErrorBinding>inflateInternal(inflater, R.layout.dialog_coupon_error, null, false, component);
  }

  /**
   * Wraps a view tree that was already built, instead of inflating a new one. It passes the
   * default component, the same one used by the inflate overloads.
   */
  public static DialogCouponErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCouponErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type, even though
    // the layout id passed is always dialog_coupon_error.
    return (DialogCouponErrorBinding)bind(component, view, R.layout.dialog_coupon_error);
  }
}
