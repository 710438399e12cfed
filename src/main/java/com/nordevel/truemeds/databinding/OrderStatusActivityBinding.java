/*
 * Holds typed references to the views of an order status layout, so screen code can reach each
 * view without a lookup, plus a slot for the OrderStatusViewModel that feeds them. A caller builds
 * it with a binding component, the root view, a local field count and every view in a fixed order.
 * The first three go straight to ViewDataBinding, and a subset of the views is kept in public
 * final fields. The model is supplied afterwards through setViewmodel, which a concrete subclass
 * implements. Nothing here reads or writes view content; the class only stores references.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel;

/**
 * Abstract, so instances come only from a concrete subclass, which must implement setViewmodel;
 * the fields and constructor here are shared by that subclass.
 */
public abstract class OrderStatusActivityBinding extends ViewDataBinding {
    /**
     * Every view field is public and final, assigned exactly once in the constructor and never
     * replaced, so a layout that is inflated again needs a new binding object. The NonNull
     * annotations only document intent: the constructor does no null check, so a null argument
     * would be stored as is.
     */
    @NonNull
    public final AppCompatTextView addressLine;
    @NonNull
    public final AppCompatTextView appCompatTextView34;
    /**
     * btnReorder is typed as a LinearLayoutCompat rather than a button, so any click listener or
     * enabled state for it is set on a layout. btnViewMore is the only AppCompatButton field.
     */
    @NonNull
    public final LinearLayoutCompat btnReorder;
    @NonNull
    public final AppCompatButton btnViewMore;
    @NonNull
    public final RecyclerView cartRecycler;
    /**
     * Each of these sections is typed as ConstraintLayout, so code holding one can change the
     * whole section as a single view, such as its visibility, without touching its children.
     */
    @NonNull
    public final ConstraintLayout clBillDescription;
    @NonNull
    public final ConstraintLayout clCashback;
    @NonNull
    public final ConstraintLayout clDeliveryStatus;
    @NonNull
    public final ConstraintLayout clDoctor;
    @NonNull
    public final ConstraintLayout clFooter;
    @NonNull
    public final ConstraintLayout clModification;
    @NonNull
    public final ConstraintLayout clProcessingFeeLabel;
    @NonNull
    public final ConstraintLayout clReturn;
    @NonNull
    public final ConstraintLayout clSavings;
    @NonNull
    public final ConstraintLayout clStatusProgress;
    @NonNull
    public final ConstraintLayout clStatusView;
    @NonNull
    public final ConstraintLayout clTotal;
    @NonNull
    public final ConstraintLayout clUploadedPrescription;
    /**
     * Typed as plain View, as is viewDotHorizontal, so only base View operations are available on
     * it without a cast.
     */
    @NonNull
    public final View deviderLine;
    /**
     * A platform ImageView, unlike the AppCompatImageView fields that follow.
     */
    @NonNull
    public final ImageView imgReorder;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivProcessingFeeTooltip;
    @NonNull
    public final AppCompatImageView ivSmilie;
    /**
     * The fields prefixed lbl and tv are all AppCompatTextView. The type does not separate fixed
     * captions from value text, so the prefix is the only distinction the code carries.
     */
    @NonNull
    public final AppCompatTextView lblAlternateNumber;
    @NonNull
    public final AppCompatTextView lblCancel;
    @NonNull
    public final AppCompatTextView lblCouponCode;
    @NonNull
    public final AppCompatTextView lblDiscount;
    @NonNull
    public final AppCompatTextView lblInclusive;
    @NonNull
    public final AppCompatTextView lblReturn;
    @NonNull
    public final AppCompatTextView lblSellerPackagingCharges;
    @NonNull
    public final AppCompatTextView lblTmCashback;
    @NonNull
    public final AppCompatTextView lblTmCredit;
    @NonNull
    public final AppCompatTextView lblTmReward;
    @NonNull
    public final AppCompatTextView line1;
    @NonNull
    public final AppCompatTextView line2;
    @NonNull
    public final AppCompatTextView line3;
    @NonNull
    public final AppCompatTextView lineClTotal;
    /**
     * The only scrolling container kept by this binding, so scroll position can be read or reset
     * through this field alone.
     */
    @NonNull
    public final NestedScrollView nestedScroll;
    /**
     * Together with cartRecycler these are the three RecyclerView fields. A RecyclerView shows no
     * rows until a layout manager and an adapter are attached, and nothing in this class attaches
     * them.
     */
    @NonNull
    public final RecyclerView rvTracking;
    @NonNull
    public final RecyclerView rvUploadedPrescription;
    @NonNull
    public final AppCompatTextView separatorBelowPatientDetails;
    @NonNull
    public final AppCompatTextView tmTmCashback;
    @NonNull
    public final AppCompatTextView tmTmCredit;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final AppCompatTextView tvAddressType;
    @NonNull
    public final AppCompatTextView tvAlternateNumber;
    @NonNull
    public final AppCompatTextView tvCancelReason;
    @NonNull
    public final AppCompatTextView tvCashbackMessage;
    @NonNull
    public final AppCompatTextView tvCoupon;
    @NonNull
    public final AppCompatTextView tvCouponDiscount;
    @NonNull
    public final AppCompatTextView tvCouponName;
    @NonNull
    public final AppCompatTextView tvDeliveryDate;
    @NonNull
    public final AppCompatTextView tvDeliveryStatus;
    @NonNull
    public final AppCompatTextView tvDiscount;
    @NonNull
    public final AppCompatTextView tvDiscountCharge;
    @NonNull
    public final AppCompatTextView tvDoctorName;
    @NonNull
    public final AppCompatTextView tvMrp;
    @NonNull
    public final AppCompatTextView tvOrderDate;
    @NonNull
    public final AppCompatTextView tvOrderId;
    @NonNull
    public final AppCompatTextView tvOrderPlaced;
    @NonNull
    public final AppCompatTextView tvOrderStatus;
    @NonNull
    public final AppCompatTextView tvOrderedCount;
    @NonNull
    public final AppCompatTextView tvOrderedItem;
    @NonNull
    public final AppCompatTextView tvPatientName;
    @NonNull
    public final AppCompatTextView tvPaymentMode;
    @NonNull
    public final AppCompatTextView tvReturnDate;
    @NonNull
    public final AppCompatTextView tvSavedDiscount;
    @NonNull
    public final AppCompatTextView tvSavingsAmt;
    @NonNull
    public final AppCompatTextView tvSellingPackagingCharge;
    @NonNull
    public final AppCompatTextView tvTmReward;
    @NonNull
    public final AppCompatTextView tvTotal;
    @NonNull
    public final AppCompatTextView tvTotalAmount;
    @NonNull
    public final AppCompatTextView tvTotalAmountLabel;
    @NonNull
    public final AppCompatTextView tvTotalSavings;
    @NonNull
    public final AppCompatTextView tvWarning;
    @NonNull
    public final View viewDotHorizontal;
    /**
     * Unlike the view fields, this one is neither final nor assigned in the constructor, so it
     * holds null until something sets it. Code reading it before setViewmodel has run must expect
     * null.
     */
    public OrderStatusViewModel mViewmodel;

