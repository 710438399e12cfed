/*
 * Gives typed, direct access to the views of the fragment_product_detail layout and to the
 * variables that layout binds, built on the androidx data binding base class. A concrete subclass
 * passes every view into the constructor, which stores each one in a public final field, so
 * callers read views as fields instead of looking them up by id. Eight bindable variables live in
 * protected fields. Their setters are abstract and left to the subclass, while the getters here
 * only read the fields back. Instances come from the static inflate and bind methods, which fill
 * in the default binding component and pass R.layout.fragment_product_detail to one of two
 * ViewDataBinding entry points.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.models.AuthorCardModel;
import com.nordevel.salt.views.Banner;
import com.nordevel.salt.views.Carts;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.PageIndicator;
import com.nordevel.salt.views.StickyNonStickyNotification;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.alert.Alert;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.buttons.QuantityStepper;
import com.nordevel.salt.views.cards.CompositionCard;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.cards.Faq;
import com.nordevel.salt.views.pdp.ViewComparison;
import com.nordevel.salt.views.section.ProductCardSection;
import com.nordevel.salt.views.section.RecommendedSubstituteUpsell;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.callback.PdpVariantItemCallback;
import com.nordevel.truemeds.presentation.utils.NoScrollExListView;
import com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

/**
 * Abstract because the setters for the bound variables have no body here. inflateInternal and bind
 * hand back the concrete binding the library associates with the layout id, and callers see it
 * only through this type.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Alert alertMessage;

  @NonNull
  public final TextView authorCardMainTitle;

  @NonNull
  public final ConstraintLayout authorCardSection;

  @NonNull
  public final TextView availabilityStatus;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final AppCompatImageView bannerPlaceHolder;

  @NonNull
  public final QuantityStepper btnSubsStepper;

  @NonNull
  public final ButtonLite btnViewMore;

  @NonNull
  public final ConstraintLayout clBrandSection;

  @NonNull
  public final ConstraintLayout clExpress;

  @NonNull
  public final ConstraintLayout clFAQInfoSection;

  @NonNull
  public final TextView clHeaderLabel;

  @NonNull
  public final TextView clHeaderTitle;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final ConstraintLayout clSubsRecommended;

  @NonNull
  public final ConstraintLayout clTooltipLayout;

  @NonNull
  public final ConstraintLayout clUserBoughtTooltip;

  @NonNull
  public final ConstraintLayout clViewMore;

  @NonNull
  public final ConstraintLayout clYoutubeIframe;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProductCardSection doubleStackProductCard;

  @NonNull
  public final Faq faqCategories;

  @NonNull
  public final Faq faqInfoList;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final AppCompatImageView imSubsUserBoughtWithPopup;

  @NonNull
  public final AppCompatImageView imgInfoCircle;

  @NonNull
  public final AppCompatImageView imgPolygonWithPopup;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowVariantB;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivExpress;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivShareIcon;

  @NonNull
  public final AppCompatImageView ivTitleAlreadyAdded;

  @NonNull
  public final AppCompatImageView ivViewMore;

  @NonNull
  public final LinearLayout llDescrip;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Faq manufacturerDetailsCategories;

  @NonNull
  public final TextView medicineCompanyName;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Unlike the fields around it, this holds another binding object rather than a view, so the
   * views it wraps are reached through its own fields, not directly from this class.
   */
  @NonNull
  public final PdpAdditionalStatusBinding pdpAdditionalStatus;

  @NonNull
  public final ViewPager pdpBanner;

  @NonNull
  public final ConstraintLayout pdpFirstFold;

  @NonNull
  public final MobileSectionHeaders pdpHeader;

  @NonNull
  public final PageIndicator pdpPgIndicator;

  @NonNull
  public final MobileSectionHeaders pdpStickyHeader;

  @NonNull
  public final CardView pdpVariantCLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAuthorCard;

  @NonNull
  public final RecyclerView rvBrandsList;

  @NonNull
  public final ConstraintLayout scrollLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View spaceView;

  @NonNull
  public final Banner tmBanner;

  @NonNull
  public final Carts tmCarts;

  @NonNull
  public final CompositionCard tmCompositionCard;

  @NonNull
  public final Divider tmDivider;

  @NonNull
  public final Divider tmDivider1;

  @NonNull
  public final Divider tmDivider2;

  @NonNull
  public final Divider tmDividerFaqInfo;

  @NonNull
  public final CompositionCard tmEtaCompositionCard;

  @NonNull
  public final RecommendedSubstituteUpsell tmRecommendedSubstituteUpsell;

  @NonNull
  public final ViewComparison tmViewComparison;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvAlreadyAdded;

  @NonNull
  public final TextView tvBrandHeader;

  @NonNull
  public final TextView tvCheaperTag;

  @NonNull
  public final TextView tvExpressETA;

  @NonNull
  public final TextView tvFaqLabel;

  @NonNull
  public final TextView tvGetIt;

  @NonNull
  public final TextView tvMRPText;

  @NonNull
  public final TextView tvOldMrp;

  @NonNull
  public final TextView tvOldMrpTxt;

  @NonNull
  public final LinearLayoutCompat tvOptions;

  @NonNull
  public final LinearLayoutCompat tvOptionsVariantB;

  @NonNull
  public final TextView tvOrgMedMrp;

  @NonNull
  public final TextView tvOrgMedSellingPrice;

  @NonNull
  public final TextView tvOrgPricePerUnit;

  @NonNull
  public final TextView tvOrgRupeeSbl;

  @NonNull
  public final TextView tvPackSize;

  @NonNull
  public final TextView tvPackSizeVariantB;

  @NonNull
  public final TextView tvPercentOff;

  @NonNull
  public final TextView tvPricePerUnit;

  @NonNull
  public final AppCompatTextView tvSubsUserBoughtWithPopup;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextView tvUnitsVariantB;

  @NonNull
  public final TextView tvWatchVideo;

  @NonNull
  public final StickyNonStickyNotification urgencyCouponStrip;

  @NonNull
  public final ConstraintLayout variantsLayout;

  @NonNull
  public final ConstraintLayout variantsOnPDP;

  @NonNull
  public final RecyclerView variantsRecycler;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLinePdp;

  @NonNull
  public final NoScrollExListView webFaqExpandableListview;

  @NonNull
  public final WebView webView;

  @NonNull
  public final MaterialCardView webViewCard;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  @NonNull
  public final ProgressBar ytProgressBar;

  /**
   * Bindable variables are boxed Boolean, List, String and object references, so a variable that
   * was never set reads as null rather than false or empty. Any caller that unboxes one of the
   * Boolean getters must allow for null first.
   */
  @Bindable
  protected Boolean mIsAdditionalStatusVisible;

  @Bindable
  protected Boolean mIsBottomsheetBehaviour;

  @Bindable
  protected Boolean mIsSubs;

  @Bindable
  protected Boolean mIsSubsFound;

  /**
   * A null list and an empty list are different values here. Nothing in this class turns one into
   * the other, so code reading getList must handle both.
   */
  @Bindable
  protected List<AuthorCardModel> mList;

  @Bindable
  protected PdpVariantItemCallback mListener;

  @Bindable
  protected String mPdpVariant;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the base class. _localFieldCount
   * tells it how many observable local fields this binding tracks. The remaining arguments share
   * types heavily, with many TextView and ConstraintLayout parameters side by side, so the
   * compiler cannot catch two swapped arguments. A caller must pass them in exactly this order, or
   * views end up in the wrong fields without any error.
   */
  public FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Alert alertMessage, TextView authorCardMainTitle, ConstraintLayout authorCardSection,
      TextView availabilityStatus, ImageView bannerImage, AppCompatImageView bannerPlaceHolder,
      QuantityStepper btnSubsStepper, ButtonLite btnViewMore, ConstraintLayout clBrandSection,
      ConstraintLayout clExpress, ConstraintLayout clFAQInfoSection, TextView clHeaderLabel,
      TextView clHeaderTitle, ConstraintLayout clLoader, ConstraintLayout clStepper,
      ConstraintLayout clSubsRecommended, ConstraintLayout clTooltipLayout,
      ConstraintLayout clUserBoughtTooltip, ConstraintLayout clViewMore,
      ConstraintLayout clYoutubeIframe, CoordinatorLayout coordinatorLayout,
      ProductCardSection doubleStackProductCard, Faq faqCategories, Faq faqInfoList, ImageView icVideo,
      AppCompatImageView imSubsUserBoughtWithPopup, AppCompatImageView imgInfoCircle,
      AppCompatImageView imgPolygonWithPopup, AppCompatImageView ivArrow,
      AppCompatImageView ivArrowVariantB, AppCompatImageView ivBadge, AppCompatImageView ivExpress,
      ImageView ivPlay, AppCompatImageView ivShareIcon, AppCompatImageView ivTitleAlreadyAdded,
      AppCompatImageView ivViewMore, LinearLayout llDescrip, ConstraintLayout mainLayout,
      Faq manufacturerDetailsCategories, TextView medicineCompanyName, TextView medicineName,
      NestedScrollView nestedScrollView, PdpAdditionalStatusBinding pdpAdditionalStatus,
      ViewPager pdpBanner, ConstraintLayout pdpFirstFold, MobileSectionHeaders pdpHeader,
      PageIndicator pdpPgIndicator, MobileSectionHeaders pdpStickyHeader, CardView pdpVariantCLayout,
      ProgressBar progressBar, RecyclerView rvAuthorCard, RecyclerView rvBrandsList,
      ConstraintLayout scrollLayout, ShimmerFrameLayout shimmerViewContainer, View spaceView,
      Banner tmBanner, Carts tmCarts, CompositionCard tmCompositionCard, Divider tmDivider,
      Divider tmDivider1, Divider tmDivider2, Divider tmDividerFaqInfo,
      CompositionCard tmEtaCompositionCard, RecommendedSubstituteUpsell tmRecommendedSubstituteUpsell,
      ViewComparison tmViewComparison, ConstraintLayout toolbarLayout, TextView tvAlreadyAdded,
      TextView tvBrandHeader, TextView tvCheaperTag, TextView tvExpressETA, TextView tvFaqLabel,
      TextView tvGetIt, TextView tvMRPText, TextView tvOldMrp, TextView tvOldMrpTxt,
      LinearLayoutCompat tvOptions, LinearLayoutCompat tvOptionsVariantB, TextView tvOrgMedMrp,
      TextView tvOrgMedSellingPrice, TextView tvOrgPricePerUnit, TextView tvOrgRupeeSbl,
      TextView tvPackSize, TextView tvPackSizeVariantB, TextView tvPercentOff,
      TextView tvPricePerUnit, AppCompatTextView tvSubsUserBoughtWithPopup, TextView tvUnits,
      TextView tvUnitsVariantB, TextView tvWatchVideo,
      StickyNonStickyNotification urgencyCouponStrip, ConstraintLayout variantsLayout,
      ConstraintLayout variantsOnPDP, RecyclerView variantsRecycler, Guideline verticalGuideline,
      View viewLine, View viewLinePdp, NoScrollExListView webFaqExpandableListview, WebView webView,
      MaterialCardView webViewCard, YouTubePlayerView youTubePlayerView, ProgressBar ytProgressBar) {
    // Java requires the base constructor to run before any field of this class is assigned. It
    // records the root view and component that the rest of the binding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments only copy references. No view is configured here, so visibility, text and
    // listeners are set elsewhere, by the layout's bindings or by callers holding these fields.
    this.alertMessage = alertMessage;
    this.authorCardMainTitle = authorCardMainTitle;
    this.authorCardSection = authorCardSection;
    this.availabilityStatus = availabilityStatus;
    this.bannerImage = bannerImage;
    this.bannerPlaceHolder = bannerPlaceHolder;
    this.btnSubsStepper = btnSubsStepper;
    this.btnViewMore = btnViewMore;
    this.clBrandSection = clBrandSection;
    this.clExpress = clExpress;
    this.clFAQInfoSection = clFAQInfoSection;
    this.clHeaderLabel = clHeaderLabel;
    this.clHeaderTitle = clHeaderTitle;
    this.clLoader = clLoader;
    this.clStepper = clStepper;
    this.clSubsRecommended = clSubsRecommended;
    this.clTooltipLayout = clTooltipLayout;
    this.clUserBoughtTooltip = clUserBoughtTooltip;
    this.clViewMore = clViewMore;
    this.clYoutubeIframe = clYoutubeIframe;
    this.coordinatorLayout = coordinatorLayout;
    this.doubleStackProductCard = doubleStackProductCard;
    this.faqCategories = faqCategories;
    this.faqInfoList = faqInfoList;
    this.icVideo = icVideo;
    this.imSubsUserBoughtWithPopup = imSubsUserBoughtWithPopup;
    this.imgInfoCircle = imgInfoCircle;
    this.imgPolygonWithPopup = imgPolygonWithPopup;
    this.ivArrow = ivArrow;
    this.ivArrowVariantB = ivArrowVariantB;
    this.ivBadge = ivBadge;
    this.ivExpress = ivExpress;
    this.ivPlay = ivPlay;
    this.ivShareIcon = ivShareIcon;
    this.ivTitleAlreadyAdded = ivTitleAlreadyAdded;
    this.ivViewMore = ivViewMore;
    this.llDescrip = llDescrip;
    this.mainLayout = mainLayout;
    this.manufacturerDetailsCategories = manufacturerDetailsCategories;
    this.medicineCompanyName = medicineCompanyName;
    this.medicineName = medicineName;
    this.nestedScrollView = nestedScrollView;
    this.pdpAdditionalStatus = pdpAdditionalStatus;
    this.pdpBanner = pdpBanner;
    this.pdpFirstFold = pdpFirstFold;
    this.pdpHeader = pdpHeader;
    this.pdpPgIndicator = pdpPgIndicator;
    this.pdpStickyHeader = pdpStickyHeader;
    this.pdpVariantCLayout = pdpVariantCLayout;
    this.progressBar = progressBar;
    this.rvAuthorCard = rvAuthorCard;
    this.rvBrandsList = rvBrandsList;
    this.scrollLayout = scrollLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spaceView = spaceView;
    this.tmBanner = tmBanner;
    this.tmCarts = tmCarts;
    this.tmCompositionCard = tmCompositionCard;
    this.tmDivider = tmDivider;
    this.tmDivider1 = tmDivider1;
    this.tmDivider2 = tmDivider2;
    this.tmDividerFaqInfo = tmDividerFaqInfo;
    this.tmEtaCompositionCard = tmEtaCompositionCard;
    this.tmRecommendedSubstituteUpsell = tmRecommendedSubstituteUpsell;
    this.tmViewComparison = tmViewComparison;
    this.toolbarLayout = toolbarLayout;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvBrandHeader = tvBrandHeader;
    this.tvCheaperTag = tvCheaperTag;
    this.tvExpressETA = tvExpressETA;
    this.tvFaqLabel = tvFaqLabel;
    this.tvGetIt = tvGetIt;
    this.tvMRPText = tvMRPText;
    this.tvOldMrp = tvOldMrp;
    this.tvOldMrpTxt = tvOldMrpTxt;
    this.tvOptions = tvOptions;
    this.tvOptionsVariantB = tvOptionsVariantB;
    this.tvOrgMedMrp = tvOrgMedMrp;
    this.tvOrgMedSellingPrice = tvOrgMedSellingPrice;
    this.tvOrgPricePerUnit = tvOrgPricePerUnit;
    this.tvOrgRupeeSbl = tvOrgRupeeSbl;
    this.tvPackSize = tvPackSize;
    this.tvPackSizeVariantB = tvPackSizeVariantB;
    this.tvPercentOff = tvPercentOff;
    this.tvPricePerUnit = tvPricePerUnit;
    this.tvSubsUserBoughtWithPopup = tvSubsUserBoughtWithPopup;
    this.tvUnits = tvUnits;
    this.tvUnitsVariantB = tvUnitsVariantB;
    this.tvWatchVideo = tvWatchVideo;
    this.urgencyCouponStrip = urgencyCouponStrip;
    this.variantsLayout = variantsLayout;
    this.variantsOnPDP = variantsOnPDP;
    this.variantsRecycler = variantsRecycler;
    this.verticalGuideline = verticalGuideline;
    this.viewLine = viewLine;
    this.viewLinePdp = viewLinePdp;
    this.webFaqExpandableListview = webFaqExpandableListview;
    this.webView = webView;
    this.webViewCard = webViewCard;
    this.youTubePlayerView = youTubePlayerView;
    this.ytProgressBar = ytProgressBar;
  }

  /**
   * Has no body here. The concrete subclass decides how the value is stored and when bound
   * expressions see it, while getIsAdditionalStatusVisible simply reads
   * mIsAdditionalStatusVisible.
   */
  public abstract void setIsAdditionalStatusVisible(@Nullable Boolean isAdditionalStatusVisible);

  /**
   * Returns the field directly, with no default, so it reports null until a value has been written
   * to mIsAdditionalStatusVisible. Boolean.FALSE and null are distinct results.
   */
  @Nullable
  public Boolean getIsAdditionalStatusVisible() {
    return mIsAdditionalStatusVisible;
  }

  public abstract void setIsBottomsheetBehaviour(@Nullable Boolean isBottomsheetBehaviour);

  /**
   * The same plain field read as the getter above. For example, with mIsBottomsheetBehaviour still
   * null, writing if (binding.getIsBottomsheetBehaviour()) unboxes null and throws
   * NullPointerException.
   */
  @Nullable
  public Boolean getIsBottomsheetBehaviour() {
    return mIsBottomsheetBehaviour;
  }

  public abstract void setIsSubs(@Nullable Boolean isSubs);

  /**
   * With mIsSubs still null, Boolean.TRUE.equals(getIsSubs()) yields false, whereas unboxing the
   * result directly throws. The equals form treats "never set" as false.
   */
  @Nullable
  public Boolean getIsSubs() {
    return mIsSubs;
  }

  public abstract void setIsSubsFound(@Nullable Boolean isSubsFound);

  /**
   * Reads mIsSubsFound with the same null rules as getIsSubs. The two flags are separate fields,
   * so setting one leaves the other unchanged.
   */
  @Nullable
  public Boolean getIsSubsFound() {
    return mIsSubsFound;
  }

  public abstract void setList(@Nullable List<AuthorCardModel> list);

  /**
   * Returns the field's own List reference, not a copy made here. Changes a caller makes through
   * it therefore alter the object mList points to.
   */
  @Nullable
  public List<AuthorCardModel> getList() {
    return mList;
  }

  public abstract void setListener(@Nullable PdpVariantItemCallback listener);

  /**
   * Returns the stored callback reference, or null if none has been stored. Callers invoking it
   * must check for null first.
   */
  @Nullable
  public PdpVariantItemCallback getListener() {
    return mListener;
  }

  public abstract void setPdpVariant(@Nullable String pdpVariant);

  /**
   * May return null. Comparing with a constant on the left, as in
   * someConstant.equals(getPdpVariant()), avoids a NullPointerException when no value has been
   * stored.
   */
  @Nullable
  public String getPdpVariant() {
    return mPdpVariant;
  }

  /**
   * The view model is accepted as nullable. Passing null is allowed by the annotation, and how
   * bound expressions react to it is up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  /**
   * Returns the view model reference held in mViewModel, or null if none has been stored yet.
   */
  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that substitutes DataBindingUtil.getDefaultComponent() for the component
   * argument and delegates to the four-argument inflate. With attachToRoot true the inflated
   * layout is added to root. With false, root only supplies layout parameters and the caller must
   * add the view itself.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, because the delegate passes a null root and false. The layout's root
   * view therefore gets no parent layout parameters and must be added to a container by the
   * caller.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_product_detail through the data binding machinery
    // and returns the binding registered for that layout id. The explicit type argument gives it
    // the return type of this method.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with root null and attachToRoot false, so the result has
    // no parent and no layout parameters from a container.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @Deprecated
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with the component, the view and this layout
    // id. The cast narrows the base type that call returns to this class.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
