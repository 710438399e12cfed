/*
 * Holds typed references to the 69 views of the activity_order_summary layout and to the five
 * variables that layout binds: a prescription callback, bill details data, a FragmentManager, a
 * price-change flag and a CartViewModel. The static inflate and bind methods build an instance
 * from a LayoutInflater or from an existing root view, and each one routes through the base
 * ViewDataBinding with the layout id. The constructor fixes the view references once. The
 * variables are written through abstract setters and read back through getters that only return
 * the stored field.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.models.BillDetailsModel;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TermsConditionView;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.alert.Alert;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.AdvisorCard;
import com.nordevel.salt.views.cards.BillDetails;
import com.nordevel.salt.views.cards.BillDetailsV2;
import com.nordevel.salt.views.cards.ConsultationCard;
import com.nordevel.salt.views.cards.CouponCtaCards;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.cards.PaymentOfferCarousel;
import com.nordevel.salt.views.payments.StickyPaymentContainer;
import com.nordevel.salt.views.progressbar.SubstituteCouponProgressBar;
import com.nordevel.salt.views.section.ProductCardSection;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.callbacks.ViewPrescriptionCallback;
import com.nordevel.truemeds.presentation.utils.PaymentVisibilityAnimationView;
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel;

/**
 * Abstract, so an instance is only ever an implementation returned by inflate or bind, and that
 * implementation supplies the five setters declared below.
 */