    // Views passed in without a matching field are not kept by this binding.
    public OrderStatusActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView addressLine, AppCompatImageView appCompatImageView3,
        AppCompatTextView appCompatTextView34, LinearLayoutCompat btnReorder,
        AppCompatButton btnViewMore, RecyclerView cartRecycler, ConstraintLayout clBillDescription,
        ConstraintLayout clButton, ConstraintLayout clCashback, ConstraintLayout clContents,
        ConstraintLayout clDeliveryContainer, ConstraintLayout clDeliveryStatus,
        ConstraintLayout clDoctor, ConstraintLayout clFooter, ConstraintLayout clModification,
        ConstraintLayout clMrp, ConstraintLayout clProcessingFeeLabel, ConstraintLayout clReturn,
        ConstraintLayout clSavings, ConstraintLayout clStatusProgress, ConstraintLayout clStatusView,
        ConstraintLayout clTotal, ConstraintLayout clUploadedPrescription, View deviderLine,
        ImageView imgReorder, AppCompatImageView ivBack, AppCompatImageView ivCall,
        AppCompatImageView ivProcessingFeeTooltip, AppCompatImageView ivReturn,
        AppCompatImageView ivSmilie, AppCompatImageView linearLayoutCompat,
        AppCompatTextView lblAlternateNumber, AppCompatTextView lblCancel,
        AppCompatTextView lblContactSupport, AppCompatTextView lblCouponCode,
        AppCompatTextView lblDeliveryAddress, AppCompatTextView lblDiscount,
        AppCompatTextView lblDoctor, AppCompatTextView lblDoctorName, AppCompatTextView lblInclusive,
        AppCompatTextView lblMrp, AppCompatTextView lblOrderItems, AppCompatTextView lblPatientName,
        AppCompatTextView lblPaymentMode, AppCompatTextView lblProcessingFee,
        AppCompatTextView lblPrescription, AppCompatTextView lblReturn,
        AppCompatTextView lblSellerPackagingCharges, AppCompatTextView lblTmCashback,
        AppCompatTextView lblTmCredit, AppCompatTextView lblTmReward, AppCompatTextView lblTotal,
        AppCompatTextView line1, AppCompatTextView line2, AppCompatTextView line3,
        AppCompatTextView line4, AppCompatTextView lineClTotal,
        NestedScrollView nestedScroll, RecyclerView rvTracking, RecyclerView rvUploadedPrescription,
        AppCompatTextView separatorBelowPatientDetails, AppCompatTextView tmTmCashback,
        AppCompatTextView tmTmCredit, ConstraintLayout tv, AppCompatTextView tvAddress,
        AppCompatTextView tvAddressType, AppCompatTextView tvAlternateNumber,
        AppCompatTextView tvBrandedKey, AppCompatTextView tvCancelReason,
        AppCompatTextView tvCashbackMessage, AppCompatTextView tvCoupon,
        AppCompatTextView tvCouponDiscount, AppCompatTextView tvCouponName,
        AppCompatTextView tvDeliveryDate, AppCompatTextView tvDeliveryStatus,
        AppCompatTextView tvDiscount, AppCompatTextView tvDiscountCharge,
        AppCompatTextView tvDoctorName, AppCompatTextView tvMrp, AppCompatTextView tvOrderDate,
        AppCompatTextView tvOrderId, AppCompatTextView tvOrderPlaced,
        AppCompatTextView tvOrderStatus, AppCompatTextView tvOrderedCount,
        AppCompatTextView tvOrderedItem, AppCompatTextView tvPatientName,
        AppCompatTextView tvPaymentMode, TextView tvReOrderMessage, AppCompatTextView tvReturnDate,
        AppCompatTextView tvSavedDiscount, AppCompatTextView tvSavingsAmt,
        AppCompatTextView tvSellingPackagingCharge, AppCompatTextView tvTimer,
        AppCompatTextView tvTmReward, AppCompatTextView tvTotal, AppCompatTextView tvTotalAmount,
        AppCompatTextView tvTotalAmountLabel, AppCompatTextView tvTotalSavings,
        AppCompatTextView tvTrackOrder, AppCompatTextView tvViewDetails,
        AppCompatTextView tvWarning, View viewDotHorizontal) {
        // Must run first, as Java requires for a super call. The binding component, root and local
        // field count go through unchanged, and ViewDataBinding keeps them.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are matched to fields only by argument position. Many neighbouring parameters
        // share the type AppCompatTextView, so passing tvTotal where tvTotalAmount is expected
        // still compiles and silently binds the wrong view. When adding a field, the parameter,
        // the field and this assignment must all be added together.
        this.addressLine = addressLine;
        this.appCompatTextView34 = appCompatTextView34;
        this.btnReorder = btnReorder;
        this.btnViewMore = btnViewMore;
        this.cartRecycler = cartRecycler;
        this.clBillDescription = clBillDescription;
        this.clCashback = clCashback;
        this.clDeliveryStatus = clDeliveryStatus;
        this.clDoctor = clDoctor;
        this.clFooter = clFooter;
        this.clModification = clModification;
        this.clProcessingFeeLabel = clProcessingFeeLabel;
        this.clReturn = clReturn;
        this.clSavings = clSavings;
        this.clStatusProgress = clStatusProgress;
        this.clStatusView = clStatusView;
        this.clTotal = clTotal;
        this.clUploadedPrescription = clUploadedPrescription;
        this.deviderLine = deviderLine;
        this.imgReorder = imgReorder;
        this.ivBack = ivBack;
        this.ivProcessingFeeTooltip = ivProcessingFeeTooltip;
        this.ivSmilie = ivSmilie;
        this.lblAlternateNumber = lblAlternateNumber;
        this.lblCancel = lblCancel;
        this.lblCouponCode = lblCouponCode;
        this.lblDiscount = lblDiscount;
        this.lblInclusive = lblInclusive;
        this.lblReturn = lblReturn;
        this.lblSellerPackagingCharges = lblSellerPackagingCharges;
        this.lblTmCashback = lblTmCashback;
        this.lblTmCredit = lblTmCredit;
        this.lblTmReward = lblTmReward;
        // line1 to line3 are kept, but line4 is accepted as an argument and then dropped, so it
        // cannot be reached through this binding.
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineClTotal = lineClTotal;
        this.nestedScroll = nestedScroll;
        this.rvTracking = rvTracking;
        this.rvUploadedPrescription = rvUploadedPrescription;
        this.separatorBelowPatientDetails = separatorBelowPatientDetails;
        this.tmTmCashback = tmTmCashback;
        this.tmTmCredit = tmTmCredit;
        this.tvAddress = tvAddress;
        this.tvAddressType = tvAddressType;
        this.tvAlternateNumber = tvAlternateNumber;
        this.tvCancelReason = tvCancelReason;
        this.tvCashbackMessage = tvCashbackMessage;
        this.tvCoupon = tvCoupon;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvCouponName = tvCouponName;
        this.tvDeliveryDate = tvDeliveryDate;
        this.tvDeliveryStatus = tvDeliveryStatus;
        this.tvDiscount = tvDiscount;
        this.tvDiscountCharge = tvDiscountCharge;
        this.tvDoctorName = tvDoctorName;
        this.tvMrp = tvMrp;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderId = tvOrderId;
        this.tvOrderPlaced = tvOrderPlaced;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderedCount = tvOrderedCount;
        this.tvOrderedItem = tvOrderedItem;
        this.tvPatientName = tvPatientName;
        this.tvPaymentMode = tvPaymentMode;
        this.tvReturnDate = tvReturnDate;
        this.tvSavedDiscount = tvSavedDiscount;
        this.tvSavingsAmt = tvSavingsAmt;
        this.tvSellingPackagingCharge = tvSellingPackagingCharge;
        this.tvTmReward = tvTmReward;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTotalAmountLabel = tvTotalAmountLabel;
        this.tvTotalSavings = tvTotalSavings;
        this.tvWarning = tvWarning;
        // After this last assignment every final field is set. mViewmodel is left untouched.
        this.viewDotHorizontal = viewDotHorizontal;
    }

    /**
     * Only the signature is fixed here. The concrete subclass decides whether the model is stored
     * in mViewmodel and how the views are refreshed, so what happens on null or on repeated calls
     * depends on that implementation.
     */
    public abstract void setViewmodel(OrderStatusViewModel viewmodel);
}
