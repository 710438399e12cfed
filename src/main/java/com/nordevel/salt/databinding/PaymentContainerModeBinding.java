/*
 * Declares the typed view holder for the payment_container_mode layout. It has one final field per
 * view with an id, plus four bindable variables that a subclass turns into view updates. The
 * static inflate and bind helpers go through ViewDataBinding, which builds the concrete binding.
 * The non-deprecated overloads only supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated forms that take an explicit component. Setters are abstract so the subclass can
 * record what changed and schedule a rebind. Getters return the last stored value, which stays
 * null until a setter runs.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.PaymentContainerCallback;
import com.nordevel.salt.constants.PaymentContainerConstants;
import com.nordevel.salt.models.PaymentContainerModel;
import com.nordevel.salt.views.TermsConditionView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.alert.Alert;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.payments.PaymentContainerType;

public abstract class PaymentContainerModeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clMessageContainer;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatImageView ivPayMode;

  @NonNull
  public final TermsConditionView keyFactStatement;

  @NonNull
  public final FrameLayout linPay;

  @NonNull
  public final ProgressBar progressDisableUPI;

  @NonNull
  public final TextView tvChangeMode;

  @NonNull
  public final TextView tvCouponMessage;

  @NonNull
  public final TextView tvDisableUPI;

  @NonNull
  public final TextView tvPayUsingLabel;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final Button tvPaymentProcessing;

  @NonNull
  public final View vPaymentLine;

  @NonNull
  public final Alert vwAlert;

  /**
   * Holds whatever setPaymentContainerType stores. The view state computed by the subclass is
   * driven by the type read from mPaymentDetailsData, not by this field.
   */
  @Bindable
  protected PaymentContainerType mPaymentContainerType;

  @Bindable
  protected PaymentContainerModel mPaymentDetailsData;

  /**
   * The subclass reads this at the moment of a click, so while it is null the pay-using tap does
   * nothing.
   */
  @Bindable
  protected PaymentContainerCallback mTmPaymentContainerCallback;

  @Bindable
  protected PaymentContainerConstants mTmPaymentContainerConstants;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  public PaymentContainerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayment, ConstraintLayout clCoupon, ConstraintLayout clMessageContainer,
      ConstraintLayout clPay, AppCompatImageView ivCoupon, AppCompatImageView ivPayMode,
      TermsConditionView keyFactStatement, FrameLayout linPay, ProgressBar progressDisableUPI,
      TextView tvChangeMode, TextView tvCouponMessage, TextView tvDisableUPI,
      TextView tvPayUsingLabel, TextView tvPaymentMethod, Button tvPaymentProcessing,
      View vPaymentLine, Alert vwAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.clCoupon = clCoupon;
    this.clMessageContainer = clMessageContainer;
    this.clPay = clPay;
    this.ivCoupon = ivCoupon;
    this.ivPayMode = ivPayMode;
    this.keyFactStatement = keyFactStatement;
    this.linPay = linPay;
    this.progressDisableUPI = progressDisableUPI;
    this.tvChangeMode = tvChangeMode;
    this.tvCouponMessage = tvCouponMessage;
    this.tvDisableUPI = tvDisableUPI;
    this.tvPayUsingLabel = tvPayUsingLabel;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentProcessing = tvPaymentProcessing;
    this.vPaymentLine = vPaymentLine;
    this.vwAlert = vwAlert;
  }

  public abstract void setPaymentContainerType(@Nullable PaymentContainerType paymentContainerType);

  @Nullable
  public PaymentContainerType getPaymentContainerType() {
    return mPaymentContainerType;
  }

  public abstract void setPaymentDetailsData(
      @Nullable com.nordevel.salt.models.PaymentContainerModel paymentDetailsData);

  @Nullable
  public com.nordevel.salt.models.PaymentContainerModel getPaymentDetailsData() {
    return mPaymentDetailsData;
  }

  public abstract void setTmPaymentContainerCallback(
      @Nullable PaymentContainerCallback tmPaymentContainerCallback);

  @Nullable
  public PaymentContainerCallback getTmPaymentContainerCallback() {
    return mTmPaymentContainerCallback;
  }

  public abstract void setTmPaymentContainerConstants(
      @Nullable PaymentContainerConstants tmPaymentContainerConstants);

  @Nullable
  public PaymentContainerConstants getTmPaymentContainerConstants() {
    return mTmPaymentContainerConstants;
  }

  /**
   * Inflates payment_container_mode under root, attaching it only when attachToRoot is true, and
   * returns its binding using the default binding component.
   */
  @NonNull
  public static PaymentContainerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, through the same default component.
   */
  @NonNull
  public static PaymentContainerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from payment_container_mode, using the default binding
   * component.
   */
  @NonNull
  public static PaymentContainerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentContainerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given the fixed layout id, so callers never pass it; the generic argument
    // types the returned binding.
    return ViewDataBinding.<PaymentContainerModeBinding>inflateInternal(inflater, R.layout.payment_container_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentContainerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PaymentContainerModeBinding>inflateInternal(inflater, R.layout.payment_container_mode, null, false, component);
  }

  @Deprecated
  public static PaymentContainerModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id; the view must have been inflated
    // from payment_container_mode.
    return (PaymentContainerModeBinding)bind(component, view, R.layout.payment_container_mode);
  }
}
