/*
 * Holds typed references to the views of the order summary screen, so callers reach each view
 * through a field instead of looking it up, and holds the view model slot the layout binds
 * against. The class is abstract and extends ViewDataBinding. A concrete subclass passes every
 * view to the constructor, which first forwards the binding component, root view and local field
 * count to the superclass and then stores each named view in a final field. The view model is
 * handed over through the abstract setViewmodel and read back through getViewmodel, which returns
 * the shared mViewmodel field.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

/**
 * Abstract because setViewmodel has no body here, so an instance only exists through a subclass
 * that implements it and calls the constructor below with the inflated views.
 */
public abstract class OrderSummaryActivityBinding extends ViewDataBinding {
  /**
   * Backing field read by getViewmodel. It holds Java's default null until something assigns it,
   * so callers must expect null before a view model has been stored. It is public and non-final,
   * so code can write it directly without going through setViewmodel.
   */
  public OrderSummaryViewModel mViewmodel;

  @NonNull
  public final AppCompatImageView appCompatImageView18;

  @NonNull
  public final AppCompatImageView appCompatImageView45;

  @NonNull
  public final AppCompatTextView appCompatTextView115;

  @NonNull
  public final AppCompatTextView appCompatTextView74;

  /**
   * Typed as ConstraintLayout rather than a button or text view, so only ViewGroup and View
   * methods compile on it without a cast.
   */
  @NonNull
  public final ConstraintLayout applyCoupon;

  /**
   * The three AppCompatButton fields are the only button-typed references in this binding.
   */
  @NonNull
  public final AppCompatButton btnAddToCartBlueVariant;

  @NonNull
  public final AppCompatButton btnConfirmOrder;

  /**
   * Despite the btn prefix this is a ConstraintLayout, and btnSubmitPsp below is a text view. The
   * declared type, not the prefix, decides which methods can be called.
   */
  @NonNull
  public final ConstraintLayout btnConfirmOrderPsp;

  @NonNull
  public final AppCompatTextView btnSubmitPsp;

  @NonNull
  public final AppCompatButton btnTryAgain;

  /**
   * The cl fields from here on are ConstraintLayout containers, apart from clProgress, which
   * differs in type.
   */
  @NonNull
  public final ConstraintLayout clAddPrescription;

  @NonNull
  public final ConstraintLayout clAlreadySaved;

  @NonNull
  public final ConstraintLayout clBillDescription;

  @NonNull
  public final ConstraintLayout clBillDetailPsp;

  @NonNull
  public final ConstraintLayout clCOD;

  @NonNull
  public final ConstraintLayout clCashback;

  @NonNull
  public final ConstraintLayout clCodAbove200;

  @NonNull
  public final ConstraintLayout clConfirmOrderLoader;

  @NonNull
  public final ConstraintLayout clFreeDelivery;

  @NonNull
  public final ConstraintLayout clOTCProducts;

  @NonNull
  public final ConstraintLayout clOnline;

  @NonNull
  public final ConstraintLayout clOrderFailed;

  @NonNull
  public final ConstraintLayout clOrderSuccess;

  @NonNull
  public final ConstraintLayout clOtcCard;

  @NonNull
  public final ConstraintLayout clPayUsing;

  @NonNull
  public final ConstraintLayout clPrescriptionBillDescription;

  @NonNull
  public final ConstraintLayout clProcessingFee;

  /**
   * Declared as RelativeLayout, unlike every other cl field, so code that treats all cl fields as
   * ConstraintLayout must leave this one out.
   */
  @NonNull
  public final RelativeLayout clProgress;

  @NonNull
  public final ConstraintLayout clPspBBottomView;

  @NonNull
  public final ConstraintLayout clWarning;

  /**
   * A ConstraintLayout even though its cv prefix matches the two CardView fields that follow, so
   * CardView methods such as corner radius or elevation setters are not available on it.
   */
  @NonNull
  public final ConstraintLayout cvAlert;

