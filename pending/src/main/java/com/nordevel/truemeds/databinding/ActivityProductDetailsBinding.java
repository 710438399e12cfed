/*
 * Inflates the product details screen layout and resolves its views by id into one holder whose
 * public fields are all final and annotated non-null. The static inflate method walks the tree in
 * a fixed order. Most views are looked up from the inflated root. The recommended-substitute
 * include and the popup include nested inside it are searched from their own roots, and their
 * views are packed into nested binding objects before the outer holder is built. Only after every
 * lookup succeeds does inflate call the constructor, which copies the views into fields. The first
 * lookup that returns null ends the walk with a NullPointerException naming that view's resource.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.utils.CircularImageView;
import com.nordevel.truemeds.utils.ClickableViewPager;
import com.nordevel.truemeds.utils.NoScrollExListView;
import com.nordevel.truemeds.utils.PdpZoomImageViewPager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Plain holder for the product details views, with no behaviour beyond exposing them. inflate
 * builds an instance only after every one of its lookups has returned a non-null view. Because
 * every field is final, a screen that needs a fresh view tree must get a new binding from inflate
 * rather than update this one.
 */
public final class ActivityProductDetailsBinding {
  /**
   * Root of the inflated tree. inflate passes the same ConstraintLayout object here and to
   * parentLayout, so the two fields reference one view and a change made through either is seen
   * through both. The layout's root element must be a ConstraintLayout, or the casts in inflate
   * end with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain member of the add-to-cart button family. Its WithPopup and WithoutPopup siblings and
   * their plus images are separate views, each with its own id and each required, so removing any
   * one from the layout makes inflate fail.
   */
  @NonNull
  public final AppCompatButton btnAddToCart;

  /**
   * Toolbar copy of btnAddToCart, found by its own id anywhere under rootView. findViewById
   * returns the first match in the tree, so the Toolbar suffix keeps the two ids distinct and each
   * resolves to its own button.
   */
  @NonNull
  public final AppCompatButton btnAddToCartToolbar;

  /**
   * One of three toolbar add-to-cart buttons (plain, WithPopup, WithoutPopup). All three are
   * looked up and required together, so a layout that keeps only one of them fails inflate.
   */
  @NonNull
  public final AppCompatButton btnAddToCartToolbarWithPopup;

  /**
   * Typed as AppCompatImageView despite the btn prefix, matching the cast in inflate. Code that
   * reaches it through this field gets the image view type, not a button.
   */
  @NonNull
  public final AppCompatImageView btnAddToCartToolbarWithPopupPlusImg;

  /**
   * WithoutPopup member of the toolbar trio. Like its siblings, it is an AppCompatButton, and
   * inflate casts it to that type.
   */
  @NonNull
  public final AppCompatButton btnAddToCartToolbarWithoutPopup;

  /**
   * Non-toolbar WithPopup button. It pairs with btnAddToCartWithPopupPlusImg just as the toolbar
   * WithPopup button pairs with its own plus image, and each of the four has a separate id.
   */
  @NonNull
  public final AppCompatButton btnAddToCartWithPopup;

  /**
   * Image view paired with btnAddToCartWithPopup. It is cast to AppCompatImageView in inflate, so
   * the layout element with this id must be an image view even though the name starts with btn.
   */
  @NonNull
  public final AppCompatImageView btnAddToCartWithPopupPlusImg;

  @NonNull
  public final AppCompatButton btnAddToCartWithoutPopup;

  /**
   * Container looked up from rootView by its own id. Nothing in this holder ties it to
   * clUpdateProductCount or the other count containers; each is resolved independently.
   */
  @NonNull
  public final ConstraintLayout clAddUpdateQuantity;

  @NonNull
  public final ConstraintLayout clCheaper;

  @NonNull
  public final ConstraintLayout clComposition;

  @NonNull
  public final ConstraintLayout clCrossSellingProducts;

  @NonNull
  public final ConstraintLayout clDoctorsInfo;

  @NonNull
  public final ConstraintLayout clFtcBg;

  /**
   * Typed as CardView, unlike its cl-prefixed neighbours, which are ConstraintLayout. inflate
   * casts this id to CardView, so turning the element into a ConstraintLayout would make inflate
   * throw ClassCastException despite the prefix.
   */
  @NonNull
  public final CardView clFtcOffers;

  @NonNull
  public final ConstraintLayout clManufactureDetailsData;

  @NonNull
  public final ConstraintLayout clManufacturerDetails;

  /**
   * clMinus and clPlus form one pair, and clMinusToolbar and clPlusToolbar form a second. All four
   * are distinct required ids, so the screen holds two independent minus/plus pairs.
   */
  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final ConstraintLayout clMinusToolbar;

  @NonNull
  public final ConstraintLayout clMoreInfo;

  @NonNull
  public final ConstraintLayout clNotSold;

  @NonNull
  public final ConstraintLayout clPlus;

  @NonNull
  public final ConstraintLayout clPlusToolbar;

  /**
   * ConstraintLayout found directly under rootView. Like every container here, it is stored as the
   * layout type, not as a clickable view subclass, so any listener has to be attached to the
   * ConstraintLayout itself.
   */
  @NonNull
  public final ConstraintLayout clProceedToCart;

  /**
   * clProductImageBS differs from clProductImagesBS by one letter. Both ids are looked up and
   * required, but only this one is kept in a field.
   */
  @NonNull
  public final ConstraintLayout clProductImageBS;

  /**
   * Container for the main product images, resolved from rootView. The image pager and its
   * indicator are separate fields, vpProductImage and wormDotsIndicator, each found by its own id.
   */
  @NonNull
  public final ConstraintLayout clProductImages;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ConstraintLayout clProductInfoToolbar;

  @NonNull
  public final ConstraintLayout clProductQuantityToolbar;

  /**
   * A ConstraintLayout, not a ProgressBar. inflate casts this id to ConstraintLayout, and no field
   * of a progress-bar type exists, so any indicator inside it is reachable only through this
   * container's children.
   */
  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clQualityAssured;

  @NonNull
  public final ConstraintLayout clRecomSubBoughtCount;

  @NonNull
  public final ConstraintLayout clRecommSubsFor;

  @NonNull
  public final ConstraintLayout clReviewedBy;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUpdateProductCount;

  @NonNull
  public final ConstraintLayout clUpdateProductCountToolbar;

  @NonNull
  public final ConstraintLayout clVariantSubsUserBought;

  /**
   * Nested binding built inside inflate from the single ShimmerFrameLayout found under id
   * crossSellShimmer. That one view fills both constructor slots, so the nested binding's root and
   * its inner view are the same object.
   */
  @NonNull
  public final LayoutShimmerCrossSellingProductBinding crossSellShimmer;

  /**
   * Typed as the project's NoScrollExListView. inflate casts the found view to that class, so the
   * layout element must be that class or a subclass of it.
   */
  @NonNull
  public final NoScrollExListView elvProductMoreInfo;

  /**
   * The left and right BS navigation buttons are AppCompatImageButton. Both live in the main tree
   * and are looked up from rootView, like the other BS-suffixed views.
   */
  @NonNull
  public final AppCompatImageButton ibLeftNavBS;

  @NonNull
  public final AppCompatImageButton ibRightNavBS;

  /**
   * Plain ImageView rather than AppCompatImageView. inflate casts only to ImageView, so any
   * ImageView subclass in the layout satisfies the lookup; imgOfferPercentage follows the same
   * rule.
   */
  @NonNull
  public final ImageView imgOfferArrow;

  @NonNull
  public final ImageView imgOfferPercentage;

  /**
   * Binding for the recommended-substitute include, built in inflate from views found only inside
   * that include. It holds the popup include's binding and two compare-layout bindings, so that
   * whole nested structure is resolved before this outer holder exists.
   */
  @NonNull
  public final LayoutItemRecommendedSubsBinding includeItemRecommendedSubs;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackToolbar;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivCloseBs;

  @NonNull
  public final AppCompatImageView ivDefaultImage;

  @NonNull
  public final AppCompatImageView ivMainCheaperAttach;

  /**
   * CircularImageView from the project's utils package. Its WithPopup twin is looked up separately
   * from rootView but not kept as a field here.
   */
  @NonNull
  public final CircularImageView ivReviewedBy;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final AppCompatImageView ivVariantImgSubUserBought;

  /**
   * Same type and lookup rule as ivReviewedBy. The WithPopup twin of this view is also resolved
   * under its own id.
   */
  @NonNull
  public final CircularImageView ivWrittenBy;

  /**
   * LinearLayout found directly under rootView. llBlueVariantWithWithoutPopup is a separate
   * LinearLayout with its own id, and both are required.
   */
  @NonNull
  public final LinearLayout llBaseVariant;

  /**
   * One LinearLayout whose id names both with-popup and without-popup. It is a single view found
   * by a single lookup, not two.
   */
  @NonNull
  public final LinearLayout llBlueVariantWithWithoutPopup;

  /**
   * Scroll container from androidx core. Its children are not reached through it: every field here
   * is found by id from rootView, whatever view it sits under.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not looked up by id. inflate assigns the inflated root to it, so it is the same object as
   * rootView, and the layout needs no element with a parentLayout id for this field to be filled.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * RecyclerView for the cross-selling list, found from rootView. rvProductImageBottomSheet is
   * another RecyclerView that inflate requires but does not store here.
   */
  @NonNull
  public final RecyclerView rvCrossSellingProducts;

  /**
   * Uses the textview prefix instead of tv. Searches by the tv prefix miss it and the two
   * textviewNotSoldBy views.
   */
  @NonNull
  public final AppCompatTextView textviewMedNotAvailable;

  /**
   * Exists alongside a Toolbar twin with its own id. Both are AppCompatTextView, and both must be
   * present for inflate to finish.
   */
  @NonNull
  public final AppCompatTextView textviewNotSoldByTruemeds;

  @NonNull
  public final AppCompatTextView textviewNotSoldByTruemedsToolbar;

  /**
   * The plain and BlueVariant already-added texts are distinct views with distinct ids. Setting
   * one leaves the other untouched.
   */
  @NonNull
  public final AppCompatTextView tvAlreadyAdded;

  @NonNull
  public final AppCompatTextView tvAlreadyAddedBlueVariant;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvCartSellingPrice;

  @NonNull
  public final AppCompatTextView tvCompositionForOriginalMedName;

  @NonNull
  public final AppCompatTextView tvCompositionText;

  @NonNull
  public final AppCompatTextView tvCustomerAlsoViewed;

  /**
   * Three discount-percentage texts (plain, BlueVariant, Toolbar) are stored, each from its own
   * lookup under rootView.
   */
  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvDiscountPercentageBlueVariant;

  @NonNull
  public final AppCompatTextView tvDiscountPercentageToolbar;

  /**
   * tvMRPText, tvMRPTextBlueVariant and tvMRPTextToolbar are three separate views. They are
   * distinct from tvMRPToolbar and tvTotalMRP, which have ids of their own.
   */
  @NonNull
  public final AppCompatTextView tvMRPText;

  @NonNull
  public final AppCompatTextView tvMRPTextBlueVariant;

  @NonNull
  public final AppCompatTextView tvMRPTextToolbar;

  /**
   * Distinct from tvMRPTextToolbar: the two ids differ only by Text, and each is looked up and
   * stored on its own.
   */
  @NonNull
  public final AppCompatTextView tvMRPToolbar;

  @NonNull
  public final AppCompatTextView tvMainCheaper;

  @NonNull
  public final AppCompatTextView tvManufacture;

  @NonNull
  public final AppCompatTextView tvManufactureData;

  @NonNull
  public final AppCompatTextView tvMedicinesCount;

  /**
   * Plain TextView rather than AppCompatTextView, matching the cast in inflate. Any TextView
   * subclass with this id passes the cast.
   */
  @NonNull
  public final TextView tvOfferExpiryH;

  /**
   * Also a plain TextView. Together with tvOfferExpiryH, imgOfferArrow and imgOfferPercentage, it
   * is one of the few stored views cast to a framework type rather than an AppCompat one.
   */
  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final AppCompatTextView tvPricePerTab;

