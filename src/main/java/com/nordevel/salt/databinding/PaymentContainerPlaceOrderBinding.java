/*
 * Connects the payment_container_place_order layout to Java code by keeping one final reference to
 * each view the layout exposes by id, plus four nullable bindable variables: a type, a model, a
 * callback and a constants object. Callers get instances from the static inflate or bind methods,
 * which pass the layout resource id to ViewDataBinding so it can inflate or wrap the views and
 * build the concrete subclass. That subclass implements the abstract setters. The getters here
 * just return the stored fields, which are null until something assigns them.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.PaymentContainerCallback;
import com.nordevel.salt.constants.PaymentContainerConstants;
import com.nordevel.salt.models.PaymentContainerModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.payments.PaymentContainerType;

/**
 * The class is abstract, so it is never constructed directly; obtain it through inflate or bind,
 * which return a concrete subclass for this layout.
 */
public abstract class PaymentContainerPlaceOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the view references stay fixed
   * for the binding's lifetime. The NonNull marks state what callers may rely on, though the
   * constructor does not check its arguments.
   */
  @NonNull
  public final ButtonLite btnChangeAddress;

  @NonNull
  public final ButtonLite btnChangePatient;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final ButtonLite clAddAddress;

  @NonNull
  public final ConstraintLayout clAddressContainer;

  @NonNull
  public final LinearLayout clAddressDetails;

  @NonNull
  public final ConstraintLayout clPaymentDetailButton;

  @NonNull
  public final Button clPaymentDetailButtonRxPlaceOrder;

  @NonNull
  public final Button clPaymentDetailButtonSelectPayment;

  @NonNull
  public final ConstraintLayout clPaymentDetailsPlaceOrder;

  @NonNull
  public final ConstraintLayout clPaymentDetailsSelectPayment;

  @NonNull
  public final ConstraintLayout clPlaceOrder;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final ConstraintLayout clWarning;

  @NonNull
  public final View hLine;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final ConstraintLayout payUsingCtl;

  @NonNull
  public final ShimmerFrameLayout payUsingShimmer;

  @NonNull
  public final ConstraintLayout placeOrderCtl;

  @NonNull
  public final AppCompatImageView shIcon;

  @NonNull
  public final TextView shTv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountSelectPayment;

  @NonNull
  public final TextView tvCityPinCode;

  @NonNull
  public final TextView tvCouponMessage;

  @NonNull
  public final TextView tvDeliverTo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotSelected;

  @NonNull
  public final TextView tvPayUsing;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDeliverTo;

  @NonNull
  public final TextView tvTitleOrderFor;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalSelectPayment;

  @NonNull
  public final View vLine;

  /**
   * These four variables are protected so the subclass setters can write them, and Bindable marks
   * them as data-binding properties. Unlike the view fields, each may be null.
   */
  @Bindable
  protected PaymentContainerType mPaymentContainerType;

  @Bindable
  protected PaymentContainerModel mPaymentDetailsData;

  @Bindable
  protected PaymentContainerCallback mTmPaymentContainerCallback;

  @Bindable
  protected PaymentContainerConstants mTmPaymentContainerConstants;

  public PaymentContainerPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLite btnChangeAddress, ButtonLite btnChangePatient, Button btnPayment, ButtonLite clAddAddress,
      ConstraintLayout clAddressContainer, LinearLayout clAddressDetails,
      ConstraintLayout clPaymentDetailButton, Button clPaymentDetailButtonRxPlaceOrder,
      Button clPaymentDetailButtonSelectPayment, ConstraintLayout clPaymentDetailsPlaceOrder,
      ConstraintLayout clPaymentDetailsSelectPayment, ConstraintLayout clPlaceOrder,
      ConstraintLayout clUserName, ConstraintLayout clWarning, View hLine, AppCompatImageView ivCoupon,
      AppCompatImageView ivPaymentMethod, ConstraintLayout payUsingCtl,
      ShimmerFrameLayout payUsingShimmer, ConstraintLayout placeOrderCtl, AppCompatImageView shIcon,
      TextView shTv1, TextView tvAddress, TextView tvAmount, TextView tvAmountSelectPayment,
      TextView tvCityPinCode, TextView tvCouponMessage, TextView tvDeliverTo, TextView tvName,
      TextView tvNotSelected, TextView tvPayUsing, TextView tvPaymentMode, TextView tvTitle,
      TextView tvTitleDeliverTo, TextView tvTitleOrderFor, TextView tvTotal,
      TextView tvTotalSelectPayment, View vLine) {
    // Java requires the super call first; the base class receives the binding component, the root
    // view and the count of local fields it watches for changes, before any view reference is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAddress = btnChangeAddress;
    this.btnChangePatient = btnChangePatient;
    this.btnPayment = btnPayment;
    this.clAddAddress = clAddAddress;
    this.clAddressContainer = clAddressContainer;
    this.clAddressDetails = clAddressDetails;
    this.clPaymentDetailButton = clPaymentDetailButton;
    this.clPaymentDetailButtonRxPlaceOrder = clPaymentDetailButtonRxPlaceOrder;
    this.clPaymentDetailButtonSelectPayment = clPaymentDetailButtonSelectPayment;
    this.clPaymentDetailsPlaceOrder = clPaymentDetailsPlaceOrder;
    this.clPaymentDetailsSelectPayment = clPaymentDetailsSelectPayment;
    this.clPlaceOrder = clPlaceOrder;
    this.clUserName = clUserName;
    this.clWarning = clWarning;
    this.hLine = hLine;
    this.ivCoupon = ivCoupon;
    this.ivPaymentMethod = ivPaymentMethod;
    this.payUsingCtl = payUsingCtl;
    this.payUsingShimmer = payUsingShimmer;
    this.placeOrderCtl = placeOrderCtl;
    this.shIcon = shIcon;
    this.shTv1 = shTv1;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvAmountSelectPayment = tvAmountSelectPayment;
    this.tvCityPinCode = tvCityPinCode;
    this.tvCouponMessage = tvCouponMessage;
    this.tvDeliverTo = tvDeliverTo;
    this.tvName = tvName;
    this.tvNotSelected = tvNotSelected;
    this.tvPayUsing = tvPayUsing;
    this.tvPaymentMode = tvPaymentMode;
    this.tvTitle = tvTitle;
    this.tvTitleDeliverTo = tvTitleDeliverTo;
    this.tvTitleOrderFor = tvTitleOrderFor;
    this.tvTotal = tvTotal;
    this.tvTotalSelectPayment = tvTotalSelectPayment;
    this.vLine = vLine;
  }

  /**
   * Only the setter is abstract: the subclass decides how a new value reaches the views, while the
   * matching getter below only reads the stored field.
   */
  public abstract void setPaymentContainerType(@Nullable PaymentContainerType paymentContainerType);

  @Nullable
  public PaymentContainerType getPaymentContainerType() {
    return mPaymentContainerType;
  }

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

  public abstract void setTmPaymentContainerConstants(
      @Nullable PaymentContainerConstants tmPaymentContainerConstants);

  @Nullable
  public PaymentContainerConstants getTmPaymentContainerConstants() {
    return mTmPaymentContainerConstants;
  }

  @NonNull
  public static PaymentContainerPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent. With a null parent, LayoutInflater ignores
    // the root element's layout parameters, so the caller must supply them when adding the view
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentContainerPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, its layout parameters are applied to the inflated root; attachToRoot
    // set to true also adds the view to that parent, while false leaves adding it to the caller,
    // as a RecyclerView adapter or fragment needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentContainerPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the next method; the explicit type argument lets
    // inflateInternal return this binding type without a cast, and a null component is accepted.
    return ViewDataBinding.<PaymentContainerPlaceOrderBinding>inflateInternal(inflater, R.layout.payment_container_place_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentContainerPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives the same result as the single-argument overload, but
    // with a caller-chosen component.
    return ViewDataBinding.<PaymentContainerPlaceOrderBinding>inflateInternal(inflater, R.layout.payment_container_place_order, null, false, component);
  }

  public static PaymentContainerPlaceOrderBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, for example one inflated
    // elsewhere from this same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentContainerPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, so the view should
    // come from payment_container_place_order. The cast narrows the base-class result to this
    // type.
    return (PaymentContainerPlaceOrderBinding)bind(component, view, R.layout.payment_container_place_order);
  }
}