  /**
   * The two CardView fields expose CardView-specific methods in addition to the FrameLayout API.
   */
  @NonNull
  public final CardView cvPaymentMode;

  @NonNull
  public final CardView cvPspPaymentMode;

  @NonNull
  public final AppCompatImageView ivApplyCoupon;

  /**
   * Typed as the platform ImageView rather than the AppCompatImageView used by the other iv
   * fields. Code that needs the AppCompat subclass must not assume it here.
   */
  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivConfirmOrderLoader;

  @NonNull
  public final AppCompatImageView ivConfirmOrderTick;

  @NonNull
  public final AppCompatImageView ivDeliveryChargeTooltip;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivProcessingFeeTooltip;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSelectedPaymentMode;

  /**
   * The label and lbl fields are text views like the tv fields. They are grouped by prefix only.
   */
  @NonNull
  public final AppCompatTextView labelBillAmountPsp;

  @NonNull
  public final AppCompatTextView labelPayUsing;

  @NonNull
  public final AppCompatTextView lblCouponCode;

  @NonNull
  public final AppCompatTextView lblDiscount;

  /**
   * A LinearLayoutCompat container, the only field of that type here.
   */
  @NonNull
  public final LinearLayoutCompat llAddressTagPincode;

  /**
   * rbCOD and rbOnline are two independent RadioButton references. Nothing in this class groups
   * them, so any mutual exclusion comes from the layout or from calling code.
   */
  @NonNull
  public final RadioButton rbCOD;

  @NonNull
  public final RadioButton rbOnline;

  /**
   * This class only exposes the six RecyclerView fields and attaches no adapter to any of them.
   * The owning screen must set adapters before any list rows can appear.
   */
  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final RecyclerView rvCouponListPSP;

  @NonNull
  public final RecyclerView rvCrossSellingProducts;

  @NonNull
  public final RecyclerView rvMedicineList;

  @NonNull
  public final RecyclerView rvOtcProducts;

  @NonNull
  public final RecyclerView rvPrescription;

  /**
   * ShimmerFrameLayout comes from the Shimmer library. The three shimmer fields are plain
   * references, and starting, stopping or hiding their animation is left to callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerPsp;

  @NonNull
  public final ShimmerFrameLayout shimmerPspPayUsing;

  /**
   * The NestedScrollView that scrolls the screen content. Scrolling it programmatically, for
   * example to bring a section into view, goes through this reference.
   */
  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final AppCompatTextView textOnlineModeMsg;

  /**
   * A generically named text view. The name says nothing about its content, so check the layout
   * before changing it.
   */
  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView textviewProductPercentageOffBlueVariant;

  @NonNull
  public final AppCompatTextView tvAddAddress;

  /**
   * Despite the tv prefix this is a ConstraintLayout, so TextView methods such as setText do not
   * compile on it.
   */
  @NonNull
  public final ConstraintLayout tvAddMore;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvApplyCoupon;

  @NonNull
  public final AppCompatTextView tvBillAmountPsp;

  @NonNull
  public final AppCompatTextView tvBillAmountPspOther;

  @NonNull
  public final AppCompatTextView tvCAB;

  @NonNull
  public final AppCompatTextView tvCashOnDeliveryAbove200Msg;

  @NonNull
  public final AppCompatTextView tvChangeAddress;

  @NonNull
  public final AppCompatTextView tvConfirmOrderMessage;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final AppCompatTextView tvCouponDiscount;

  @NonNull
  public final AppCompatTextView tvCrossMrp;

  @NonNull
  public final AppCompatTextView tvDeliveryCharge;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvDoctorConsultation;

  @NonNull
  public final AppCompatTextView tvEstimatedTotal;

  @NonNull
  public final AppCompatTextView tvFreeDelMsg;

  @NonNull
  public final AppCompatTextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvMrp;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvNoteTrusted;

