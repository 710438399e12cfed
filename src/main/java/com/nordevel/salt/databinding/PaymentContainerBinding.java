/*
 * Declares the typed binding for the payment_container layout. It holds a root ConstraintLayout,
 * two ViewStubProxy wrappers around view stubs, and two bindable variables: a
 * PaymentContainerModel and a PaymentContainerCallback. The setters are abstract, and the subclass
 * both assigns the protected fields and decides where the values go. The getters only read those
 * fields. The bind and inflate factories resolve R.layout.payment_container through the
 * data-binding library, and the non-deprecated ones use the default component.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.PaymentContainerCallback;
import com.nordevel.salt.models.PaymentContainerModel;

public abstract class PaymentContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ViewStubProxy vsPaymentContainerMode;

  @NonNull
  public final ViewStubProxy vsPaymentContainerPlaceOrder;

  @Bindable
  protected PaymentContainerModel mPaymentDetailsData;

  @Bindable
  protected PaymentContainerCallback mTmPaymentContainerCallback;

  public PaymentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ViewStubProxy vsPaymentContainerMode,
      ViewStubProxy vsPaymentContainerPlaceOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.vsPaymentContainerMode = vsPaymentContainerMode;
    this.vsPaymentContainerPlaceOrder = vsPaymentContainerPlaceOrder;
  }

  /**
   * The value is applied to the stub layouts on the next bind pass, not at the time of this call.
   */
  public abstract void setPaymentDetailsData(@Nullable PaymentContainerModel paymentDetailsData);

  @Nullable
  public PaymentContainerModel getPaymentDetailsData() {
    return mPaymentDetailsData;
  }

  public abstract void setTmPaymentContainerCallback(
      @Nullable PaymentContainerCallback tmPaymentContainerCallback);

  @Nullable
  public PaymentContainerCallback getTmPaymentContainerCallback() {
    return mTmPaymentContainerCallback;
  }

  @Deprecated
  public static PaymentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentContainerBinding)bind(component, view, R.layout.payment_container);
  }

  @Deprecated
  @NonNull
  public static PaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this binding.
    return (PaymentContainerBinding)inflateInternal(inflater, R.layout.payment_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PaymentContainerBinding)inflateInternal(inflater, R.layout.payment_container, null, false, component);
  }

  public static PaymentContainerBinding bind(@NonNull View view) {
    // Uses the default component; a null from the library is passed straight through the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