public abstract class ActivityOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AdvisorCard advisorCardPrescription;

  @NonNull
  public final BillDetails billDetails;

  @NonNull
  public final ConstraintLayout billDetailsMain;

  @NonNull
  public final BillDetailsV2 billDetailsV2;

  @NonNull
  public final Button btnAddMedicine;

  @NonNull
  public final Button btnAddToCartBlueVariant;

  @NonNull
  public final ButtonLite btnViewMore;

  @NonNull
  public final MaterialCardView cardUpload;

  @NonNull
  public final ConstraintLayout clAddMedicine;

  @NonNull
  public final ConstraintLayout clDoctorCall;

  @NonNull
  public final ConstraintLayout clFreeDelivery;

  @NonNull
  public final ConstraintLayout clGetMoreDiscounts;

  @NonNull
  public final ConstraintLayout clItemsNoLongerAvailable;

  @NonNull
  public final ConstraintLayout clOTCProducts;

  @NonNull
  public final ConstraintLayout clOrderIsBeingPlacedView;

  @NonNull
  public final ConstraintLayout clOrderPlacedView;

  @NonNull
  public final ConstraintLayout clOtcCard;

  @NonNull
  public final ConstraintLayout clPrescription;

  @NonNull
  public final ConstraintLayout clTopPriority;

  @NonNull
  public final ConstraintLayout clViewMore;

  @NonNull
  public final ConsultationCard consultationCard;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivOrderIsBeingPlaced;

  @NonNull
  public final AppCompatImageView ivPrescriptionUploaded;

  @NonNull
  public final AppCompatImageView ivPriceLockLogo;

  @NonNull
  public final AppCompatImageView ivViewMore;

  @NonNull
  public final FlexboxLayout llEdd;

  @NonNull
  public final LottieAnimationView lottieCouponApplied;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Alert neutralAlert;

  @NonNull
  public final PaymentVisibilityAnimationView paymentAnimationView;

  @NonNull
  public final FrameLayout priceLockAnimationMain;

  @NonNull
  public final ProductCardSection productCardSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final RecyclerView rvOtcProducts;

  @NonNull
  public final RecyclerView rvPrescription;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SubstituteCouponProgressBar subsProgressBar;

  @NonNull
  public final TermsConditionView termsConditionView;

  @NonNull
  public final CouponCtaCards tmApplyCoupon;

  @NonNull
  public final Divider tmDivider1;

  @NonNull
  public final Divider tmDividerBottomAddMedicines;

  @NonNull
  public final Divider tmDividerBottomClOtcProducts;

  @NonNull
  public final Divider tmDividerTopAddMedicines;

  @NonNull
  public final Divider tmDividerTopAddPrescription;

  @NonNull
  public final PaymentOfferCarousel tmPaymentCarousel;

  @NonNull
  public final StickyPaymentContainer tmStickyPaymentPlaceOrder;

  @NonNull
  public final ConstraintLayout tmStickyPaymentPlaceOrderMain;

  @NonNull
  public final MobileSectionHeaders tmTopHeader;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvCrossMrp;

  @NonNull
  public final TextView tvDeliveryBy;

  @NonNull
  public final TextView tvDeliveryDateRange;

  @NonNull
  public final TextView tvFetchingLatestPrice;

  @NonNull
  public final TextView tvGetMoreDiscounts;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderPlaced;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView tvPrescriptionUploaded;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  @NonNull
  public final TextView tvSellingPriceDecimal;

  @NonNull
  public final TextView tvTextReorderSaving;

  /**
   * Typed as the platform android.widget.TextView and written out in full, because the imported
   * TextView in this file is com.nordevel.salt.views.TextView; code handling tvTitle must not
   * assume the salt type that the other tv fields have.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final TextView tvViewChanges;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected ViewPrescriptionCallback mCallback;

  @Bindable
  protected BillDetailsModel mCardData;

  @Bindable
  protected FragmentManager mFragmentManager;

  /**
   * A boxed Boolean has three states: null before setIsPriceChange stores a value, then true or
   * false; reading it as a primitive without a null check throws a NullPointerException.
   */
  @Bindable
  protected Boolean mIsPriceChange;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Arguments are positional and each is stored in the field of the same name. Many neighbours
   * share a type, such as the long run of ConstraintLayout parameters, so passing them in another
   * order still compiles but binds the wrong view. _localFieldCount is passed to ViewDataBinding,
   * which uses it to track observable fields.
   */
  public ActivityOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvisorCard advisorCardPrescription, BillDetails billDetails,
      ConstraintLayout billDetailsMain, BillDetailsV2 billDetailsV2, Button btnAddMedicine,
      Button btnAddToCartBlueVariant, ButtonLite btnViewMore, MaterialCardView cardUpload,
      ConstraintLayout clAddMedicine, ConstraintLayout clDoctorCall, ConstraintLayout clFreeDelivery,
      ConstraintLayout clGetMoreDiscounts, ConstraintLayout clItemsNoLongerAvailable,
      ConstraintLayout clOTCProducts, ConstraintLayout clOrderIsBeingPlacedView,
      ConstraintLayout clOrderPlacedView, ConstraintLayout clOtcCard, ConstraintLayout clPrescription,
      ConstraintLayout clTopPriority, ConstraintLayout clViewMore, ConsultationCard consultationCard,
      AppCompatImageView ivIcon, AppCompatImageView ivOrderIsBeingPlaced,
      AppCompatImageView ivPrescriptionUploaded, AppCompatImageView ivPriceLockLogo,
      AppCompatImageView ivViewMore, FlexboxLayout llEdd, LottieAnimationView lottieCouponApplied,
      LottieAnimationView lottieView, ConstraintLayout mainLayout, NestedScrollView nestedScrollView,
      Alert neutralAlert, PaymentVisibilityAnimationView paymentAnimationView,
      FrameLayout priceLockAnimationMain, ProductCardSection productCardSection,
      ProgressBar progressBar, ProgressBar progressBar3, RecyclerView rvCart,
      RecyclerView rvOtcProducts, RecyclerView rvPrescription,
      ShimmerFrameLayout shimmerViewContainer, SubstituteCouponProgressBar subsProgressBar,
      TermsConditionView termsConditionView, CouponCtaCards tmApplyCoupon, Divider tmDivider1,
      Divider tmDividerBottomAddMedicines, Divider tmDividerBottomClOtcProducts,
      Divider tmDividerTopAddMedicines, Divider tmDividerTopAddPrescription,
      PaymentOfferCarousel tmPaymentCarousel, StickyPaymentContainer tmStickyPaymentPlaceOrder,
      ConstraintLayout tmStickyPaymentPlaceOrderMain, MobileSectionHeaders tmTopHeader,
      TextView tvCartCount, AppCompatTextView tvCrossMrp, TextView tvDeliveryBy,
      TextView tvDeliveryDateRange, TextView tvFetchingLatestPrice, TextView tvGetMoreDiscounts,
      TextView tvMsg, TextView tvOrderPlaced, TextView tvPleaseWait, TextView tvPrescriptionUploaded,
      AppCompatTextView tvSellingPrice, TextView tvSellingPriceDecimal,
      TextView tvTextReorderSaving, android.widget.TextView tvTitle, TextView tvViewChanges,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advisorCardPrescription = advisorCardPrescription;
    this.billDetails = billDetails;
    this.billDetailsMain = billDetailsMain;
    this.billDetailsV2 = billDetailsV2;
    this.btnAddMedicine = btnAddMedicine;
    this.btnAddToCartBlueVariant = btnAddToCartBlueVariant;
    this.btnViewMore = btnViewMore;
    this.cardUpload = cardUpload;
    this.clAddMedicine = clAddMedicine;
    this.clDoctorCall = clDoctorCall;
    this.clFreeDelivery = clFreeDelivery;
    this.clGetMoreDiscounts = clGetMoreDiscounts;
    this.clItemsNoLongerAvailable = clItemsNoLongerAvailable;
    this.clOTCProducts = clOTCProducts;
    this.clOrderIsBeingPlacedView = clOrderIsBeingPlacedView;
    this.clOrderPlacedView = clOrderPlacedView;
    this.clOtcCard = clOtcCard;
    this.clPrescription = clPrescription;
    this.clTopPriority = clTopPriority;
    this.clViewMore = clViewMore;
    this.consultationCard = consultationCard;
    this.ivIcon = ivIcon;
    this.ivOrderIsBeingPlaced = ivOrderIsBeingPlaced;
    this.ivPrescriptionUploaded = ivPrescriptionUploaded;
    this.ivPriceLockLogo = ivPriceLockLogo;
    this.ivViewMore = ivViewMore;
    this.llEdd = llEdd;
    this.lottieCouponApplied = lottieCouponApplied;
    this.lottieView = lottieView;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.neutralAlert = neutralAlert;
    this.paymentAnimationView = paymentAnimationView;
    this.priceLockAnimationMain = priceLockAnimationMain;
    this.productCardSection = productCardSection;
    this.progressBar = progressBar;
    this.progressBar3 = progressBar3;
    this.rvCart = rvCart;
    this.rvOtcProducts = rvOtcProducts;
    this.rvPrescription = rvPrescription;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subsProgressBar = subsProgressBar;
    this.termsConditionView = termsConditionView;
    this.tmApplyCoupon = tmApplyCoupon;
    this.tmDivider1 = tmDivider1;
    this.tmDividerBottomAddMedicines = tmDividerBottomAddMedicines;
    this.tmDividerBottomClOtcProducts = tmDividerBottomClOtcProducts;
    this.tmDividerTopAddMedicines = tmDividerTopAddMedicines;
    this.tmDividerTopAddPrescription = tmDividerTopAddPrescription;
    this.tmPaymentCarousel = tmPaymentCarousel;
    this.tmStickyPaymentPlaceOrder = tmStickyPaymentPlaceOrder;
    this.tmStickyPaymentPlaceOrderMain = tmStickyPaymentPlaceOrderMain;
    this.tmTopHeader = tmTopHeader;
    this.tvCartCount = tvCartCount;
    this.tvCrossMrp = tvCrossMrp;
    this.tvDeliveryBy = tvDeliveryBy;
    this.tvDeliveryDateRange = tvDeliveryDateRange;
    this.tvFetchingLatestPrice = tvFetchingLatestPrice;
    this.tvGetMoreDiscounts = tvGetMoreDiscounts;
    this.tvMsg = tvMsg;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvPleaseWait = tvPleaseWait;
    this.tvPrescriptionUploaded = tvPrescriptionUploaded;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSellingPriceDecimal = tvSellingPriceDecimal;
    this.tvTextReorderSaving = tvTextReorderSaving;
    this.tvTitle = tvTitle;
    this.tvViewChanges = tvViewChanges;
    this.viewSpace = viewSpace;
  }

  /**
   * Left abstract; an implementation has to store the value in mCallback, or getCallback will not
   * see it.
   */
  public abstract void setCallback(@Nullable ViewPrescriptionCallback callback);

  /**
   * Returns whatever mCallback last held, so it is null until a non-null callback has been set.
   */
  @Nullable
  public ViewPrescriptionCallback getCallback() {
    return mCallback;
  }

  /**
   * Abstract; the stored BillDetailsModel is what getCardData later reads back.
   */
  public abstract void setCardData(@Nullable BillDetailsModel cardData);

  @Nullable
  public BillDetailsModel getCardData() {
    return mCardData;
  }

  /**
   * Abstract; this binding keeps the FragmentManager it is given for as long as it holds that
   * field.
   */
  public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

  /**
   * Returns the FragmentManager last given to setFragmentManager, or null before that.
   */
  @Nullable
  public FragmentManager getFragmentManager() {
    return mFragmentManager;
  }

  /**
   * Takes a nullable Boolean, so passing null puts the flag back into its unset state rather than
   * false.
   */
  public abstract void setIsPriceChange(@Nullable Boolean isPriceChange);

  @Nullable
  public Boolean getIsPriceChange() {
    return mIsPriceChange;
  }

  /**
   * Abstract; the CartViewModel given here is the one getViewModel returns.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, which is
   * null unless one was installed through setDefaultComponent; when attachToRoot is true the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
   * element are not resolved against any parent, and the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view hierarchy that has already been inflated from activity_order_summary instead of
   * inflating a new one; view must be that layout's root.
   */
  @NonNull
  public static ActivityOrderSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.activity_order_summary to inflateInternal, which inflates through
   * DataBindingUtil with the given component and returns the result as this type.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with root null and attachToRoot false; the single-argument inflate
   * ends up here.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_order_summary, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding's static bind for this layout id, the same id the inflate
   * paths use.
   */
  @Deprecated
  public static ActivityOrderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderSummaryBinding)bind(component, view, R.layout.activity_order_summary);
  }
}