  @NonNull
  public final AppCompatTextView tvOfferExpiryH;

  @NonNull
  public final AppCompatTextView tvOrderAddressType;

  @NonNull
  public final AppCompatTextView tvPaymentUsing;

  @NonNull
  public final AppCompatTextView tvPin;

  @NonNull
  public final AppCompatTextView tvPriceChangeText;

  @NonNull
  public final AppCompatTextView tvProcessingFee;

  @NonNull
  public final AppCompatTextView tvProcessingFeeLabel;

  @NonNull
  public final AppCompatTextView tvSavedDiscount;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvTextEstimatedTotal;

  /**
   * Declared as the platform TextView, unlike the AppCompatTextView type of the other tv fields.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTmCredit;

  @NonNull
  public final AppCompatTextView tvTmCreditLabel;

  @NonNull
  public final AppCompatTextView tvTmReward;

  @NonNull
  public final AppCompatTextView tvTmRewardLabel;

  @NonNull
  public final AppCompatTextView tvTmWallet;

  @NonNull
  public final AppCompatTextView tvTmWalletNotes;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountLabel;

  @NonNull
  public final AppCompatTextView tvUploadedRx;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  @NonNull
  public final AppCompatTextView tvViewMore;

  /**
   * The last four fields are plain View references, so only base View operations such as
   * visibility or background changes compile without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDotHorizontal;

  @NonNull
  public final View vw1;

  @NonNull
  public final View vw2;

  /**
   * Parameters are positional, and the subclass must pass views in exactly this order. Because
   * dozens of parameters share a type, mostly AppCompatTextView, a shifted argument still compiles
   * but stores the wrong view in a field. Only a subclass can call this, since the class is
   * abstract.
   */
  public OrderSummaryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView otherImageView1, AppCompatImageView otherImageView2,
      AppCompatImageView otherImageView3, AppCompatImageView appCompatImageView18,
      AppCompatImageView otherImageView4, AppCompatImageView appCompatImageView45,
      AppCompatImageView otherImageView5, AppCompatTextView appCompatTextView115,
      AppCompatTextView otherTextView1, AppCompatTextView otherTextView2,
      AppCompatTextView otherTextView3, AppCompatTextView appCompatTextView74,
      ConstraintLayout applyCoupon, ConstraintLayout otherLayout1, AppCompatButton btnAddToCartBlueVariant,
      AppCompatButton btnConfirmOrder, ConstraintLayout btnConfirmOrderPsp,
      AppCompatTextView btnSubmitPsp, AppCompatButton btnTryAgain,
      ConstraintLayout clAddPrescription, ConstraintLayout otherLayout2, ConstraintLayout clAlreadySaved,
      ConstraintLayout clBillDescription, ConstraintLayout clBillDetailPsp,
      ConstraintLayout clCOD, ConstraintLayout clCashback, ConstraintLayout clCodAbove200,
      ConstraintLayout clConfirmOrderLoader, ConstraintLayout clFreeDelivery,
      ConstraintLayout clOTCProducts, ConstraintLayout clOnline, ConstraintLayout clOrderFailed,
      ConstraintLayout clOrderSuccess, ConstraintLayout clOtcCard, ConstraintLayout clPayUsing,
      ConstraintLayout clPrescriptionBillDescription, ConstraintLayout clProcessingFee,
      RelativeLayout clProgress, ConstraintLayout clPspBBottomView,
      ConstraintLayout otherLayout3, ConstraintLayout otherLayout4,
      ConstraintLayout clWarning, ConstraintLayout cvAlert,
      ConstraintLayout otherLayout5, CardView cvPaymentMode, CardView cvPspPaymentMode,
      AppCompatImageView otherImageView6,
      AppCompatImageView ivApplyCoupon, ImageView ivArrowEnd, AppCompatImageView ivBack,
      AppCompatImageView otherImageView7, AppCompatImageView otherImageView8,
      AppCompatImageView ivCart, AppCompatImageView ivChevron,
      AppCompatImageView ivConfirmOrderLoader, AppCompatImageView ivConfirmOrderTick,
      AppCompatImageView ivDeliveryChargeTooltip, AppCompatImageView ivIcon,
      ImageView otherImageView9, AppCompatImageView otherImageView10,
      AppCompatImageView ivProcessingFeeTooltip, AppCompatImageView ivSearch,
      AppCompatImageView ivSelectedPaymentMode, AppCompatImageView otherImageView11,
      AppCompatImageView otherImageView12, AppCompatTextView labelBillAmountPsp,
      AppCompatTextView labelPayUsing, AppCompatTextView lblCouponCode,
      AppCompatTextView lblDiscount, AppCompatTextView otherTextView4,
      AppCompatTextView otherTextView5, AppCompatTextView otherTextView6,
      AppCompatTextView otherTextView7, AppCompatTextView otherTextView8,
      LinearLayoutCompat llAddressTagPincode,
      LinearLayout otherLinearLayout1, LinearLayout otherLinearLayout2, ProgressBar progressBar,
      RadioButton rbCOD, RadioButton rbOnline, RecyclerView rvCouponList,
      RecyclerView rvCouponListPSP, RecyclerView rvCrossSellingProducts,
      RecyclerView rvMedicineList, RecyclerView rvOtcProducts, RecyclerView rvPrescription,
      ShimmerFrameLayout shimmer, ShimmerFrameLayout shimmerPsp,
      ShimmerFrameLayout shimmerPspPayUsing, NestedScrollView svRoot,
      AppCompatTextView textOnlineModeMsg, AppCompatTextView textView20,
      AppCompatTextView textviewProductPercentageOffBlueVariant, AppCompatTextView otherTextView9,
      AppCompatTextView otherTextView10, AppCompatTextView tvAddAddress,
      ConstraintLayout tvAddMore, AppCompatTextView tvAddress, AppCompatTextView tvApplyCoupon,
      AppCompatTextView tvBillAmountPsp, AppCompatTextView tvBillAmountPspOther,
      AppCompatTextView otherTextView11, AppCompatTextView tvCAB,
      AppCompatTextView otherTextView12, AppCompatTextView otherTextView13,
      AppCompatTextView tvCashOnDeliveryAbove200Msg, AppCompatTextView otherTextView14,
      AppCompatTextView tvChangeAddress, AppCompatTextView tvConfirmOrderMessage,
      AppCompatTextView tvCoupon, AppCompatTextView tvCouponDiscount,
      AppCompatTextView tvCrossMrp, AppCompatTextView otherTextView15,
      AppCompatTextView tvDeliveryCharge, AppCompatTextView otherTextView16,
      AppCompatTextView tvDiscount, AppCompatTextView tvDoctorConsultation,
      AppCompatTextView tvEstimatedTotal, AppCompatTextView tvFreeDelMsg,
      AppCompatTextView tvItemCount, AppCompatTextView tvMrp, AppCompatTextView tvName,
      AppCompatTextView tvNote, AppCompatTextView tvNoteTrusted, AppCompatTextView tvOfferExpiryH,
      AppCompatTextView otherTextView17, AppCompatTextView tvOrderAddressType,
      AppCompatTextView otherTextView18, AppCompatTextView otherTextView19,
      AppCompatTextView tvPaymentUsing, AppCompatTextView tvPin,
      AppCompatTextView otherTextView20, AppCompatTextView tvPriceChangeText,
      AppCompatTextView tvProcessingFee, AppCompatTextView tvProcessingFeeLabel,
      AppCompatTextView tvSavedDiscount, AppCompatTextView tvSellingPrice,
      AppCompatTextView otherTextView21, AppCompatTextView otherTextView22,
      AppCompatTextView otherTextView23, AppCompatTextView otherTextView24,
      AppCompatTextView tvStock, AppCompatTextView tvTextEstimatedTotal,
      AppCompatTextView otherTextView25, AppCompatTextView otherTextView26,
      TextView tvTitle, AppCompatTextView tvTmCredit, AppCompatTextView tvTmCreditLabel,
      AppCompatTextView tvTmReward, AppCompatTextView otherTextView27,
      AppCompatTextView tvTmRewardLabel,
      AppCompatTextView tvTmWallet, AppCompatTextView tvTmWalletNotes,
      AppCompatTextView otherTextView28,
      AppCompatTextView tvTotalAmount, AppCompatTextView tvTotalAmountLabel,
      AppCompatTextView tvUploadedRx, AppCompatTextView tvViewDetails,
      AppCompatTextView otherTextView29, AppCompatTextView tvViewMore,
      ConstraintLayout otherLayout6, View viewDivider, View viewDotHorizontal, View otherView1,
      View vw1, View vw2, View otherView2) {
    // Java requires the superclass call first. ViewDataBinding receives the binding component, the
    // root view and the count of local observable fields it tracks, and it runs before any view
    // field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its final field. A blank final field must be definitely
    // assigned in the constructor or the class will not compile, so adding a view means adding
    // both a field and an assignment here.
    this.appCompatImageView18 = appCompatImageView18;
    this.appCompatImageView45 = appCompatImageView45;
    this.appCompatTextView115 = appCompatTextView115;
    this.appCompatTextView74 = appCompatTextView74;
    this.applyCoupon = applyCoupon;
    this.btnAddToCartBlueVariant = btnAddToCartBlueVariant;
    this.btnConfirmOrder = btnConfirmOrder;
    this.btnConfirmOrderPsp = btnConfirmOrderPsp;
    this.btnSubmitPsp = btnSubmitPsp;
    this.btnTryAgain = btnTryAgain;
    this.clAddPrescription = clAddPrescription;
    this.clAlreadySaved = clAlreadySaved;
    this.clBillDescription = clBillDescription;
    this.clBillDetailPsp = clBillDetailPsp;
    this.clCOD = clCOD;
    this.clCashback = clCashback;
    this.clCodAbove200 = clCodAbove200;
    this.clConfirmOrderLoader = clConfirmOrderLoader;
    this.clFreeDelivery = clFreeDelivery;
    this.clOTCProducts = clOTCProducts;
    this.clOnline = clOnline;
    this.clOrderFailed = clOrderFailed;
    this.clOrderSuccess = clOrderSuccess;
    this.clOtcCard = clOtcCard;
    this.clPayUsing = clPayUsing;
    this.clPrescriptionBillDescription = clPrescriptionBillDescription;
    this.clProcessingFee = clProcessingFee;
    // Stores the RelativeLayout argument, matching the field's RelativeLayout type, not the
    // ConstraintLayout type of the surrounding assignments.
    this.clProgress = clProgress;
    this.clPspBBottomView = clPspBBottomView;
    this.clWarning = clWarning;
    this.cvAlert = cvAlert;
    this.cvPaymentMode = cvPaymentMode;
    this.cvPspPaymentMode = cvPspPaymentMode;
    this.ivApplyCoupon = ivApplyCoupon;
    this.ivArrowEnd = ivArrowEnd;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivChevron = ivChevron;
    this.ivConfirmOrderLoader = ivConfirmOrderLoader;
    this.ivConfirmOrderTick = ivConfirmOrderTick;
    this.ivDeliveryChargeTooltip = ivDeliveryChargeTooltip;
    this.ivIcon = ivIcon;
    this.ivProcessingFeeTooltip = ivProcessingFeeTooltip;
    this.ivSearch = ivSearch;
    this.ivSelectedPaymentMode = ivSelectedPaymentMode;
    this.labelBillAmountPsp = labelBillAmountPsp;
    this.labelPayUsing = labelPayUsing;
    this.lblCouponCode = lblCouponCode;
    this.lblDiscount = lblDiscount;
    this.llAddressTagPincode = llAddressTagPincode;
    this.rbCOD = rbCOD;
    this.rbOnline = rbOnline;
    this.rvCouponList = rvCouponList;
    this.rvCouponListPSP = rvCouponListPSP;
    this.rvCrossSellingProducts = rvCrossSellingProducts;
    this.rvMedicineList = rvMedicineList;
    this.rvOtcProducts = rvOtcProducts;
    this.rvPrescription = rvPrescription;
    this.shimmer = shimmer;
    this.shimmerPsp = shimmerPsp;
    this.shimmerPspPayUsing = shimmerPspPayUsing;
    // The scroll container is stored like any other view, so it is available as soon as
    // construction finishes.
    this.svRoot = svRoot;
    this.textOnlineModeMsg = textOnlineModeMsg;
    this.textView20 = textView20;
    this.textviewProductPercentageOffBlueVariant = textviewProductPercentageOffBlueVariant;
    this.tvAddAddress = tvAddAddress;
    this.tvAddMore = tvAddMore;
    this.tvAddress = tvAddress;
    this.tvApplyCoupon = tvApplyCoupon;
    this.tvBillAmountPsp = tvBillAmountPsp;
    this.tvBillAmountPspOther = tvBillAmountPspOther;
    this.tvCAB = tvCAB;
    this.tvCashOnDeliveryAbove200Msg = tvCashOnDeliveryAbove200Msg;
    this.tvChangeAddress = tvChangeAddress;
    this.tvConfirmOrderMessage = tvConfirmOrderMessage;
    this.tvCoupon = tvCoupon;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCrossMrp = tvCrossMrp;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDiscount = tvDiscount;
    this.tvDoctorConsultation = tvDoctorConsultation;
    this.tvEstimatedTotal = tvEstimatedTotal;
    this.tvFreeDelMsg = tvFreeDelMsg;
    this.tvItemCount = tvItemCount;
    this.tvMrp = tvMrp;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNoteTrusted = tvNoteTrusted;
    this.tvOfferExpiryH = tvOfferExpiryH;
    this.tvOrderAddressType = tvOrderAddressType;
    this.tvPaymentUsing = tvPaymentUsing;
    this.tvPin = tvPin;
    this.tvPriceChangeText = tvPriceChangeText;
    this.tvProcessingFee = tvProcessingFee;
    this.tvProcessingFeeLabel = tvProcessingFeeLabel;
    this.tvSavedDiscount = tvSavedDiscount;
    this.tvSellingPrice = tvSellingPrice;
    this.tvStock = tvStock;
    this.tvTextEstimatedTotal = tvTextEstimatedTotal;
    this.tvTitle = tvTitle;
    this.tvTmCredit = tvTmCredit;
    this.tvTmCreditLabel = tvTmCreditLabel;
    this.tvTmReward = tvTmReward;
    this.tvTmRewardLabel = tvTmRewardLabel;
    this.tvTmWallet = tvTmWallet;
    this.tvTmWalletNotes = tvTmWalletNotes;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvUploadedRx = tvUploadedRx;
    this.tvViewDetails = tvViewDetails;
    this.tvViewMore = tvViewMore;
    this.viewDivider = viewDivider;
    this.viewDotHorizontal = viewDotHorizontal;
    this.vw1 = vw1;
    // No further work follows the assignments. Binding values into these views happens later,
    // through the subclass's setter and the data binding machinery.
    this.vw2 = vw2;
  }

  /**
   * The subclass decides how a new view model is stored and when bound expressions refresh. This
   * class defines no behaviour for a null argument.
   */
  public abstract void setViewmodel(OrderSummaryViewModel viewmodel);

  /**
   * Reads the field directly with no null check, so the result is whatever was last stored in
   * mViewmodel, or null if nothing has been.
   */
  public OrderSummaryViewModel getViewmodel() {
    return mViewmodel;
  }
}
