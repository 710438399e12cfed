/*
 * Holds the views of the cart order-detail bottom sheet and one bindable value, a
 * CartOrderDetailsViewModel, which a subclass stores and binds through setViewModel. The price
 * lines are exposed as public text views: MRP, discount, delivery charge, processing fee, coupon,
 * credit, reward and totals. The close and tooltip icons are exposed as image views. The sheet's
 * owner can therefore read or change any of them directly.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.CartOrderDetailsViewModel;

/**
 * Unlike the item bindings beside it, this class declares no getter for its variable, so callers
 * read mViewModel directly.
 */
public abstract class CartOrderDetailBottomSheetLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout rather than a text view, so the processing-fee row can be shown or
   * hidden as one group together with tvProcessingFee and its label.
   */
  @NonNull
  public final ConstraintLayout clProcessingFee;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDeliveryChargeTooltip;

  @NonNull
  public final AppCompatImageView ivProcessingFeeTooltip;

  @NonNull
  public final AppCompatTextView labelCouponCode;

  @NonNull
  public final AppCompatTextView labelDiscount;

  @NonNull
  public final AppCompatTextView labelTmCredit;

  @NonNull
  public final AppCompatTextView labelTmReward;

  @NonNull
  public final AppCompatTextView labelTotalAmount;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponCode;

  @NonNull
  public final AppCompatTextView tvDeliveryCharge;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvMrp;

  @NonNull
  public final AppCompatTextView tvProcessingFee;

  @NonNull
  public final AppCompatTextView tvProcessingFeeLabel;

  @NonNull
  public final AppCompatTextView tvSetFreeDelivery;

  @NonNull
  public final AppCompatTextView tvTmCredit;

  @NonNull
  public final AppCompatTextView tvTmReward;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * A plain View, so only generic View methods such as visibility apply to it; it offers no text
   * or image methods.
   */
  @NonNull
  public final View viewDotHorizontal;

  /**
   * Public, mutable and null until set; its spelling differs in case from the item bindings'
   * mViewmodel, so code shared across bindings cannot assume one name.
   */
  public CartOrderDetailsViewModel mViewModel;

  /**
   * Arguments are positional, and most are AppCompatTextView, so swapping two compiles but puts
   * the wrong view into a field such as tvMrp or tvTotal.
   */
  public CartOrderDetailBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProcessingFee, ImageView imageView,
      AppCompatImageView ivClose, AppCompatImageView ivDeliveryChargeTooltip,
      AppCompatImageView ivProcessingFeeTooltip, AppCompatTextView labelCoupon,
      AppCompatTextView labelCouponCode, AppCompatTextView labelDeliveryCharge,
      AppCompatTextView labelDiscount, AppCompatTextView labelDiscountMrp,
      AppCompatTextView labelHdnTaxes, AppCompatTextView labelTmCredit,
      AppCompatTextView labelTmReward, AppCompatTextView labelTotal,
      AppCompatTextView labelTotalAmount, AppCompatTextView tvCoupon,
      AppCompatTextView tvCouponCode, AppCompatTextView tvDeliveryCharge,
      AppCompatTextView tvDiscount, AppCompatTextView tvMrp, AppCompatTextView tvProcessingFee,
      AppCompatTextView tvProcessingFeeLabel, AppCompatTextView tvSetFreeDelivery,
      AppCompatTextView tvTmCredit, AppCompatTextView tvTmReward, AppCompatTextView tvTotal,
      AppCompatTextView tvTotalAmount, View view2, View viewDotHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProcessingFee = clProcessingFee;
    this.ivClose = ivClose;
    this.ivDeliveryChargeTooltip = ivDeliveryChargeTooltip;
    this.ivProcessingFeeTooltip = ivProcessingFeeTooltip;
    this.labelCouponCode = labelCouponCode;
    this.labelDiscount = labelDiscount;
    this.labelTmCredit = labelTmCredit;
    this.labelTmReward = labelTmReward;
    this.labelTotalAmount = labelTotalAmount;
    this.tvCoupon = tvCoupon;
    this.tvCouponCode = tvCouponCode;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDiscount = tvDiscount;
    this.tvMrp = tvMrp;
    this.tvProcessingFee = tvProcessingFee;
    this.tvProcessingFeeLabel = tvProcessingFeeLabel;
    this.tvSetFreeDelivery = tvSetFreeDelivery;
    this.tvTmCredit = tvTmCredit;
    this.tvTmReward = tvTmReward;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.viewDotHorizontal = viewDotHorizontal;
  }

  /**
   * Abstract: the subclass decides how the view model reaches the views, and the annotation allows
   * passing null.
   */
  public abstract void setViewModel(@Nullable CartOrderDetailsViewModel viewModel);
}