  @NonNull
  public final AppCompatTextView tvPricePerTabBlueVariant;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductNameToolbar;

  @NonNull
  public final AppCompatTextView tvQualityDetails;

  @NonNull
  public final AppCompatTextView tvQuantity;

  /**
   * The spelling Recomm here differs from clRecomSubBoughtCount and tvSubRecomFor. Each spelling
   * is its own id, so they cannot be swapped.
   */
  @NonNull
  public final AppCompatTextView tvRecommForSubUserCount;

  @NonNull
  public final AppCompatTextView tvReviewedBy;

  @NonNull
  public final AppCompatTextView tvReviewedBySpecialist;

  @NonNull
  public final AppCompatTextView tvSelectedProductCountToolbar;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  @NonNull
  public final AppCompatTextView tvSellingPriceBlueVariant;

  @NonNull
  public final AppCompatTextView tvSellingPriceToolbar;

  @NonNull
  public final AppCompatTextView tvStripQuantity;

  @NonNull
  public final AppCompatTextView tvStripQuantityBlueVariant;

  /**
   * Required from rootView with the Recomm spelling. The similarly named tvSubRecomFor is a
   * separate view that inflate also requires.
   */
  @NonNull
  public final AppCompatTextView tvSubRecommForOriginalMedName;

  @NonNull
  public final AppCompatTextView tvTestStandardDetails;

  @NonNull
  public final AppCompatTextView tvTotalMRP;

  @NonNull
  public final AppCompatTextView tvTotalMRPBlueVariant;

  @NonNull
  public final AppCompatTextView tvVariantSubsUserBought;

  @NonNull
  public final AppCompatTextView tvWrittenBy;

  @NonNull
  public final AppCompatTextView tvWrittenBySpecialist;

  /**
   * Typed as plain View: inflate applies no cast to separator ids, so an element of any view class
   * with this id satisfies the lookup. The same holds for the other six separator fields.
   */
  @NonNull
  public final View viewAdditionalInfoSeparator;

  @NonNull
  public final View viewCompositionSeparator;

  @NonNull
  public final View viewCustomersBoughtSeparator;

  @NonNull
  public final View viewCustomersBoughtSeparatorBlue;

  @NonNull
  public final View viewDoctorInfoSeparator;

  @NonNull
  public final View viewQualitySeparator;

  @NonNull
  public final View viewSeparatorVariantUserBought;

  /**
   * Project ClickableViewPager, found from rootView. inflate only casts it; any adapter or
   * indicator hookup is left to whoever receives the binding.
   */
  @NonNull
  public final ClickableViewPager vpProductImage;

  /**
   * Project PdpZoomImageViewPager for the BS image area. It is a different class from
   * vpProductImage, so the two pagers cannot share one field type.
   */
  @NonNull
  public final PdpZoomImageViewPager vpProductImageBS;

  /**
   * Found under the id worm_dots_indicator, whose spelling differs from the field name. A search
   * for wormDotsIndicator among the layout ids will not find it.
   */
  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Found under worm_dots_indicatorBS, which mixes underscores with the BS suffix. The field name
   * follows the camel-case form instead.
   */
  @NonNull
  public final WormDotsIndicator wormDotsIndicatorBS;

