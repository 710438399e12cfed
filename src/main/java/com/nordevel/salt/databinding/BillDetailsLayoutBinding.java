/*
 * Declares the typed handle for the bill_details_layout data-binding layout: 59 public view
 * fields, a bindable BillDetailsModel and a bindable DownloadInvoiceCallBack. The view references
 * are final and fixed at construction. The two variables are stored by a subclass through the
 * abstract setters, and the getters return whatever was last stored, null before any set.
 * Inflation and binding route through the component-taking overloads, which let ViewDataBinding
 * build the concrete class for R.layout.bill_details_layout. Those overloads use DataBindingUtil's
 * default component unless one is passed.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.DownloadInvoiceCallBack;
import com.nordevel.salt.models.BillDetailsModel;
import com.nordevel.salt.views.RoundedImageView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;

public abstract class BillDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor. Adding, removing or renaming a
   * view means changing the field, the constructor parameter and its assignment together.
   */
  @NonNull
  public final ConstraintLayout clBillDetails;

  @NonNull
  public final ConstraintLayout clCashHandlingCharge;

  @NonNull
  public final ConstraintLayout clChc;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clPaymentComplete;

  @NonNull
  public final TextView descriptionPaymentComplete;

  /**
   * A Google flexbox container; how its children wrap and align comes from its layout attributes,
   * not from anything in this class.
   */
  @NonNull
  public final FlexboxLayout flexBoxMainCard;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references,
   * overriding visibility set on those views one by one.
   */
  @NonNull
  public final Group grpTypePharmacistPaymentOn;

  @NonNull
  public final TextView headerPaymentComplete;

  @NonNull
  public final AppCompatImageView ivInfoAdditionalSavings;

  @NonNull
  public final AppCompatImageView ivInfoCashHandlingCharge;

  @NonNull
  public final AppCompatImageView ivInfoDeliveryCharge;

  @NonNull
  public final AppCompatImageView ivInfoEstimatedPayable;

  @NonNull
  public final AppCompatImageView ivInfoTaxesAndCharges;

  @NonNull
  public final AppCompatImageView ivMrpInfo;

  @NonNull
  public final AppCompatImageView ivRsSymbol;

  @NonNull
  public final ConstraintLayout llBillDetailsView;

  @NonNull
  public final ConstraintLayout llSavingCards;

  @NonNull
  public final RoundedImageView progressBar;

  @NonNull
  public final TextView tvAdditionalSavings;

  @NonNull
  public final TextView tvAdditionalSavingsValue;

  @NonNull
  public final TextView tvCashHandlingCharges;

  @NonNull
  public final TextView tvChcCharge;

  @NonNull
  public final TextView tvChcChargeAsWaivedOffTxt;

  @NonNull
  public final TextView tvChcWaiveOffAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNameInDiscount;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvCreditRewardMsg;

  @NonNull
  public final TextView tvDeliveryCharge;

  @NonNull
  public final TextView tvDeliveryChargeFreeTxt;

  @NonNull
  public final TextView tvDeliveryChargeValue;

  @NonNull
  public final TextView tvDeliveryWaiveOffValue;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvEstimatedPayable;

  @NonNull
  public final TextView tvEstimatedPayableValue;

  @NonNull
  public final TextView tvInclusiveOfAllTaxes;

  @NonNull
  public final TextView tvInvoiceDownload;

  @NonNull
  public final TextView tvMRP;

  @NonNull
  public final TextView tvMRPValue;

  @NonNull
  public final TextView tvPaymentModeTxt;

  @NonNull
  public final TextView tvPaymentModeValue;

  @NonNull
  public final TextView tvPostProcessingMsg;

  @NonNull
  public final TextView tvSavingCardsDescription;

  @NonNull
  public final TextView tvSectionLabel;

  @NonNull
  public final TextView tvTaxesAndCharges;

  @NonNull
  public final TextView tvTaxesChargesValue;

  @NonNull
  public final TextView tvTmCredit;

  @NonNull
  public final TextView tvTmCreditValue;

  @NonNull
  public final TextView tvTmDeliveryChargeMessage;

  @NonNull
  public final TextView tvTmReward;

  @NonNull
  public final TextView tvTmRewardValue;

  /**
   * A Guideline draws nothing and only anchors constraints; moving it shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final Divider vwEstimatedPayableDivider;

  @NonNull
  public final Divider vwInvoiceDivider;

  @NonNull
  public final Divider vwPaymentModeDivider;

  @NonNull
  public final Divider vwSectionDivider;

  @Bindable
  protected BillDetailsModel mBillDetails;

  /**
   * Stored the same way as mBillDetails by setCallback and returned unchanged by getCallback; it
   * may be null.
   */
  @Bindable
  protected DownloadInvoiceCallBack mCallback;

  /**
   * Arguments must follow the field order exactly. Most parameters share the type TextView, so a
   * swapped pair still compiles but silently binds each field to the other view.
   */
  public BillDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBillDetails, ConstraintLayout clCashHandlingCharge,
      ConstraintLayout clChc, ConstraintLayout clDelivery, ConstraintLayout clPaymentComplete,
      TextView descriptionPaymentComplete, FlexboxLayout flexBoxMainCard,
      Group grpTypePharmacistPaymentOn, TextView headerPaymentComplete,
      AppCompatImageView ivInfoAdditionalSavings, AppCompatImageView ivInfoCashHandlingCharge,
      AppCompatImageView ivInfoDeliveryCharge, AppCompatImageView ivInfoEstimatedPayable,
      AppCompatImageView ivInfoTaxesAndCharges, AppCompatImageView ivMrpInfo,
      AppCompatImageView ivRsSymbol, ConstraintLayout llBillDetailsView,
      ConstraintLayout llSavingCards, RoundedImageView progressBar,
      TextView tvAdditionalSavings, TextView tvAdditionalSavingsValue,
      TextView tvCashHandlingCharges, TextView tvChcCharge, TextView tvChcChargeAsWaivedOffTxt,
      TextView tvChcWaiveOffAmount, TextView tvCoupon, TextView tvCouponName,
      TextView tvCouponNameInDiscount, TextView tvCouponValue, TextView tvCreditRewardMsg,
      TextView tvDeliveryCharge, TextView tvDeliveryChargeFreeTxt, TextView tvDeliveryChargeValue,
      TextView tvDeliveryWaiveOffValue, TextView tvDiscount, TextView tvDiscountValue,
      TextView tvEstimatedPayable, TextView tvEstimatedPayableValue,
      TextView tvInclusiveOfAllTaxes, TextView tvInvoiceDownload, TextView tvMRP,
      TextView tvMRPValue, TextView tvPaymentModeTxt, TextView tvPaymentModeValue,
      TextView tvPostProcessingMsg, TextView tvSavingCardsDescription, TextView tvSectionLabel,
      TextView tvTaxesAndCharges, TextView tvTaxesChargesValue, TextView tvTmCredit,
      TextView tvTmCreditValue, TextView tvTmDeliveryChargeMessage, TextView tvTmReward,
      TextView tvTmRewardValue, Guideline verticalGuideline, Divider vwEstimatedPayableDivider,
      Divider vwInvoiceDivider, Divider vwPaymentModeDivider, Divider vwSectionDivider) {
    // Java requires the super call first; it hands the root, component and local field count to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBillDetails = clBillDetails;
    this.clCashHandlingCharge = clCashHandlingCharge;
    this.clChc = clChc;
    this.clDelivery = clDelivery;
    this.clPaymentComplete = clPaymentComplete;
    this.descriptionPaymentComplete = descriptionPaymentComplete;
    this.flexBoxMainCard = flexBoxMainCard;
    this.grpTypePharmacistPaymentOn = grpTypePharmacistPaymentOn;
    this.headerPaymentComplete = headerPaymentComplete;
    this.ivInfoAdditionalSavings = ivInfoAdditionalSavings;
    this.ivInfoCashHandlingCharge = ivInfoCashHandlingCharge;
    this.ivInfoDeliveryCharge = ivInfoDeliveryCharge;
    this.ivInfoEstimatedPayable = ivInfoEstimatedPayable;
    this.ivInfoTaxesAndCharges = ivInfoTaxesAndCharges;
    this.ivMrpInfo = ivMrpInfo;
    this.ivRsSymbol = ivRsSymbol;
    this.llBillDetailsView = llBillDetailsView;
    this.llSavingCards = llSavingCards;
    this.progressBar = progressBar;
    this.tvAdditionalSavings = tvAdditionalSavings;
    this.tvAdditionalSavingsValue = tvAdditionalSavingsValue;
    this.tvCashHandlingCharges = tvCashHandlingCharges;
    this.tvChcCharge = tvChcCharge;
    this.tvChcChargeAsWaivedOffTxt = tvChcChargeAsWaivedOffTxt;
    this.tvChcWaiveOffAmount = tvChcWaiveOffAmount;
    this.tvCoupon = tvCoupon;
    this.tvCouponName = tvCouponName;
    this.tvCouponNameInDiscount = tvCouponNameInDiscount;
    this.tvCouponValue = tvCouponValue;
    this.tvCreditRewardMsg = tvCreditRewardMsg;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDeliveryChargeFreeTxt = tvDeliveryChargeFreeTxt;
    this.tvDeliveryChargeValue = tvDeliveryChargeValue;
    this.tvDeliveryWaiveOffValue = tvDeliveryWaiveOffValue;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvEstimatedPayable = tvEstimatedPayable;
    this.tvEstimatedPayableValue = tvEstimatedPayableValue;
    this.tvInclusiveOfAllTaxes = tvInclusiveOfAllTaxes;
    this.tvInvoiceDownload = tvInvoiceDownload;
    this.tvMRP = tvMRP;
    this.tvMRPValue = tvMRPValue;
    this.tvPaymentModeTxt = tvPaymentModeTxt;
    this.tvPaymentModeValue = tvPaymentModeValue;
    this.tvPostProcessingMsg = tvPostProcessingMsg;
    this.tvSavingCardsDescription = tvSavingCardsDescription;
    this.tvSectionLabel = tvSectionLabel;
    this.tvTaxesAndCharges = tvTaxesAndCharges;
    this.tvTaxesChargesValue = tvTaxesChargesValue;
    this.tvTmCredit = tvTmCredit;
    this.tvTmCreditValue = tvTmCreditValue;
    this.tvTmDeliveryChargeMessage = tvTmDeliveryChargeMessage;
    this.tvTmReward = tvTmReward;
    this.tvTmRewardValue = tvTmRewardValue;
    this.verticalGuideline = verticalGuideline;
    this.vwEstimatedPayableDivider = vwEstimatedPayableDivider;
    this.vwInvoiceDivider = vwInvoiceDivider;
    this.vwPaymentModeDivider = vwPaymentModeDivider;
    this.vwSectionDivider = vwSectionDivider;
  }

  /**
   * Abstract so the concrete binding decides how a new model marks views for rebinding; the
   * annotation allows null.
   */
  public abstract void setBillDetails(@Nullable BillDetailsModel billDetails);

  @Nullable
  public BillDetailsModel getBillDetails() {
    return mBillDetails;
  }

  /**
   * Same contract as setBillDetails, for the callback variable; null is allowed.
   */
  public abstract void setCallback(@Nullable DownloadInvoiceCallBack callback);

  @Nullable
  public DownloadInvoiceCallBack getCallback() {
    return mCallback;
  }

  @NonNull
  public static BillDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bill_details_layout under root, attaching it only when attachToRoot
    // is true, and returns the binding created for the new views.
    return ViewDataBinding.<BillDetailsLayoutBinding>inflateInternal(inflater, R.layout.bill_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BillDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view without a parent, so the layout_ attributes on
    // its root element are ignored until it is added to a container.
    return ViewDataBinding.<BillDetailsLayoutBinding>inflateInternal(inflater, R.layout.bill_details_layout, null, false, component);
  }

  public static BillDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for bill_details_layout from the view; the cast relies on the view
    // having been inflated from that layout.
    return (BillDetailsLayoutBinding)bind(component, view, R.layout.bill_details_layout);
  }
}