  /**
   * Copies the views that inflate resolved into the final fields. The argument order here must
   * match the call at the end of inflate exactly: many parameters share a type, so a swapped pair
   * would still compile yet bind the wrong view to a field.
   */
  public ActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView22,
      @NonNull AppCompatImageView appCompatImageView50,
      @NonNull AppCompatImageView appCompatImageView51,
      @NonNull AppCompatImageView appCompatImageView57,
      @NonNull AppCompatTextView appCompatTextView53, @NonNull AppCompatTextView appCompatTextView75,
      @NonNull AppCompatTextView appCompatTextView75WithPopup,
      @NonNull AppCompatTextView appCompatTextView76, @NonNull AppCompatTextView appCompatTextView78,
      @NonNull AppCompatTextView appCompatTextView79, @NonNull AppCompatButton btnAddToCart,
      @NonNull AppCompatButton btnAddToCartToolbar,
      @NonNull AppCompatButton btnAddToCartToolbarWithPopup,
      @NonNull AppCompatImageView btnAddToCartToolbarWithPopupPlusImg,
      @NonNull AppCompatButton btnAddToCartToolbarWithoutPopup,
      @NonNull AppCompatButton btnAddToCartWithPopup,
      @NonNull AppCompatImageView btnAddToCartWithPopupPlusImg,
      @NonNull AppCompatButton btnAddToCartWithoutPopup,
      @NonNull ConstraintLayout clAddUpdateQuantity, @NonNull ConstraintLayout clBase,
      @NonNull ConstraintLayout clCheaper, @NonNull ConstraintLayout clComposition,
      @NonNull ConstraintLayout clCompositionData,
      @NonNull ConstraintLayout clCrossSellingProducts, @NonNull ConstraintLayout clDataContainer,
      @NonNull ConstraintLayout clDoctorsInfo, @NonNull ConstraintLayout clFtcBg,
      @NonNull CardView clFtcOffers, @NonNull ConstraintLayout clIncludeItemRecommendedSubs,
      @NonNull ConstraintLayout clManufactureDetailsData,
      @NonNull ConstraintLayout clManufacturerDetails, @NonNull ConstraintLayout clMinus,
      @NonNull ConstraintLayout clMinusToolbar, @NonNull ConstraintLayout clMoreInfo,
      @NonNull ConstraintLayout clNotSold, @NonNull ConstraintLayout clPlus,
      @NonNull ConstraintLayout clPlusToolbar, @NonNull ConstraintLayout clProceedToCart,
      @NonNull ConstraintLayout clProductImageBS, @NonNull ConstraintLayout clProductImages,
      @NonNull ConstraintLayout clProductImagesBS, @NonNull ConstraintLayout clProductInfo,
      @NonNull ConstraintLayout clProductInfoToolbar,
      @NonNull ConstraintLayout clProductQuantityToolbar,
      @NonNull ConstraintLayout clProgressBar, @NonNull ConstraintLayout clQualityAssured,
      @NonNull ConstraintLayout clRecomSubBoughtCount,
      @NonNull ConstraintLayout clRecommSubsFor, @NonNull ConstraintLayout clReviewedBy,
      @NonNull ConstraintLayout clReviewedByWithPopup, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clUpdateProductCount,
      @NonNull ConstraintLayout clUpdateProductCountToolbar,
      @NonNull ConstraintLayout clVariantSubsUserBought, @NonNull ConstraintLayout clWrittenBy,
      @NonNull ConstraintLayout clWrittenByWithPopup,
      @NonNull LayoutShimmerCrossSellingProductBinding crossSellShimmer,
      @NonNull NoScrollExListView elvProductMoreInfo, @NonNull AppCompatImageButton ibLeftNavBS,
      @NonNull AppCompatImageButton ibRightNavBS, @NonNull ImageView imgOfferArrow,
      @NonNull ImageView imgOfferPercentage,
      @NonNull LayoutItemRecommendedSubsBinding includeItemRecommendedSubs,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackToolbar, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatImageView ivCloseBs, @NonNull AppCompatImageView ivComposition,
      @NonNull AppCompatImageView ivDefaultImage,
      @NonNull AppCompatImageView ivMainCheaperAttach,
      @NonNull AppCompatImageView ivRecomSubCount,
      @NonNull AppCompatImageView ivRecommThumbsUp, @NonNull CircularImageView ivReviewedBy,
      @NonNull CircularImageView ivReviewedByWithPopup, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivShadow, @NonNull AppCompatImageView ivVariantImgSubUserBought,
      @NonNull CircularImageView ivWrittenBy, @NonNull CircularImageView ivWrittenByWithPopup,
      @NonNull TextView line10, @NonNull LinearLayout llBaseVariant,
      @NonNull LinearLayout llBlueVariantWithWithoutPopup,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView rvCrossSellingProducts,
      @NonNull RecyclerView rvProductImageBottomSheet,
      @NonNull AppCompatTextView textviewMedNotAvailable,
      @NonNull AppCompatTextView textviewNotSoldByTruemeds,
      @NonNull AppCompatTextView textviewNotSoldByTruemedsToolbar,
      @NonNull AppCompatTextView tvAlreadyAdded,
      @NonNull AppCompatTextView tvAlreadyAddedBlueVariant,
      @NonNull AppCompatTextView tvCartCount, @NonNull AppCompatTextView tvCartSellingPrice,
      @NonNull AppCompatTextView tvCompositionForOriginalMedName,
      @NonNull AppCompatTextView tvCompositionText,
      @NonNull AppCompatTextView tvCustomerAlsoViewed,
      @NonNull AppCompatTextView tvDiscountPercentage,
      @NonNull AppCompatTextView tvDiscountPercentageBlueVariant,
      @NonNull AppCompatTextView tvDiscountPercentageToolbar, @NonNull AppCompatTextView tvMRPText,
      @NonNull AppCompatTextView tvMRPTextBlueVariant,
      @NonNull AppCompatTextView tvMRPTextToolbar, @NonNull AppCompatTextView tvMRPToolbar,
      @NonNull AppCompatTextView tvMainCheaper, @NonNull AppCompatTextView tvManufacture,
      @NonNull AppCompatTextView tvManufactureData, @NonNull AppCompatTextView tvMedicinesCount,
      @NonNull TextView tvOfferExpiryH, @NonNull TextView tvOfferTitle,
      @NonNull AppCompatTextView tvPricePerTab,
      @NonNull AppCompatTextView tvPricePerTabBlueVariant,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductNameToolbar,
      @NonNull AppCompatTextView tvQualityDetails, @NonNull AppCompatTextView tvQuantity,
      @NonNull AppCompatTextView tvRecommForSubUserCount,
      @NonNull AppCompatTextView tvReviewedBy, @NonNull AppCompatTextView tvReviewedBySpecialist,
      @NonNull AppCompatTextView tvReviewedBySpecialistWithPopup,
      @NonNull AppCompatTextView tvReviewedByWithPopup,
      @NonNull AppCompatTextView tvSelectedProductCountToolbar,
      @NonNull AppCompatTextView tvSellingPrice,
      @NonNull AppCompatTextView tvSellingPriceBlueVariant,
      @NonNull AppCompatTextView tvSellingPriceToolbar,
      @NonNull AppCompatTextView tvStripQuantity,
      @NonNull AppCompatTextView tvStripQuantityBlueVariant,
      @NonNull AppCompatTextView tvSubRecomFor,
      @NonNull AppCompatTextView tvSubRecommForOriginalMedName,
      @NonNull AppCompatTextView tvTestStandardDetails, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalMRP, @NonNull AppCompatTextView tvTotalMRPBlueVariant,
      @NonNull AppCompatTextView tvVariantSubsUserBought,
      @NonNull AppCompatTextView tvViewManufacture, @NonNull AppCompatTextView tvWrittenBy,
      @NonNull AppCompatTextView tvWrittenBySpecialist,
      @NonNull AppCompatTextView tvWrittenBySpecialistWithPopup,
      @NonNull AppCompatTextView tvWrittenByWithPopup,
      @NonNull View viewAdditionalInfoSeparator, @NonNull View viewCompositionSeparator,
      @NonNull View viewCustomersBoughtSeparator,
      @NonNull View viewCustomersBoughtSeparatorBlue, @NonNull View viewDoctorInfoSeparator,
      @NonNull View viewQualitySeparator, @NonNull View viewSeparatorVariantUserBought,
      @NonNull ClickableViewPager vpProductImage, @NonNull PdpZoomImageViewPager vpProductImageBS,
      @NonNull WormDotsIndicator wormDotsIndicator,
      @NonNull WormDotsIndicator wormDotsIndicatorBS) {
    // Plain assignments with no checks. @NonNull is not enforced at run time, so the non-null
    // guarantee of these fields rests on inflate's lookups rather than on this constructor.
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnAddToCartToolbar = btnAddToCartToolbar;
    this.btnAddToCartToolbarWithPopup = btnAddToCartToolbarWithPopup;
    this.btnAddToCartToolbarWithPopupPlusImg = btnAddToCartToolbarWithPopupPlusImg;
    this.btnAddToCartToolbarWithoutPopup = btnAddToCartToolbarWithoutPopup;
    this.btnAddToCartWithPopup = btnAddToCartWithPopup;
    this.btnAddToCartWithPopupPlusImg = btnAddToCartWithPopupPlusImg;
    this.btnAddToCartWithoutPopup = btnAddToCartWithoutPopup;
    this.clAddUpdateQuantity = clAddUpdateQuantity;
    this.clCheaper = clCheaper;
    this.clComposition = clComposition;
    this.clCrossSellingProducts = clCrossSellingProducts;
    this.clDoctorsInfo = clDoctorsInfo;
    this.clFtcBg = clFtcBg;
    this.clFtcOffers = clFtcOffers;
    this.clManufactureDetailsData = clManufactureDetailsData;
    this.clManufacturerDetails = clManufacturerDetails;
    this.clMinus = clMinus;
    this.clMinusToolbar = clMinusToolbar;
    this.clMoreInfo = clMoreInfo;
    this.clNotSold = clNotSold;
    this.clPlus = clPlus;
    this.clPlusToolbar = clPlusToolbar;
    this.clProceedToCart = clProceedToCart;
    this.clProductImageBS = clProductImageBS;
    this.clProductImages = clProductImages;
    this.clProductInfo = clProductInfo;
    this.clProductInfoToolbar = clProductInfoToolbar;
    this.clProductQuantityToolbar = clProductQuantityToolbar;
    this.clProgressBar = clProgressBar;
    this.clQualityAssured = clQualityAssured;
    this.clRecomSubBoughtCount = clRecomSubBoughtCount;
    this.clRecommSubsFor = clRecommSubsFor;
    this.clReviewedBy = clReviewedBy;
    this.clToolbar = clToolbar;
    this.clUpdateProductCount = clUpdateProductCount;
    this.clUpdateProductCountToolbar = clUpdateProductCountToolbar;
    this.clVariantSubsUserBought = clVariantSubsUserBought;
    this.crossSellShimmer = crossSellShimmer;
    this.elvProductMoreInfo = elvProductMoreInfo;
    this.ibLeftNavBS = ibLeftNavBS;
    this.ibRightNavBS = ibRightNavBS;
    this.imgOfferArrow = imgOfferArrow;
    this.imgOfferPercentage = imgOfferPercentage;
    this.includeItemRecommendedSubs = includeItemRecommendedSubs;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivBackToolbar = ivBackToolbar;
    this.ivCart = ivCart;
    this.ivCloseBs = ivCloseBs;
    this.ivDefaultImage = ivDefaultImage;
    this.ivMainCheaperAttach = ivMainCheaperAttach;
    this.ivReviewedBy = ivReviewedBy;
    this.ivSearch = ivSearch;
    this.ivShadow = ivShadow;
    this.ivVariantImgSubUserBought = ivVariantImgSubUserBought;
    this.ivWrittenBy = ivWrittenBy;
    this.llBaseVariant = llBaseVariant;
    this.llBlueVariantWithWithoutPopup = llBlueVariantWithWithoutPopup;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.rvCrossSellingProducts = rvCrossSellingProducts;
    this.textviewMedNotAvailable = textviewMedNotAvailable;
    this.textviewNotSoldByTruemeds = textviewNotSoldByTruemeds;
    this.textviewNotSoldByTruemedsToolbar = textviewNotSoldByTruemedsToolbar;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvAlreadyAddedBlueVariant = tvAlreadyAddedBlueVariant;
    this.tvCartCount = tvCartCount;
    this.tvCartSellingPrice = tvCartSellingPrice;
    this.tvCompositionForOriginalMedName = tvCompositionForOriginalMedName;
    this.tvCompositionText = tvCompositionText;
    this.tvCustomerAlsoViewed = tvCustomerAlsoViewed;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPercentageBlueVariant = tvDiscountPercentageBlueVariant;
    this.tvDiscountPercentageToolbar = tvDiscountPercentageToolbar;
    this.tvMRPText = tvMRPText;
    this.tvMRPTextBlueVariant = tvMRPTextBlueVariant;
    this.tvMRPTextToolbar = tvMRPTextToolbar;
    this.tvMRPToolbar = tvMRPToolbar;
    this.tvMainCheaper = tvMainCheaper;
    this.tvManufacture = tvManufacture;
    this.tvManufactureData = tvManufactureData;
    this.tvMedicinesCount = tvMedicinesCount;
    this.tvOfferExpiryH = tvOfferExpiryH;
    this.tvOfferTitle = tvOfferTitle;
    this.tvPricePerTab = tvPricePerTab;
    this.tvPricePerTabBlueVariant = tvPricePerTabBlueVariant;
    this.tvProductName = tvProductName;
    this.tvProductNameToolbar = tvProductNameToolbar;
    this.tvQualityDetails = tvQualityDetails;
    this.tvQuantity = tvQuantity;
    this.tvRecommForSubUserCount = tvRecommForSubUserCount;
    this.tvReviewedBy = tvReviewedBy;
    this.tvReviewedBySpecialist = tvReviewedBySpecialist;
    this.tvSelectedProductCountToolbar = tvSelectedProductCountToolbar;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSellingPriceBlueVariant = tvSellingPriceBlueVariant;
    this.tvSellingPriceToolbar = tvSellingPriceToolbar;
    this.tvStripQuantity = tvStripQuantity;
    this.tvStripQuantityBlueVariant = tvStripQuantityBlueVariant;
    this.tvSubRecommForOriginalMedName = tvSubRecommForOriginalMedName;
    this.tvTestStandardDetails = tvTestStandardDetails;
    this.tvTotalMRP = tvTotalMRP;
    this.tvTotalMRPBlueVariant = tvTotalMRPBlueVariant;
    this.tvVariantSubsUserBought = tvVariantSubsUserBought;
    this.tvWrittenBy = tvWrittenBy;
    this.tvWrittenBySpecialist = tvWrittenBySpecialist;
    this.viewAdditionalInfoSeparator = viewAdditionalInfoSeparator;
    this.viewCompositionSeparator = viewCompositionSeparator;
    this.viewCustomersBoughtSeparator = viewCustomersBoughtSeparator;
    this.viewCustomersBoughtSeparatorBlue = viewCustomersBoughtSeparatorBlue;
    this.viewDoctorInfoSeparator = viewDoctorInfoSeparator;
    this.viewQualitySeparator = viewQualitySeparator;
    this.viewSeparatorVariantUserBought = viewSeparatorVariantUserBought;
    this.vpProductImage = vpProductImage;
    this.vpProductImageBS = vpProductImageBS;
    this.wormDotsIndicator = wormDotsIndicator;
    this.wormDotsIndicatorBS = wormDotsIndicatorBS;
  }

  /**
   * Inflates activity_product_details, resolves every required view, and returns the binding only
   * when all lookups succeed. Otherwise it throws NullPointerException carrying the missing id's
   * resource name, or ClassCastException when a view with the right id has an unexpected class.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with a null root and attachToRoot false returns the layout's own root element,
    // detached from any parent. The later casts of rootView to ConstraintLayout depend on that
    // root element.
    View rootView = inflater.inflate(R.layout.activity_product_details, null, false);
    if (attachToParent) {
      throw new NullPointerException();
    }
    // Every view is required; the first one missing aborts with its resource name.
    int id;
    // A labelled block, not a loop. Each failed check breaks out of it and skips the return
    // inside, so control falls to the throw after the block with id still naming the lookup that
    // failed. The label shares the name missingId with the String declared after the block; labels
    // and variables live in separate namespaces, so both compile.
    missingId: {
      // id is set before every lookup and never after one, so after a break it holds exactly the
      // failing id. Example: if clBase were absent, the checks up to clAddUpdateQuantity pass, id
      // becomes R.id.clBase, findViewById returns null, and the message names clBase.
      id = R.id.appCompatImageView22;
      // findViewById walks rootView and its descendants and returns the first match or null. The
      // cast is checked at run time, so an element with this id but another class ends inflate
      // with ClassCastException instead of the missing-view message.
      AppCompatImageView appCompatImageView22 = (AppCompatImageView) rootView.findViewById(id);
      // A null result means the id is absent from the inflated tree. Breaking here skips every
      // later lookup, so when several views are missing, only the first in this sequence is
      // reported.
      if (appCompatImageView22 == null) {
        break missingId;
      }

      // The lookups follow the sorted order of their id names, and that order decides what is
      // reported. If both appCompatImageView50 and btnAddToCart were missing, only
      // appCompatImageView50 would appear in the exception, because it is checked first.
      id = R.id.appCompatImageView50;
      AppCompatImageView appCompatImageView50 = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView50 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView51;
      AppCompatImageView appCompatImageView51 = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView51 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView57;
      AppCompatImageView appCompatImageView57 = (AppCompatImageView) rootView.findViewById(id);
      if (appCompatImageView57 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView53;
      AppCompatTextView appCompatTextView53 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView53 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView75;
      AppCompatTextView appCompatTextView75 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView75 == null) {
        break missingId;
      }

      // The WithPopup copy has its own id, so it needs its own lookup, and both it and
      // appCompatTextView75 must exist for inflate to continue.
      id = R.id.appCompatTextView75WithPopup;
      AppCompatTextView appCompatTextView75WithPopup = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView75WithPopup == null) {
        break missingId;
      }

      id = R.id.appCompatTextView76;
      AppCompatTextView appCompatTextView76 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView76 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView78;
      AppCompatTextView appCompatTextView78 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView78 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView79;
      AppCompatTextView appCompatTextView79 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView79 == null) {
        break missingId;
      }

      // First of the add-to-cart lookups. Like the rest, a missing button stops the walk before
      // any cl container is resolved.
      id = R.id.btnAddToCart;
      AppCompatButton btnAddToCart = (AppCompatButton) rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnAddToCartToolbar;
      AppCompatButton btnAddToCartToolbar = (AppCompatButton) rootView.findViewById(id);
      if (btnAddToCartToolbar == null) {
        break missingId;
      }

      id = R.id.btnAddToCartToolbarWithPopup;
      AppCompatButton btnAddToCartToolbarWithPopup = (AppCompatButton) rootView.findViewById(id);
      if (btnAddToCartToolbarWithPopup == null) {
        break missingId;
      }

      // Cast to AppCompatImageView, not AppCompatButton. A layout that turned this element into a
      // button would make this line throw ClassCastException.
      id = R.id.btnAddToCartToolbarWithPopupPlusImg;
      AppCompatImageView btnAddToCartToolbarWithPopupPlusImg = (AppCompatImageView) rootView.findViewById(id);
      if (btnAddToCartToolbarWithPopupPlusImg == null) {
        break missingId;
      }

      id = R.id.btnAddToCartToolbarWithoutPopup;
      AppCompatButton btnAddToCartToolbarWithoutPopup = (AppCompatButton) rootView.findViewById(id);
      if (btnAddToCartToolbarWithoutPopup == null) {
        break missingId;
      }

      id = R.id.btnAddToCartWithPopup;
      AppCompatButton btnAddToCartWithPopup = (AppCompatButton) rootView.findViewById(id);
      if (btnAddToCartWithPopup == null) {
        break missingId;
      }

      id = R.id.btnAddToCartWithPopupPlusImg;
      AppCompatImageView btnAddToCartWithPopupPlusImg = (AppCompatImageView) rootView.findViewById(id);
      if (btnAddToCartWithPopupPlusImg == null) {
        break missingId;
      }

      id = R.id.btnAddToCartWithoutPopup;
      AppCompatButton btnAddToCartWithoutPopup = (AppCompatButton) rootView.findViewById(id);
      if (btnAddToCartWithoutPopup == null) {
        break missingId;
      }

      id = R.id.clAddUpdateQuantity;
      ConstraintLayout clAddUpdateQuantity = (ConstraintLayout) rootView.findViewById(id);
      if (clAddUpdateQuantity == null) {
        break missingId;
      }

      // Required like every other lookup, so a layout that lacks clBase fails inflate even though
      // no field of this holder carries that name.
      id = R.id.clBase;
      ConstraintLayout clBase = (ConstraintLayout) rootView.findViewById(id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.clCheaper;
      ConstraintLayout clCheaper = (ConstraintLayout) rootView.findViewById(id);
      if (clCheaper == null) {
        break missingId;
      }

      id = R.id.clComposition;
      ConstraintLayout clComposition = (ConstraintLayout) rootView.findViewById(id);
      if (clComposition == null) {
        break missingId;
      }

      id = R.id.clCompositionData;
      ConstraintLayout clCompositionData = (ConstraintLayout) rootView.findViewById(id);
      if (clCompositionData == null) {
        break missingId;
      }

      id = R.id.clCrossSellingProducts;
      ConstraintLayout clCrossSellingProducts = (ConstraintLayout) rootView.findViewById(id);
      if (clCrossSellingProducts == null) {
        break missingId;
      }

      id = R.id.clDataContainer;
      ConstraintLayout clDataContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clDataContainer == null) {
        break missingId;
      }

      id = R.id.clDoctorsInfo;
      ConstraintLayout clDoctorsInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clDoctorsInfo == null) {
        break missingId;
      }

      id = R.id.clFtcBg;
      ConstraintLayout clFtcBg = (ConstraintLayout) rootView.findViewById(id);
      if (clFtcBg == null) {
        break missingId;
      }

      // The only CardView cast in this walk. The element with id clFtcOffers must be a CardView or
      // a subclass of it.
      id = R.id.clFtcOffers;
      CardView clFtcOffers = (CardView) rootView.findViewById(id);
      if (clFtcOffers == null) {
        break missingId;
      }

      id = R.id.clIncludeItemRecommendedSubs;
      ConstraintLayout clIncludeItemRecommendedSubs = (ConstraintLayout) rootView.findViewById(id);
      if (clIncludeItemRecommendedSubs == null) {
        break missingId;
      }

      id = R.id.clManufactureDetailsData;
      ConstraintLayout clManufactureDetailsData = (ConstraintLayout) rootView.findViewById(id);
      if (clManufactureDetailsData == null) {
        break missingId;
      }

      id = R.id.clManufacturerDetails;
      ConstraintLayout clManufacturerDetails = (ConstraintLayout) rootView.findViewById(id);
      if (clManufacturerDetails == null) {
        break missingId;
      }

      id = R.id.clMinus;
      ConstraintLayout clMinus = (ConstraintLayout) rootView.findViewById(id);
      if (clMinus == null) {
        break missingId;
      }

      id = R.id.clMinusToolbar;
      ConstraintLayout clMinusToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clMinusToolbar == null) {
        break missingId;
      }

      id = R.id.clMoreInfo;
      ConstraintLayout clMoreInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clMoreInfo == null) {
        break missingId;
      }

      id = R.id.clNotSold;
      ConstraintLayout clNotSold = (ConstraintLayout) rootView.findViewById(id);
      if (clNotSold == null) {
        break missingId;
      }

      id = R.id.clPlus;
      ConstraintLayout clPlus = (ConstraintLayout) rootView.findViewById(id);
      if (clPlus == null) {
        break missingId;
      }

      id = R.id.clPlusToolbar;
      ConstraintLayout clPlusToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clPlusToolbar == null) {
        break missingId;
      }

      id = R.id.clProceedToCart;
      ConstraintLayout clProceedToCart = (ConstraintLayout) rootView.findViewById(id);
      if (clProceedToCart == null) {
        break missingId;
      }

      // clProductImageBS and clProductImagesBS (looked up a few steps later) are different ids one
      // letter apart. Renaming either in the layout breaks only its own lookup.
      id = R.id.clProductImageBS;
      ConstraintLayout clProductImageBS = (ConstraintLayout) rootView.findViewById(id);
      if (clProductImageBS == null) {
        break missingId;
      }

      id = R.id.clProductImages;
      ConstraintLayout clProductImages = (ConstraintLayout) rootView.findViewById(id);
      if (clProductImages == null) {
        break missingId;
      }

      id = R.id.clProductImagesBS;
      ConstraintLayout clProductImagesBS = (ConstraintLayout) rootView.findViewById(id);
      if (clProductImagesBS == null) {
        break missingId;
      }

      id = R.id.clProductInfo;
      ConstraintLayout clProductInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = R.id.clProductInfoToolbar;
      ConstraintLayout clProductInfoToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clProductInfoToolbar == null) {
        break missingId;
      }

      id = R.id.clProductQuantityToolbar;
      ConstraintLayout clProductQuantityToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clProductQuantityToolbar == null) {
        break missingId;
      }

      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = (ConstraintLayout) rootView.findViewById(id);
      if (clProgressBar == null) {
        break missingId;
      }

      id = R.id.clQualityAssured;
      ConstraintLayout clQualityAssured = (ConstraintLayout) rootView.findViewById(id);
      if (clQualityAssured == null) {
        break missingId;
      }

      id = R.id.clRecomSubBoughtCount;
      ConstraintLayout clRecomSubBoughtCount = (ConstraintLayout) rootView.findViewById(id);
      if (clRecomSubBoughtCount == null) {
        break missingId;
      }

      id = R.id.clRecommSubsFor;
      ConstraintLayout clRecommSubsFor = (ConstraintLayout) rootView.findViewById(id);
      if (clRecommSubsFor == null) {
        break missingId;
      }

      // The plain and WithPopup reviewed-by containers are separate ids checked back to back, so a
      // layout with only one of them stops at the other.
      id = R.id.clReviewedBy;
      ConstraintLayout clReviewedBy = (ConstraintLayout) rootView.findViewById(id);
      if (clReviewedBy == null) {
        break missingId;
      }

      id = R.id.clReviewedByWithPopup;
      ConstraintLayout clReviewedByWithPopup = (ConstraintLayout) rootView.findViewById(id);
      if (clReviewedByWithPopup == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clUpdateProductCount;
      ConstraintLayout clUpdateProductCount = (ConstraintLayout) rootView.findViewById(id);
      if (clUpdateProductCount == null) {
        break missingId;
      }

      id = R.id.clUpdateProductCountToolbar;
      ConstraintLayout clUpdateProductCountToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clUpdateProductCountToolbar == null) {
        break missingId;
      }

      id = R.id.clVariantSubsUserBought;
      ConstraintLayout clVariantSubsUserBought = (ConstraintLayout) rootView.findViewById(id);
      if (clVariantSubsUserBought == null) {
        break missingId;
      }

      id = R.id.clWrittenBy;
      ConstraintLayout clWrittenBy = (ConstraintLayout) rootView.findViewById(id);
      if (clWrittenBy == null) {
        break missingId;
      }

      id = R.id.clWrittenByWithPopup;
      ConstraintLayout clWrittenByWithPopup = (ConstraintLayout) rootView.findViewById(id);
      if (clWrittenByWithPopup == null) {
        break missingId;
      }

      // Fetched as plain View so the null check runs before the cast to ShimmerFrameLayout. A
      // missing include reports its id; a present one of the wrong class throws
      // ClassCastException.
      id = R.id.crossSellShimmer;
      View crossSellShimmer = rootView.findViewById(id);
      if (crossSellShimmer == null) {
        break missingId;
      }
      // The include's root is the shimmer layout itself. That is why the same object serves as the
      // nested binding's root and as its single inner view.
      ShimmerFrameLayout crossSellShimmerLayout = (ShimmerFrameLayout) crossSellShimmer;
      // Built with the nested type's constructor rather than by lookups inside the include, so no
      // id inside the shimmer layout is checked here.
      LayoutShimmerCrossSellingProductBinding binding_crossSellShimmer = new LayoutShimmerCrossSellingProductBinding(
          crossSellShimmerLayout, crossSellShimmerLayout);

      // Cast to the project list type. If the layout swapped in a framework list view with this
      // id, this cast would fail.
      id = R.id.elvProductMoreInfo;
      NoScrollExListView elvProductMoreInfo = (NoScrollExListView) rootView.findViewById(id);
      if (elvProductMoreInfo == null) {
        break missingId;
      }

      id = R.id.ibLeftNavBS;
      AppCompatImageButton ibLeftNavBS = (AppCompatImageButton) rootView.findViewById(id);
      if (ibLeftNavBS == null) {
        break missingId;
      }

      id = R.id.ibRightNavBS;
      AppCompatImageButton ibRightNavBS = (AppCompatImageButton) rootView.findViewById(id);
      if (ibRightNavBS == null) {
        break missingId;
      }

      // Cast only to ImageView, so an AppCompatImageView in the layout would also pass.
      id = R.id.imgOfferArrow;
      ImageView imgOfferArrow = (ImageView) rootView.findViewById(id);
      if (imgOfferArrow == null) {
        break missingId;
      }

      id = R.id.imgOfferPercentage;
      ImageView imgOfferPercentage = (ImageView) rootView.findViewById(id);
      if (imgOfferPercentage == null) {
        break missingId;
      }

      // The include root is fetched as View and checked for null before any of its children. Every
      // lookup in the next section is made on this object and would otherwise dereference null.
      id = R.id.includeItemRecommendedSubs;
      View includeItemRecommendedSubs = rootView.findViewById(id);
      if (includeItemRecommendedSubs == null) {
        break missingId;
      }

      // Views of the included recommended-substitute layout, looked up inside the include.
      id = R.id.appCompatImageView47;
      // Searching from the include rather than rootView confines the match to the include's
      // subtree, so an id repeated elsewhere on the screen cannot be picked up here.
      AppCompatImageView appCompatImageView47 = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (appCompatImageView47 == null) {
        break missingId;
      }

      // Green, WithPopup and WithoutPopup copies each carry their own id. Each is a separate
      // lookup, and a missing one stops the walk with that id.
      id = R.id.appCompatImageView47Green;
      AppCompatImageView appCompatImageView47Green = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (appCompatImageView47Green == null) {
        break missingId;
      }

      id = R.id.appCompatImageView47WithPopup;
      AppCompatImageView appCompatImageView47WithPopup = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (appCompatImageView47WithPopup == null) {
        break missingId;
      }

      id = R.id.appCompatImageView47WithoutPopup;
      AppCompatImageView appCompatImageView47WithoutPopup = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (appCompatImageView47WithoutPopup == null) {
        break missingId;
      }

      id = R.id.appCompatImageView48;
      AppCompatImageView appCompatImageView48 = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (appCompatImageView48 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView48WithoutPopup;
      AppCompatImageView appCompatImageView48WithoutPopup = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (appCompatImageView48WithoutPopup == null) {
        break missingId;
      }

      id = R.id.appCompatTextView73;
      AppCompatTextView appCompatTextView73 = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (appCompatTextView73 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView73WithoutPopup;
      AppCompatTextView appCompatTextView73WithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (appCompatTextView73WithoutPopup == null) {
        break missingId;
      }

      // The three add-to-cart buttons for substitutes (plain, Green, WithoutPopup) come from this
      // include. The WithPopup one is found later inside the nested popup include instead.
      id = R.id.btnAddToCartSubs;
      AppCompatButton btnAddToCartSubs = (AppCompatButton) includeItemRecommendedSubs.findViewById(id);
      if (btnAddToCartSubs == null) {
        break missingId;
      }

      id = R.id.btnAddToCartSubsGreen;
      AppCompatButton btnAddToCartSubsGreen = (AppCompatButton) includeItemRecommendedSubs.findViewById(id);
      if (btnAddToCartSubsGreen == null) {
        break missingId;
      }

      id = R.id.btnAddToCartSubsWithoutPopup;
      AppCompatButton btnAddToCartSubsWithoutPopup = (AppCompatButton) includeItemRecommendedSubs.findViewById(id);
      if (btnAddToCartSubsWithoutPopup == null) {
        break missingId;
      }

      id = R.id.clRecommendedSubstitute;
      ConstraintLayout clRecommendedSubstitute = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clRecommendedSubstitute == null) {
        break missingId;
      }

      // Cast to LinearLayout despite the cl prefix. The element with this id must be a
      // LinearLayout, unlike its ConstraintLayout neighbours.
      id = R.id.clRecommendedSubstituteDetailsGreen;
      LinearLayout clRecommendedSubstituteDetailsGreen = (LinearLayout) includeItemRecommendedSubs.findViewById(id);
      if (clRecommendedSubstituteDetailsGreen == null) {
        break missingId;
      }

      id = R.id.clRecommendedSubstituteMainGreen;
      ConstraintLayout clRecommendedSubstituteMainGreen = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clRecommendedSubstituteMainGreen == null) {
        break missingId;
      }

      id = R.id.clRecommendedSubstituteWithoutPopup;
      ConstraintLayout clRecommendedSubstituteWithoutPopup = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clRecommendedSubstituteWithoutPopup == null) {
        break missingId;
      }

      id = R.id.clSubCheaper;
      ConstraintLayout clSubCheaper = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubCheaper == null) {
        break missingId;
      }

      id = R.id.clSubDetails;
      ConstraintLayout clSubDetails = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubDetails == null) {
        break missingId;
      }

      id = R.id.clSubDetailsGreen;
      ConstraintLayout clSubDetailsGreen = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubDetailsGreen == null) {
        break missingId;
      }

      id = R.id.clSubDetailsWithoutPopup;
      ConstraintLayout clSubDetailsWithoutPopup = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubDetailsWithoutPopup == null) {
        break missingId;
      }

      id = R.id.clSubsGreen;
      ConstraintLayout clSubsGreen = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsGreen == null) {
        break missingId;
      }

      id = R.id.clSubsMinus;
      ConstraintLayout clSubsMinus = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsMinus == null) {
        break missingId;
      }

      id = R.id.clSubsMinusGreen;
      ConstraintLayout clSubsMinusGreen = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsMinusGreen == null) {
        break missingId;
      }

      id = R.id.clSubsMinusWithoutPopup;
      ConstraintLayout clSubsMinusWithoutPopup = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsMinusWithoutPopup == null) {
        break missingId;
      }

      id = R.id.clSubsPlus;
      ConstraintLayout clSubsPlus = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsPlus == null) {
        break missingId;
      }

      id = R.id.clSubsPlusGreen;
      ConstraintLayout clSubsPlusGreen = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsPlusGreen == null) {
        break missingId;
      }

      id = R.id.clSubsPlusWithoutPopup;
      ConstraintLayout clSubsPlusWithoutPopup = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsPlusWithoutPopup == null) {
        break missingId;
      }

      id = R.id.clSubsUserBought;
      ConstraintLayout clSubsUserBought = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsUserBought == null) {
        break missingId;
      }

      id = R.id.clSubsUserBoughtGreen;
      ConstraintLayout clSubsUserBoughtGreen = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsUserBoughtGreen == null) {
        break missingId;
      }

      id = R.id.clSubsUserBoughtWithPopup;
      ConstraintLayout clSubsUserBoughtWithPopup = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsUserBoughtWithPopup == null) {
        break missingId;
      }

      id = R.id.clSubsUserBoughtWithoutPopup;
      ConstraintLayout clSubsUserBoughtWithoutPopup = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clSubsUserBoughtWithoutPopup == null) {
        break missingId;
      }

      id = R.id.clUpdateSubsProductCount;
      ConstraintLayout clUpdateSubsProductCount = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clUpdateSubsProductCount == null) {
        break missingId;
      }

      id = R.id.clUpdateSubsProductCountGreen;
      ConstraintLayout clUpdateSubsProductCountGreen = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clUpdateSubsProductCountGreen == null) {
        break missingId;
      }

      id = R.id.clUpdateSubsProductCountWithoutPopup;
      ConstraintLayout clUpdateSubsProductCountWithoutPopup = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (clUpdateSubsProductCountWithoutPopup == null) {
        break missingId;
      }

      // The constraintLayout20 family (plain, Green, WithoutPopup) is found here.
      // constraintLayout20WithPopup lives one level deeper and is looked up from the popup
      // include.
      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20Green;
      ConstraintLayout constraintLayout20Green = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (constraintLayout20Green == null) {
        break missingId;
      }

      id = R.id.constraintLayout20WithoutPopup;
      ConstraintLayout constraintLayout20WithoutPopup = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (constraintLayout20WithoutPopup == null) {
        break missingId;
      }

      id = R.id.constraintLayout33;
      ConstraintLayout constraintLayout33 = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (constraintLayout33 == null) {
        break missingId;
      }

      id = R.id.constraintLayout44;
      ConstraintLayout constraintLayout44 = (ConstraintLayout) includeItemRecommendedSubs.findViewById(id);
      if (constraintLayout44 == null) {
        break missingId;
      }

      id = R.id.imgPolygonWithPopup;
      AppCompatImageView imgPolygonWithPopup = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (imgPolygonWithPopup == null) {
        break missingId;
      }

      // Compare views for the green and without-popup variants are bound through each nested
      // type's own bind method once the include root is known to be non-null. Whatever checks bind
      // makes happen outside this block, so they neither set id nor reach the throw below.
      id = R.id.includeCompareUnderstandGreen;
      View includeCompareUnderstandGreen = includeItemRecommendedSubs.findViewById(id);
      if (includeCompareUnderstandGreen == null) {
        break missingId;
      }
      // The green compare include uses LayoutCompareUnderstandGreenBinding. The other two compare
      // includes share LayoutCompareUnderstandBinding, so the green one has a distinct layout
      // type.
      LayoutCompareUnderstandGreenBinding binding_includeCompareUnderstandGreen = LayoutCompareUnderstandGreenBinding.bind(includeCompareUnderstandGreen);

      id = R.id.includeCompareUnderstandWithoutPopup;
      View includeCompareUnderstandWithoutPopup = includeItemRecommendedSubs.findViewById(id);
      if (includeCompareUnderstandWithoutPopup == null) {
        break missingId;
      }
      // Same binding type as the WithPopup compare include bound later, since both use the one
      // compare layout.
      LayoutCompareUnderstandBinding binding_includeCompareUnderstandWithoutPopup = LayoutCompareUnderstandBinding.bind(includeCompareUnderstandWithoutPopup);

      // The popup include sits inside includeItemRecommendedSubs, so it is looked up from there.
      // Its own children are then looked up from it, two levels below rootView.
      id = R.id.includeRecommendedSubsWithPopup;
      View includeRecommendedSubsWithPopup = includeItemRecommendedSubs.findViewById(id);
      if (includeRecommendedSubsWithPopup == null) {
        break missingId;
      }

      // Views of the nested popup layout, looked up inside its include.
      id = R.id.baseTvViewPadding;
      // From here until the nested binding is built, every lookup uses the popup include as its
      // root. An id present only in the outer include would not be found.
      AppCompatTextView baseTvViewPadding = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (baseTvViewPadding == null) {
        break missingId;
      }

      id = R.id.btnAddToCartSubsWithPopup;
      AppCompatButton btnAddToCartSubsWithPopup = (AppCompatButton) includeRecommendedSubsWithPopup.findViewById(id);
      if (btnAddToCartSubsWithPopup == null) {
        break missingId;
      }

      id = R.id.clRecommendedSubstituteWithPopup;
      ConstraintLayout clRecommendedSubstituteWithPopup = (ConstraintLayout) includeRecommendedSubsWithPopup.findViewById(id);
      if (clRecommendedSubstituteWithPopup == null) {
        break missingId;
      }

      id = R.id.clSubDetailsWithPopup;
      ConstraintLayout clSubDetailsWithPopup = (ConstraintLayout) includeRecommendedSubsWithPopup.findViewById(id);
      if (clSubDetailsWithPopup == null) {
        break missingId;
      }

      id = R.id.clSubsMinusWithPopup;
      ConstraintLayout clSubsMinusWithPopup = (ConstraintLayout) includeRecommendedSubsWithPopup.findViewById(id);
      if (clSubsMinusWithPopup == null) {
        break missingId;
      }

      id = R.id.clSubsPlusWithPopup;
      ConstraintLayout clSubsPlusWithPopup = (ConstraintLayout) includeRecommendedSubsWithPopup.findViewById(id);
      if (clSubsPlusWithPopup == null) {
        break missingId;
      }

      id = R.id.clUpdateSubsProductCountWithPopup;
      ConstraintLayout clUpdateSubsProductCountWithPopup = (ConstraintLayout) includeRecommendedSubsWithPopup.findViewById(id);
      if (clUpdateSubsProductCountWithPopup == null) {
        break missingId;
      }

      id = R.id.constraintLayout20WithPopup;
      ConstraintLayout constraintLayout20WithPopup = (ConstraintLayout) includeRecommendedSubsWithPopup.findViewById(id);
      if (constraintLayout20WithPopup == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSubs;
      ConstraintLayout constraintLayoutSubs = (ConstraintLayout) includeRecommendedSubsWithPopup.findViewById(id);
      if (constraintLayoutSubs == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = (ImageView) includeRecommendedSubsWithPopup.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      // A third level of nesting: this compare include lies inside the popup include, which lies
      // inside the recommended-substitute include.
      id = R.id.includeCompareUnderstandWithPopup;
      View includeCompareUnderstandWithPopup = includeRecommendedSubsWithPopup.findViewById(id);
      if (includeCompareUnderstandWithPopup == null) {
        break missingId;
      }
      // Bound before LayoutParentBinding is created, because that constructor takes this binding
      // as one of its arguments.
      LayoutCompareUnderstandBinding binding_includeCompareUnderstandWithPopup = LayoutCompareUnderstandBinding.bind(includeCompareUnderstandWithPopup);

      id = R.id.ivSubImageWithPopup;
      AppCompatImageView ivSubImageWithPopup = (AppCompatImageView) includeRecommendedSubsWithPopup.findViewById(id);
      if (ivSubImageWithPopup == null) {
        break missingId;
      }

      // LinearLayout cast for the compare-and-understand container inside the popup. The
      // linearMainCardWithPopup lookup below uses the same type.
      id = R.id.layoutCompareAndUnderstandMain;
      LinearLayout layoutCompareAndUnderstandMain = (LinearLayout) includeRecommendedSubsWithPopup.findViewById(id);
      if (layoutCompareAndUnderstandMain == null) {
        break missingId;
      }

      id = R.id.linearMainCardWithPopup;
      LinearLayout linearMainCardWithPopup = (LinearLayout) includeRecommendedSubsWithPopup.findViewById(id);
      if (linearMainCardWithPopup == null) {
        break missingId;
      }

      id = R.id.tvCheaperDiscountWithPopup;
      AppCompatTextView tvCheaperDiscountWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvCheaperDiscountWithPopup == null) {
        break missingId;
      }

      id = R.id.tvCompareAndUnderstandWithPopup;
      AppCompatTextView tvCompareAndUnderstandWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvCompareAndUnderstandWithPopup == null) {
        break missingId;
      }

      id = R.id.tvPriceSubsPerTabWithPopup;
      AppCompatTextView tvPriceSubsPerTabWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvPriceSubsPerTabWithPopup == null) {
        break missingId;
      }

      id = R.id.tvRecommendedSubstitute;
      AppCompatTextView tvRecommendedSubstitute = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvRecommendedSubstitute == null) {
        break missingId;
      }

      id = R.id.tvSubAlreadyAddedWithPopup;
      AppCompatTextView tvSubAlreadyAddedWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvSubAlreadyAddedWithPopup == null) {
        break missingId;
      }

      id = R.id.tvSubManufactureWithPopup;
      AppCompatTextView tvSubManufactureWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvSubManufactureWithPopup == null) {
        break missingId;
      }

      id = R.id.tvSubNameWithPopup;
      AppCompatTextView tvSubNameWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvSubNameWithPopup == null) {
        break missingId;
      }

      id = R.id.tvSubSellingPriceWithPopup;
      AppCompatTextView tvSubSellingPriceWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvSubSellingPriceWithPopup == null) {
        break missingId;
      }

      id = R.id.tvSubStripPercentDiscountWithPopup;
      AppCompatTextView tvSubStripPercentDiscountWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvSubStripPercentDiscountWithPopup == null) {
        break missingId;
      }

      id = R.id.tvSubStripQuantityWithPopup;
      AppCompatTextView tvSubStripQuantityWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvSubStripQuantityWithPopup == null) {
        break missingId;
      }

      id = R.id.tvSubsMedNotAvailableWithPopup;
      AppCompatTextView tvSubsMedNotAvailableWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvSubsMedNotAvailableWithPopup == null) {
        break missingId;
      }

      id = R.id.tvSubsQuantityWithPopup;
      AppCompatTextView tvSubsQuantityWithPopup = (AppCompatTextView) includeRecommendedSubsWithPopup.findViewById(id);
      if (tvSubsQuantityWithPopup == null) {
        break missingId;
      }

      // Plain View with no cast, like the other separators, so any view class with this id passes.
      id = R.id.viewDetailsSeparator2WithPopup;
      View viewDetailsSeparator2WithPopup = includeRecommendedSubsWithPopup.findViewById(id);
      if (viewDetailsSeparator2WithPopup == null) {
        break missingId;
      }

      // Must be built after all of its children are found and before the outer
      // recommended-substitute binding, because the outer constructor takes this object. The
      // include root is cast to LinearLayout, so the popup layout's root element must be a
      // LinearLayout.
      LayoutParentBinding binding_includeRecommendedSubsWithPopup = new LayoutParentBinding(
          (LinearLayout) includeRecommendedSubsWithPopup, baseTvViewPadding,
          btnAddToCartSubsWithPopup, clRecommendedSubstituteWithPopup, clSubDetailsWithPopup,
          clSubsMinusWithPopup, clSubsPlusWithPopup, clUpdateSubsProductCountWithPopup,
          constraintLayout20WithPopup, constraintLayoutSubs, imgArrow,
          binding_includeCompareUnderstandWithPopup, ivSubImageWithPopup,
          layoutCompareAndUnderstandMain, linearMainCardWithPopup, tvCheaperDiscountWithPopup,
          tvCompareAndUnderstandWithPopup, tvPriceSubsPerTabWithPopup, tvRecommendedSubstitute,
          tvSubAlreadyAddedWithPopup, tvSubManufactureWithPopup, tvSubNameWithPopup,
          tvSubSellingPriceWithPopup, tvSubStripPercentDiscountWithPopup,
          tvSubStripQuantityWithPopup, tvSubsMedNotAvailableWithPopup, tvSubsQuantityWithPopup,
          viewDetailsSeparator2WithPopup);

      // Lookups return to the outer include once the popup binding is finished. The sorted order
      // resumes where it stopped before the popup section, with ivCheaperAttach following
      // includeRecommendedSubsWithPopup.
      id = R.id.ivCheaperAttach;
      AppCompatImageView ivCheaperAttach = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (ivCheaperAttach == null) {
        break missingId;
      }

      id = R.id.ivPercent;
      AppCompatImageView ivPercent = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (ivPercent == null) {
        break missingId;
      }

      // Cast only to ImageView, unlike the AppCompatImageView lookups around it.
      id = R.id.ivSubExpanderGreen;
      ImageView ivSubExpanderGreen = (ImageView) includeItemRecommendedSubs.findViewById(id);
      if (ivSubExpanderGreen == null) {
        break missingId;
      }

      id = R.id.ivSubImage;
      AppCompatImageView ivSubImage = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (ivSubImage == null) {
        break missingId;
      }

      id = R.id.ivSubImageGreen;
      AppCompatImageView ivSubImageGreen = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (ivSubImageGreen == null) {
        break missingId;
      }

      id = R.id.ivSubImageWithoutPopup;
      AppCompatImageView ivSubImageWithoutPopup = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (ivSubImageWithoutPopup == null) {
        break missingId;
      }

      id = R.id.ivUserBroughtGreen;
      AppCompatImageView ivUserBroughtGreen = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (ivUserBroughtGreen == null) {
        break missingId;
      }

      id = R.id.ivUserBroughtUpArrowGreen;
      AppCompatImageView ivUserBroughtUpArrowGreen = (AppCompatImageView) includeItemRecommendedSubs.findViewById(id);
      if (ivUserBroughtUpArrowGreen == null) {
        break missingId;
      }

      // linearBase and the two linearBlue layouts are LinearLayout casts inside the outer include,
      // each under its own id.
      id = R.id.linearBase;
      LinearLayout linearBase = (LinearLayout) includeItemRecommendedSubs.findViewById(id);
      if (linearBase == null) {
        break missingId;
      }

      id = R.id.linearBlueWithPopUp;
      LinearLayout linearBlueWithPopUp = (LinearLayout) includeItemRecommendedSubs.findViewById(id);
      if (linearBlueWithPopUp == null) {
        break missingId;
      }

      id = R.id.linearBlueWithoutPopUp;
      LinearLayout linearBlueWithoutPopUp = (LinearLayout) includeItemRecommendedSubs.findViewById(id);
      if (linearBlueWithoutPopUp == null) {
        break missingId;
      }

      id = R.id.llUserBroughtLabelGreen;
      LinearLayout llUserBroughtLabelGreen = (LinearLayout) includeItemRecommendedSubs.findViewById(id);
      if (llUserBroughtLabelGreen == null) {
        break missingId;
      }

      id = R.id.tvCheaperDiscount;
      AppCompatTextView tvCheaperDiscount = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvCheaperDiscount == null) {
        break missingId;
      }

      id = R.id.tvCheaperDiscountGreen;
      AppCompatTextView tvCheaperDiscountGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvCheaperDiscountGreen == null) {
        break missingId;
      }

      id = R.id.tvCheaperDiscountWithoutPopup;
      AppCompatTextView tvCheaperDiscountWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvCheaperDiscountWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvCompareAndUnderstandWithoutPopup;
      AppCompatTextView tvCompareAndUnderstandWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvCompareAndUnderstandWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvCompositionOfOriginal;
      AppCompatTextView tvCompositionOfOriginal = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvCompositionOfOriginal == null) {
        break missingId;
      }

      id = R.id.tvCompositionOfOriginalWithoutPopup;
      AppCompatTextView tvCompositionOfOriginalWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvCompositionOfOriginalWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvDiscountGreen;
      AppCompatTextView tvDiscountGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvDiscountGreen == null) {
        break missingId;
      }

      id = R.id.tvPriceSubsPerTab;
      AppCompatTextView tvPriceSubsPerTab = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvPriceSubsPerTab == null) {
        break missingId;
      }

      id = R.id.tvPriceSubsPerTabGreen;
      AppCompatTextView tvPriceSubsPerTabGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvPriceSubsPerTabGreen == null) {
        break missingId;
      }

      id = R.id.tvPriceSubsPerTabWithoutPopup;
      AppCompatTextView tvPriceSubsPerTabWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvPriceSubsPerTabWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvSubAlreadyAdded;
      AppCompatTextView tvSubAlreadyAdded = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubAlreadyAdded == null) {
        break missingId;
      }

      id = R.id.tvSubAlreadyAddedGreen;
      AppCompatTextView tvSubAlreadyAddedGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubAlreadyAddedGreen == null) {
        break missingId;
      }

      id = R.id.tvSubAlreadyAddedWithoutPopup;
      AppCompatTextView tvSubAlreadyAddedWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubAlreadyAddedWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvSubAvailLabelGreen;
      AppCompatTextView tvSubAvailLabelGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubAvailLabelGreen == null) {
        break missingId;
      }

      id = R.id.tvSubManufacture;
      AppCompatTextView tvSubManufacture = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubManufacture == null) {
        break missingId;
      }

      id = R.id.tvSubManufactureGreen;
      AppCompatTextView tvSubManufactureGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubManufactureGreen == null) {
        break missingId;
      }

      id = R.id.tvSubManufactureWithoutPopup;
      AppCompatTextView tvSubManufactureWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubManufactureWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      AppCompatTextView tvSubName = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tvSubNameGreen;
      AppCompatTextView tvSubNameGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubNameGreen == null) {
        break missingId;
      }

      id = R.id.tvSubNameWithoutPopup;
      AppCompatTextView tvSubNameWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubNameWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvSubSellingPrice;
      AppCompatTextView tvSubSellingPrice = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvSubSellingPriceGreen;
      AppCompatTextView tvSubSellingPriceGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubSellingPriceGreen == null) {
        break missingId;
      }

      id = R.id.tvSubSellingPriceWithoutPopup;
      AppCompatTextView tvSubSellingPriceWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubSellingPriceWithoutPopup == null) {
        break missingId;
      }

      // Only a WithoutPopup strip-percent view exists at this level. Its WithPopup counterpart was
      // found earlier inside the popup include.
      id = R.id.tvSubStripPercentDiscountWithoutPopup;
      AppCompatTextView tvSubStripPercentDiscountWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubStripPercentDiscountWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvSubStripQuantity;
      AppCompatTextView tvSubStripQuantity = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubStripQuantity == null) {
        break missingId;
      }

      id = R.id.tvSubStripQuantityGreen;
      AppCompatTextView tvSubStripQuantityGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubStripQuantityGreen == null) {
        break missingId;
      }

      id = R.id.tvSubStripQuantityWithoutPopup;
      AppCompatTextView tvSubStripQuantityWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubStripQuantityWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvSubsMedNotAvailable;
      AppCompatTextView tvSubsMedNotAvailable = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubsMedNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvSubsNotSoldByTruemeds;
      AppCompatTextView tvSubsNotSoldByTruemeds = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubsNotSoldByTruemeds == null) {
        break missingId;
      }

      id = R.id.tvSubsQuantity;
      AppCompatTextView tvSubsQuantity = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubsQuantity == null) {
        break missingId;
      }

      id = R.id.tvSubsQuantityGreen;
      AppCompatTextView tvSubsQuantityGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubsQuantityGreen == null) {
        break missingId;
      }

      id = R.id.tvSubsQuantityWithoutPopup;
      AppCompatTextView tvSubsQuantityWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubsQuantityWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvSubsUserBought;
      AppCompatTextView tvSubsUserBought = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubsUserBought == null) {
        break missingId;
      }

      id = R.id.tvSubsUserBoughtWithPopup;
      AppCompatTextView tvSubsUserBoughtWithPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubsUserBoughtWithPopup == null) {
        break missingId;
      }

      id = R.id.tvSubsUserBoughtWithoutPopup;
      AppCompatTextView tvSubsUserBoughtWithoutPopup = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvSubsUserBoughtWithoutPopup == null) {
        break missingId;
      }

      id = R.id.tvUserBroughtLabelGreen;
      AppCompatTextView tvUserBroughtLabelGreen = (AppCompatTextView) includeItemRecommendedSubs.findViewById(id);
      if (tvUserBroughtLabelGreen == null) {
        break missingId;
      }

      // Separators inside the include are plain View lookups with no cast.
      id = R.id.viewDetailsSeparator2WithoutPopup;
      View viewDetailsSeparator2WithoutPopup = includeItemRecommendedSubs.findViewById(id);
      if (viewDetailsSeparator2WithoutPopup == null) {
        break missingId;
      }

      id = R.id.viewDetailsSeparatorWithoutPopup;
      View viewDetailsSeparatorWithoutPopup = includeItemRecommendedSubs.findViewById(id);
      if (viewDetailsSeparatorWithoutPopup == null) {
        break missingId;
      }

      id = R.id.viewRecommendedSeparator;
      View viewRecommendedSeparator = includeItemRecommendedSubs.findViewById(id);
      if (viewRecommendedSeparator == null) {
        break missingId;
      }

      // Built once every child of the outer include and its three nested bindings exist. The
      // include root is cast to LinearLayout, so that layout's root element must be a
      // LinearLayout; the argument order must match that constructor exactly.
      LayoutItemRecommendedSubsBinding binding_includeItemRecommendedSubs = new LayoutItemRecommendedSubsBinding(
          (LinearLayout) includeItemRecommendedSubs, appCompatImageView47,
          appCompatImageView47Green, appCompatImageView47WithPopup,
          appCompatImageView47WithoutPopup, appCompatImageView48, appCompatImageView48WithoutPopup,
          appCompatTextView73, appCompatTextView73WithoutPopup, btnAddToCartSubs,
          btnAddToCartSubsGreen, btnAddToCartSubsWithoutPopup, clRecommendedSubstitute,
          clRecommendedSubstituteDetailsGreen, clRecommendedSubstituteMainGreen,
          clRecommendedSubstituteWithoutPopup, clSubCheaper, clSubDetails, clSubDetailsGreen,
          clSubDetailsWithoutPopup, clSubsGreen, clSubsMinus, clSubsMinusGreen,
          clSubsMinusWithoutPopup, clSubsPlus, clSubsPlusGreen, clSubsPlusWithoutPopup,
          clSubsUserBought, clSubsUserBoughtGreen, clSubsUserBoughtWithPopup,
          clSubsUserBoughtWithoutPopup, clUpdateSubsProductCount, clUpdateSubsProductCountGreen,
          clUpdateSubsProductCountWithoutPopup, constraintLayout20, constraintLayout20Green,
          constraintLayout20WithoutPopup, constraintLayout33, constraintLayout44,
          imgPolygonWithPopup, binding_includeCompareUnderstandGreen,
          binding_includeCompareUnderstandWithoutPopup, binding_includeRecommendedSubsWithPopup,
          ivCheaperAttach, ivPercent, ivSubExpanderGreen, ivSubImage, ivSubImageGreen,
          ivSubImageWithoutPopup, ivUserBroughtGreen, ivUserBroughtUpArrowGreen, linearBase,
          linearBlueWithPopUp, linearBlueWithoutPopUp, llUserBroughtLabelGreen, tvCheaperDiscount,
          tvCheaperDiscountGreen, tvCheaperDiscountWithoutPopup, tvCompareAndUnderstandWithoutPopup,
          tvCompositionOfOriginal, tvCompositionOfOriginalWithoutPopup, tvDiscountGreen,
          tvPriceSubsPerTab, tvPriceSubsPerTabGreen, tvPriceSubsPerTabWithoutPopup,
          tvSubAlreadyAdded, tvSubAlreadyAddedGreen, tvSubAlreadyAddedWithoutPopup,
          tvSubAvailLabelGreen, tvSubManufacture, tvSubManufactureGreen,
          tvSubManufactureWithoutPopup, tvSubName, tvSubNameGreen, tvSubNameWithoutPopup,
          tvSubSellingPrice, tvSubSellingPriceGreen, tvSubSellingPriceWithoutPopup,
          tvSubStripPercentDiscountWithoutPopup, tvSubStripQuantity, tvSubStripQuantityGreen,
          tvSubStripQuantityWithoutPopup, tvSubsMedNotAvailable, tvSubsNotSoldByTruemeds,
          tvSubsQuantity, tvSubsQuantityGreen, tvSubsQuantityWithoutPopup, tvSubsUserBought,
          tvSubsUserBoughtWithPopup, tvSubsUserBoughtWithoutPopup, tvUserBroughtLabelGreen,
          viewDetailsSeparator2WithoutPopup, viewDetailsSeparatorWithoutPopup,
          viewRecommendedSeparator);

      // Lookups switch back to rootView for the rest of the main tree, continuing the sorted order
      // after includeItemRecommendedSubs.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      AppCompatImageView ivBackToolbar = (AppCompatImageView) rootView.findViewById(id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = (AppCompatImageView) rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivCloseBs;
      AppCompatImageView ivCloseBs = (AppCompatImageView) rootView.findViewById(id);
      if (ivCloseBs == null) {
        break missingId;
      }

      // Required from rootView, though this holder keeps no ivComposition field; a layout without
      // it still fails here.
      id = R.id.ivComposition;
      AppCompatImageView ivComposition = (AppCompatImageView) rootView.findViewById(id);
      if (ivComposition == null) {
        break missingId;
      }

      id = R.id.ivDefaultImage;
      AppCompatImageView ivDefaultImage = (AppCompatImageView) rootView.findViewById(id);
      if (ivDefaultImage == null) {
        break missingId;
      }

      id = R.id.ivMainCheaperAttach;
      AppCompatImageView ivMainCheaperAttach = (AppCompatImageView) rootView.findViewById(id);
      if (ivMainCheaperAttach == null) {
        break missingId;
      }

      id = R.id.ivRecomSubCount;
      AppCompatImageView ivRecomSubCount = (AppCompatImageView) rootView.findViewById(id);
      if (ivRecomSubCount == null) {
        break missingId;
      }

      id = R.id.ivRecommThumbsUp;
      AppCompatImageView ivRecommThumbsUp = (AppCompatImageView) rootView.findViewById(id);
      if (ivRecommThumbsUp == null) {
        break missingId;
      }

      // CircularImageView cast. The element must be the project's class or a subclass of it; an
      // AppCompatImageView with this id fails the cast.
      id = R.id.ivReviewedBy;
      CircularImageView ivReviewedBy = (CircularImageView) rootView.findViewById(id);
      if (ivReviewedBy == null) {
        break missingId;
      }

      id = R.id.ivReviewedByWithPopup;
      CircularImageView ivReviewedByWithPopup = (CircularImageView) rootView.findViewById(id);
      if (ivReviewedByWithPopup == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      AppCompatImageView ivShadow = (AppCompatImageView) rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ivVariantImgSubUserBought;
      AppCompatImageView ivVariantImgSubUserBought = (AppCompatImageView) rootView.findViewById(id);
      if (ivVariantImgSubUserBought == null) {
        break missingId;
      }

      id = R.id.ivWrittenBy;
      CircularImageView ivWrittenBy = (CircularImageView) rootView.findViewById(id);
      if (ivWrittenBy == null) {
        break missingId;
      }

      id = R.id.ivWrittenByWithPopup;
      CircularImageView ivWrittenByWithPopup = (CircularImageView) rootView.findViewById(id);
      if (ivWrittenByWithPopup == null) {
        break missingId;
      }

      // Plain TextView cast, so any TextView subclass with id line10 passes.
      id = R.id.line10;
      TextView line10 = (TextView) rootView.findViewById(id);
      if (line10 == null) {
        break missingId;
      }

      // LinearLayout cast for a view named with the ll prefix. The next lookup uses the same type.
      id = R.id.llBaseVariant;
      LinearLayout llBaseVariant = (LinearLayout) rootView.findViewById(id);
      if (llBaseVariant == null) {
        break missingId;
      }

      id = R.id.llBlueVariantWithWithoutPopup;
      LinearLayout llBlueVariantWithWithoutPopup = (LinearLayout) rootView.findViewById(id);
      if (llBlueVariantWithWithoutPopup == null) {
        break missingId;
      }

      // NestedScrollView cast. The element with this id must be that androidx class or a subclass.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The parent layout is the inflated root itself.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // Two RecyclerView lookups follow. Both are required, and they are distinct ids.
      id = R.id.rvCrossSellingProducts;
      RecyclerView rvCrossSellingProducts = (RecyclerView) rootView.findViewById(id);
      if (rvCrossSellingProducts == null) {
        break missingId;
      }

      id = R.id.rvProductImageBottomSheet;
      RecyclerView rvProductImageBottomSheet = (RecyclerView) rootView.findViewById(id);
      if (rvProductImageBottomSheet == null) {
        break missingId;
      }

      // The textview-prefixed ids sort before tv ones, because a lowercase e sorts before v, so
      // they are checked at this point.
      id = R.id.textviewMedNotAvailable;
      AppCompatTextView textviewMedNotAvailable = (AppCompatTextView) rootView.findViewById(id);
      if (textviewMedNotAvailable == null) {
        break missingId;
      }

      id = R.id.textviewNotSoldByTruemeds;
      AppCompatTextView textviewNotSoldByTruemeds = (AppCompatTextView) rootView.findViewById(id);
      if (textviewNotSoldByTruemeds == null) {
        break missingId;
      }

      id = R.id.textviewNotSoldByTruemedsToolbar;
      AppCompatTextView textviewNotSoldByTruemedsToolbar = (AppCompatTextView) rootView.findViewById(id);
      if (textviewNotSoldByTruemedsToolbar == null) {
        break missingId;
      }

      id = R.id.tvAlreadyAdded;
      AppCompatTextView tvAlreadyAdded = (AppCompatTextView) rootView.findViewById(id);
      if (tvAlreadyAdded == null) {
        break missingId;
      }

      id = R.id.tvAlreadyAddedBlueVariant;
      AppCompatTextView tvAlreadyAddedBlueVariant = (AppCompatTextView) rootView.findViewById(id);
      if (tvAlreadyAddedBlueVariant == null) {
        break missingId;
      }

      id = R.id.tvCartCount;
      AppCompatTextView tvCartCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvCartSellingPrice;
      AppCompatTextView tvCartSellingPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvCartSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvCompositionForOriginalMedName;
      AppCompatTextView tvCompositionForOriginalMedName = (AppCompatTextView) rootView.findViewById(id);
      if (tvCompositionForOriginalMedName == null) {
        break missingId;
      }

      id = R.id.tvCompositionText;
      AppCompatTextView tvCompositionText = (AppCompatTextView) rootView.findViewById(id);
      if (tvCompositionText == null) {
        break missingId;
      }

      id = R.id.tvCustomerAlsoViewed;
      AppCompatTextView tvCustomerAlsoViewed = (AppCompatTextView) rootView.findViewById(id);
      if (tvCustomerAlsoViewed == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      AppCompatTextView tvDiscountPercentage = (AppCompatTextView) rootView.findViewById(id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentageBlueVariant;
      AppCompatTextView tvDiscountPercentageBlueVariant = (AppCompatTextView) rootView.findViewById(id);
      if (tvDiscountPercentageBlueVariant == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentageToolbar;
      AppCompatTextView tvDiscountPercentageToolbar = (AppCompatTextView) rootView.findViewById(id);
      if (tvDiscountPercentageToolbar == null) {
        break missingId;
      }

      id = R.id.tvMRPText;
      AppCompatTextView tvMRPText = (AppCompatTextView) rootView.findViewById(id);
      if (tvMRPText == null) {
        break missingId;
      }

      id = R.id.tvMRPTextBlueVariant;
      AppCompatTextView tvMRPTextBlueVariant = (AppCompatTextView) rootView.findViewById(id);
      if (tvMRPTextBlueVariant == null) {
        break missingId;
      }

      id = R.id.tvMRPTextToolbar;
      AppCompatTextView tvMRPTextToolbar = (AppCompatTextView) rootView.findViewById(id);
      if (tvMRPTextToolbar == null) {
        break missingId;
      }

      id = R.id.tvMRPToolbar;
      AppCompatTextView tvMRPToolbar = (AppCompatTextView) rootView.findViewById(id);
      if (tvMRPToolbar == null) {
        break missingId;
      }

      id = R.id.tvMainCheaper;
      AppCompatTextView tvMainCheaper = (AppCompatTextView) rootView.findViewById(id);
      if (tvMainCheaper == null) {
        break missingId;
      }

      id = R.id.tvManufacture;
      AppCompatTextView tvManufacture = (AppCompatTextView) rootView.findViewById(id);
      if (tvManufacture == null) {
        break missingId;
      }

      id = R.id.tvManufactureData;
      AppCompatTextView tvManufactureData = (AppCompatTextView) rootView.findViewById(id);
      if (tvManufactureData == null) {
        break missingId;
      }

      id = R.id.tvMedicinesCount;
      AppCompatTextView tvMedicinesCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvMedicinesCount == null) {
        break missingId;
      }

      // tvOfferExpiryH and tvOfferTitle are cast to plain TextView, matching their field types.
      id = R.id.tvOfferExpiryH;
      TextView tvOfferExpiryH = (TextView) rootView.findViewById(id);
      if (tvOfferExpiryH == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      TextView tvOfferTitle = (TextView) rootView.findViewById(id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      id = R.id.tvPricePerTab;
      AppCompatTextView tvPricePerTab = (AppCompatTextView) rootView.findViewById(id);
      if (tvPricePerTab == null) {
        break missingId;
      }

      id = R.id.tvPricePerTabBlueVariant;
      AppCompatTextView tvPricePerTabBlueVariant = (AppCompatTextView) rootView.findViewById(id);
      if (tvPricePerTabBlueVariant == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = (AppCompatTextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductNameToolbar;
      AppCompatTextView tvProductNameToolbar = (AppCompatTextView) rootView.findViewById(id);
      if (tvProductNameToolbar == null) {
        break missingId;
      }

      id = R.id.tvQualityDetails;
      AppCompatTextView tvQualityDetails = (AppCompatTextView) rootView.findViewById(id);
      if (tvQualityDetails == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      AppCompatTextView tvQuantity = (AppCompatTextView) rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRecommForSubUserCount;
      AppCompatTextView tvRecommForSubUserCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvRecommForSubUserCount == null) {
        break missingId;
      }

      // Four reviewed-by texts follow (plain, Specialist, SpecialistWithPopup, WithPopup), each
      // under its own id.
      id = R.id.tvReviewedBy;
      AppCompatTextView tvReviewedBy = (AppCompatTextView) rootView.findViewById(id);
      if (tvReviewedBy == null) {
        break missingId;
      }

      id = R.id.tvReviewedBySpecialist;
      AppCompatTextView tvReviewedBySpecialist = (AppCompatTextView) rootView.findViewById(id);
      if (tvReviewedBySpecialist == null) {
        break missingId;
      }

      id = R.id.tvReviewedBySpecialistWithPopup;
      AppCompatTextView tvReviewedBySpecialistWithPopup = (AppCompatTextView) rootView.findViewById(id);
      if (tvReviewedBySpecialistWithPopup == null) {
        break missingId;
      }

      id = R.id.tvReviewedByWithPopup;
      AppCompatTextView tvReviewedByWithPopup = (AppCompatTextView) rootView.findViewById(id);
      if (tvReviewedByWithPopup == null) {
        break missingId;
      }

      id = R.id.tvSelectedProductCountToolbar;
      AppCompatTextView tvSelectedProductCountToolbar = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelectedProductCountToolbar == null) {
        break missingId;
      }

      id = R.id.tvSellingPrice;
      AppCompatTextView tvSellingPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvSellingPriceBlueVariant;
      AppCompatTextView tvSellingPriceBlueVariant = (AppCompatTextView) rootView.findViewById(id);
      if (tvSellingPriceBlueVariant == null) {
        break missingId;
      }

      id = R.id.tvSellingPriceToolbar;
      AppCompatTextView tvSellingPriceToolbar = (AppCompatTextView) rootView.findViewById(id);
      if (tvSellingPriceToolbar == null) {
        break missingId;
      }

      id = R.id.tvStripQuantity;
      AppCompatTextView tvStripQuantity = (AppCompatTextView) rootView.findViewById(id);
      if (tvStripQuantity == null) {
        break missingId;
      }

      id = R.id.tvStripQuantityBlueVariant;
      AppCompatTextView tvStripQuantityBlueVariant = (AppCompatTextView) rootView.findViewById(id);
      if (tvStripQuantityBlueVariant == null) {
        break missingId;
      }

      // tvSubRecomFor (one m) and tvSubRecommForOriginalMedName (two m's) are separate ids; a
      // spelling slip in either name fails only its own lookup.
      id = R.id.tvSubRecomFor;
      AppCompatTextView tvSubRecomFor = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubRecomFor == null) {
        break missingId;
      }

      id = R.id.tvSubRecommForOriginalMedName;
      AppCompatTextView tvSubRecommForOriginalMedName = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubRecommForOriginalMedName == null) {
        break missingId;
      }

      id = R.id.tvTestStandardDetails;
      AppCompatTextView tvTestStandardDetails = (AppCompatTextView) rootView.findViewById(id);
      if (tvTestStandardDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalMRP;
      AppCompatTextView tvTotalMRP = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalMRP == null) {
        break missingId;
      }

      id = R.id.tvTotalMRPBlueVariant;
      AppCompatTextView tvTotalMRPBlueVariant = (AppCompatTextView) rootView.findViewById(id);
      if (tvTotalMRPBlueVariant == null) {
        break missingId;
      }

      id = R.id.tvVariantSubsUserBought;
      AppCompatTextView tvVariantSubsUserBought = (AppCompatTextView) rootView.findViewById(id);
      if (tvVariantSubsUserBought == null) {
        break missingId;
      }

      id = R.id.tvViewManufacture;
      AppCompatTextView tvViewManufacture = (AppCompatTextView) rootView.findViewById(id);
      if (tvViewManufacture == null) {
        break missingId;
      }

      id = R.id.tvWrittenBy;
      AppCompatTextView tvWrittenBy = (AppCompatTextView) rootView.findViewById(id);
      if (tvWrittenBy == null) {
        break missingId;
      }

      id = R.id.tvWrittenBySpecialist;
      AppCompatTextView tvWrittenBySpecialist = (AppCompatTextView) rootView.findViewById(id);
      if (tvWrittenBySpecialist == null) {
        break missingId;
      }

      id = R.id.tvWrittenBySpecialistWithPopup;
      AppCompatTextView tvWrittenBySpecialistWithPopup = (AppCompatTextView) rootView.findViewById(id);
      if (tvWrittenBySpecialistWithPopup == null) {
        break missingId;
      }

      id = R.id.tvWrittenByWithPopup;
      AppCompatTextView tvWrittenByWithPopup = (AppCompatTextView) rootView.findViewById(id);
      if (tvWrittenByWithPopup == null) {
        break missingId;
      }

      // Seven separator lookups with no cast. Any view class with these ids is accepted.
      id = R.id.viewAdditionalInfoSeparator;
      View viewAdditionalInfoSeparator = rootView.findViewById(id);
      if (viewAdditionalInfoSeparator == null) {
        break missingId;
      }

      id = R.id.viewCompositionSeparator;
      View viewCompositionSeparator = rootView.findViewById(id);
      if (viewCompositionSeparator == null) {
        break missingId;
      }

      id = R.id.viewCustomersBoughtSeparator;
      View viewCustomersBoughtSeparator = rootView.findViewById(id);
      if (viewCustomersBoughtSeparator == null) {
        break missingId;
      }

      id = R.id.viewCustomersBoughtSeparatorBlue;
      View viewCustomersBoughtSeparatorBlue = rootView.findViewById(id);
      if (viewCustomersBoughtSeparatorBlue == null) {
        break missingId;
      }

      id = R.id.viewDoctorInfoSeparator;
      View viewDoctorInfoSeparator = rootView.findViewById(id);
      if (viewDoctorInfoSeparator == null) {
        break missingId;
      }

      id = R.id.viewQualitySeparator;
      View viewQualitySeparator = rootView.findViewById(id);
      if (viewQualitySeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparatorVariantUserBought;
      View viewSeparatorVariantUserBought = rootView.findViewById(id);
      if (viewSeparatorVariantUserBought == null) {
        break missingId;
      }

      // ClickableViewPager cast, as the field requires.
      id = R.id.vpProductImage;
      ClickableViewPager vpProductImage = (ClickableViewPager) rootView.findViewById(id);
      if (vpProductImage == null) {
        break missingId;
      }

      // PdpZoomImageViewPager cast. A ClickableViewPager placed under this id would fail here.
      id = R.id.vpProductImageBS;
      PdpZoomImageViewPager vpProductImageBS = (PdpZoomImageViewPager) rootView.findViewById(id);
      if (vpProductImageBS == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel-cased. The link between them exists only
      // through this lookup.
      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) rootView.findViewById(id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // BS indicator id, with the same underscore spelling plus the BS suffix.
      id = R.id.worm_dots_indicatorBS;
      WormDotsIndicator wormDotsIndicatorBS = (WormDotsIndicator) rootView.findViewById(id);
      if (wormDotsIndicatorBS == null) {
        break missingId;
      }

      // Reached only when no break fired. The arguments follow the constructor's parameter order,
      // and rootView is cast again to ConstraintLayout for the first slot, matching parentLayout.
      return new ActivityProductDetailsBinding((ConstraintLayout) rootView, appCompatImageView22,
          appCompatImageView50, appCompatImageView51, appCompatImageView57, appCompatTextView53,
          appCompatTextView75, appCompatTextView75WithPopup, appCompatTextView76, appCompatTextView78,
          appCompatTextView79, btnAddToCart, btnAddToCartToolbar, btnAddToCartToolbarWithPopup,
          btnAddToCartToolbarWithPopupPlusImg, btnAddToCartToolbarWithoutPopup,
          btnAddToCartWithPopup, btnAddToCartWithPopupPlusImg, btnAddToCartWithoutPopup,
          clAddUpdateQuantity, clBase, clCheaper, clComposition, clCompositionData,
          clCrossSellingProducts, clDataContainer, clDoctorsInfo, clFtcBg, clFtcOffers,
          clIncludeItemRecommendedSubs, clManufactureDetailsData, clManufacturerDetails, clMinus,
          clMinusToolbar, clMoreInfo, clNotSold, clPlus, clPlusToolbar, clProceedToCart,
          clProductImageBS, clProductImages, clProductImagesBS, clProductInfo, clProductInfoToolbar,
          clProductQuantityToolbar, clProgressBar, clQualityAssured, clRecomSubBoughtCount,
          clRecommSubsFor, clReviewedBy, clReviewedByWithPopup, clToolbar, clUpdateProductCount,
          clUpdateProductCountToolbar, clVariantSubsUserBought, clWrittenBy, clWrittenByWithPopup,
          binding_crossSellShimmer, elvProductMoreInfo, ibLeftNavBS, ibRightNavBS, imgOfferArrow,
          imgOfferPercentage, binding_includeItemRecommendedSubs, ivArrow, ivBack, ivBackToolbar,
          ivCart, ivCloseBs, ivComposition, ivDefaultImage, ivMainCheaperAttach, ivRecomSubCount,
          ivRecommThumbsUp, ivReviewedBy, ivReviewedByWithPopup, ivSearch, ivShadow,
          ivVariantImgSubUserBought, ivWrittenBy, ivWrittenByWithPopup, line10, llBaseVariant,
          llBlueVariantWithWithoutPopup, nestedScrollView, parentLayout, rvCrossSellingProducts,
          rvProductImageBottomSheet, textviewMedNotAvailable, textviewNotSoldByTruemeds,
          textviewNotSoldByTruemedsToolbar, tvAlreadyAdded, tvAlreadyAddedBlueVariant, tvCartCount,
          tvCartSellingPrice, tvCompositionForOriginalMedName, tvCompositionText,
          tvCustomerAlsoViewed, tvDiscountPercentage, tvDiscountPercentageBlueVariant,
          tvDiscountPercentageToolbar, tvMRPText, tvMRPTextBlueVariant, tvMRPTextToolbar,
          tvMRPToolbar, tvMainCheaper, tvManufacture, tvManufactureData, tvMedicinesCount,
          tvOfferExpiryH, tvOfferTitle, tvPricePerTab, tvPricePerTabBlueVariant, tvProductName,
          tvProductNameToolbar, tvQualityDetails, tvQuantity, tvRecommForSubUserCount,
          tvReviewedBy, tvReviewedBySpecialist, tvReviewedBySpecialistWithPopup, tvReviewedByWithPopup,
          tvSelectedProductCountToolbar, tvSellingPrice, tvSellingPriceBlueVariant,
          tvSellingPriceToolbar, tvStripQuantity, tvStripQuantityBlueVariant, tvSubRecomFor,
          tvSubRecommForOriginalMedName, tvTestStandardDetails, tvTitle, tvTotalMRP,
          tvTotalMRPBlueVariant, tvVariantSubsUserBought, tvViewManufacture, tvWrittenBy,
          tvWrittenBySpecialist, tvWrittenBySpecialistWithPopup, tvWrittenByWithPopup,
          viewAdditionalInfoSeparator, viewCompositionSeparator, viewCustomersBoughtSeparator,
          viewCustomersBoughtSeparatorBlue, viewDoctorInfoSeparator, viewQualitySeparator,
          viewSeparatorVariantUserBought, vpProductImage, vpProductImageBS, wormDotsIndicator,
          wormDotsIndicatorBS);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. Example: a missing clBase yields a name ending in :id/clBase. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type they would get from
    // dereferencing a missing view. The message, not the type, identifies which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
