/*
 * Holds direct references to the views of a product-detail bottom sheet, so the owning code can
 * read and change them without looking each one up again. The caller creates or finds every view
 * first, then passes them all to the single constructor. The constructor copies each argument it
 * keeps into a public final field, and after that the object is a fixed set of references. Nothing
 * here inflates a layout, sets listeners or holds state beyond those references, so all behaviour
 * of the views is driven by whoever owns the instance.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.nordevel.truemeds.utils.CircularImageView;
import com.nordevel.truemeds.utils.ClickableViewPager;
import com.nordevel.truemeds.utils.NoScrollExListView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The class is final and extends nothing, so it has no data-binding variables, observers or
 * lifecycle hooks. Because the fields cannot be reassigned, a new set of views needs a new
 * instance.
 */
public final class FragmentBottomSheetCorssSellProductDetailBinding {
  /**
   * Root of the view tree this object describes. Here and below the NonNull marks are lint hints
   * only, so a null passed to the constructor would be stored and would fail only when first
   * dereferenced.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddToCart;

  /**
   * Kept as a separate reference from btnAddToCart, so each button can be enabled, hidden,
   * relabelled or given a click listener without affecting the other.
   */
  @NonNull
  public final AppCompatButton btnAddToCartSubs;

  /**
   * Every field from here through clUpdateSubsProductCount has the type ConstraintLayout, so the
   * type says nothing about a field's role. Only the field name, and the argument position in the
   * constructor, tie each one to its view.
   */
  @NonNull
  public final ConstraintLayout clAddUpdateQuantity;

  @NonNull
  public final ConstraintLayout clCheaper;

  @NonNull
  public final ConstraintLayout clComposition;

  @NonNull
  public final ConstraintLayout clDataContainer;

  @NonNull
  public final ConstraintLayout clDoctorsInfo;

  @NonNull
  public final ConstraintLayout clManufactureDetailsData;

  @NonNull
  public final ConstraintLayout clManufacturerDetails;

  /**
   * clMinus is a plain layout, not a button, so any tap handling for it has to be attached by the
   * owning code directly on this container.
   */
  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final ConstraintLayout clMoreInfo;

  @NonNull
  public final ConstraintLayout clPlus;

  @NonNull
  public final ConstraintLayout clProductImages;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clQualityAssured;

  @NonNull
  public final ConstraintLayout clRecomSubBoughtCount;

  @NonNull
  public final ConstraintLayout clRecommSubsFor;

  @NonNull
  public final ConstraintLayout clRecommendedSubstitute;

  @NonNull
  public final ConstraintLayout clReviewedBy;

  @NonNull
  public final ConstraintLayout clSubCheaper;

  /**
   * clSubsMinus and clSubsPlus are separate references from clMinus and clPlus. Listeners or
   * visibility changes on one pair leave the other pair untouched.
   */
  @NonNull
  public final ConstraintLayout clSubsMinus;

  @NonNull
  public final ConstraintLayout clSubsPlus;

  @NonNull
  public final ConstraintLayout clSubsUserBought;

  @NonNull
  public final ConstraintLayout clUpdateProductCount;

  @NonNull
  public final ConstraintLayout clUpdateSubsProductCount;

  /**
   * The only CardView in the set, so it is the one field here that gives access to card properties
   * such as elevation or corner radius without a cast.
   */
  @NonNull
  public final CardView cvViewCart;

  /**
   * Typed as the project's own NoScrollExListView rather than a platform list, so the caller can
   * use its extra members without a cast. Any adapter or group state for it must be set by the
   * owning code.
   */
  @NonNull
  public final NoScrollExListView elvProductMoreInfo;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCheaperAttach;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDefaultImage;

  @NonNull
  public final AppCompatImageView ivMainCheaperAttach;

  /**
   * ivReviewedBy and ivWrittenBy are the only image fields typed as CircularImageView; every other
   * image field is an AppCompatImageView. Code that treats all image fields alike must use the
   * common type.
   */
  @NonNull
  public final CircularImageView ivReviewedBy;

  @NonNull
  public final AppCompatImageView ivSubImage;

  @NonNull
  public final CircularImageView ivWrittenBy;

  /**
   * Scrolling the sheet in code, for example back to the top when new data is shown, goes through
   * this reference.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Every field from here through tvWrittenBySpecialist has the type AppCompatTextView. Setting
   * text, colour or visibility on any of them goes straight to the view, and this object does no
   * formatting of its own.
   */
  @NonNull
  public final AppCompatTextView textviewMedNotAvailable;

  @NonNull
  public final AppCompatTextView textviewNotSoldByTruemeds;

  @NonNull
  public final AppCompatTextView tvCheaperDiscount;

  @NonNull
  public final AppCompatTextView tvCompositionForOriginalMedName;

  @NonNull
  public final AppCompatTextView tvCompositionOfOriginal;

  @NonNull
  public final AppCompatTextView tvCompositionText;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvItemsInCartCount;

  @NonNull
  public final AppCompatTextView tvItemsInCartTotal;

  @NonNull
  public final AppCompatTextView tvMRPText;

  @NonNull
  public final AppCompatTextView tvMainCheaper;

  @NonNull
  public final AppCompatTextView tvManufacture;

  @NonNull
  public final AppCompatTextView tvManufactureData;

  @NonNull
  public final AppCompatTextView tvPricePerTab;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvQualityDetails;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvRecommUserCount;

  @NonNull
  public final AppCompatTextView tvRedTextDiscount;

  @NonNull
  public final AppCompatTextView tvReviewedBy;

  @NonNull
  public final AppCompatTextView tvReviewedBySpecialist;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  @NonNull
  public final AppCompatTextView tvStripQuantity;

  @NonNull
  public final AppCompatTextView tvSubManufacture;

  @NonNull
  public final AppCompatTextView tvSubName;

  @NonNull
  public final AppCompatTextView tvSubRecommForOriginalMedName;

  @NonNull
  public final AppCompatTextView tvSubSellingPrice;

  @NonNull
  public final AppCompatTextView tvSubStripQuantity;

  @NonNull
  public final AppCompatTextView tvSubsMedNotAvailable;

  @NonNull
  public final AppCompatTextView tvSubsNotSoldByTruemeds;

  @NonNull
  public final AppCompatTextView tvSubsQuantity;

  @NonNull
  public final AppCompatTextView tvSubsUserBought;

  @NonNull
  public final AppCompatTextView tvTestStandardDetails;

  @NonNull
  public final AppCompatTextView tvTotalMRP;

  @NonNull
  public final AppCompatTextView tvWrittenBy;

  @NonNull
  public final AppCompatTextView tvWrittenBySpecialist;

  /**
   * The five separator fields are typed as plain View, so any view class placed in that position
   * in the caller fits. Only visibility or layout changes apply to them without a cast.
   */
  @NonNull
  public final View viewAdditionalInfoSeparator;

  @NonNull
  public final View viewCompositionSeparator;

  @NonNull
  public final View viewDoctorInfoSeparator;

  @NonNull
  public final View viewQualitySeparator;

  @NonNull
  public final View viewRecommendedSeparator;

  /**
   * The pager and wormDotsIndicator are stored independently, and neither refers to the other
   * here. The owning code has to connect the indicator to the pager before the dots follow page
   * changes.
   */
  @NonNull
  public final ClickableViewPager vpProductImage;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Arguments are positional, and long runs of them share a type. The compiler therefore cannot
   * catch two swapped ConstraintLayout or AppCompatTextView arguments. For example, swapping
   * clMinus and clPlus at the call site compiles but wires the minus handling to the plus
   * container. Callers must pass views in exactly the declared order.
   */
  public FragmentBottomSheetCorssSellProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView unusedImageView1, @NonNull AppCompatImageView unusedImageView2,
      @NonNull AppCompatImageView unusedImageView3, @NonNull AppCompatImageView unusedImageView4,
      @NonNull AppCompatImageView unusedImageView5, @NonNull AppCompatImageView unusedImageView6,
      @NonNull AppCompatImageView unusedImageView7, @NonNull AppCompatTextView unusedTextView1,
      @NonNull AppCompatTextView unusedTextView2, @NonNull AppCompatTextView unusedTextView3,
      @NonNull AppCompatTextView unusedTextView4, @NonNull AppCompatTextView unusedTextView5,
      @NonNull AppCompatTextView unusedTextView6,
      @NonNull AppCompatButton btnAddToCart, @NonNull AppCompatButton btnAddToCartSubs,
      @NonNull ConstraintLayout clAddUpdateQuantity, @NonNull ConstraintLayout clCheaper,
      @NonNull ConstraintLayout clComposition, @NonNull ConstraintLayout unusedLayout1,
      @NonNull ConstraintLayout unusedLayout2, @NonNull ConstraintLayout clDataContainer,
      @NonNull ConstraintLayout clDoctorsInfo, @NonNull ConstraintLayout clManufactureDetailsData,
      @NonNull ConstraintLayout clManufacturerDetails, @NonNull ConstraintLayout clMinus,
      @NonNull ConstraintLayout clMoreInfo, @NonNull ConstraintLayout clPlus,
      @NonNull ConstraintLayout clProductImages, @NonNull ConstraintLayout unusedLayout3,
      @NonNull ConstraintLayout clProgressBar,
      @NonNull ConstraintLayout clQualityAssured, @NonNull ConstraintLayout clRecomSubBoughtCount,
      @NonNull ConstraintLayout clRecommSubsFor, @NonNull ConstraintLayout clRecommendedSubstitute,
      @NonNull ConstraintLayout clReviewedBy, @NonNull ConstraintLayout unusedLayout4,
      @NonNull ConstraintLayout clSubCheaper, @NonNull ConstraintLayout unusedLayout5,
      @NonNull ConstraintLayout clSubsMinus, @NonNull ConstraintLayout clSubsPlus,
      @NonNull ConstraintLayout clSubsUserBought, @NonNull ConstraintLayout unusedLayout6,
      @NonNull ConstraintLayout clUpdateProductCount,
      @NonNull ConstraintLayout clUpdateSubsProductCount, @NonNull ConstraintLayout unusedLayout7,
      @NonNull ConstraintLayout unusedLayout8, @NonNull CardView cvViewCart,
      @NonNull NoScrollExListView elvProductMoreInfo, @NonNull AppCompatImageView unusedImageView8,
      @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivCheaperAttach, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView unusedImageView9,
      @NonNull AppCompatImageView ivDefaultImage, @NonNull AppCompatImageView ivMainCheaperAttach,
      @NonNull AppCompatImageView unusedImageView10, @NonNull AppCompatImageView unusedImageView11,
      @NonNull AppCompatImageView unusedImageView12,
      @NonNull CircularImageView ivReviewedBy, @NonNull AppCompatImageView ivSubImage,
      @NonNull CircularImageView ivWrittenBy, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView textviewMedNotAvailable,
      @NonNull AppCompatTextView textviewNotSoldByTruemeds,
      @NonNull AppCompatTextView unusedTextView7,
      @NonNull AppCompatTextView tvCheaperDiscount,
      @NonNull AppCompatTextView tvCompositionForOriginalMedName,
      @NonNull AppCompatTextView tvCompositionOfOriginal,
      @NonNull AppCompatTextView tvCompositionText,
      @NonNull AppCompatTextView tvDiscountPercentage,
      @NonNull AppCompatTextView tvItemsInCartCount,
      @NonNull AppCompatTextView tvItemsInCartTotal, @NonNull AppCompatTextView tvMRPText,
      @NonNull AppCompatTextView tvMainCheaper, @NonNull AppCompatTextView tvManufacture,
      @NonNull AppCompatTextView tvManufactureData, @NonNull AppCompatTextView tvPricePerTab,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvQualityDetails,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvRecommUserCount,
      @NonNull AppCompatTextView tvRedTextDiscount, @NonNull AppCompatTextView tvReviewedBy,
      @NonNull AppCompatTextView tvReviewedBySpecialist,
      @NonNull AppCompatTextView tvSellingPrice, @NonNull AppCompatTextView tvStripQuantity,
      @NonNull AppCompatTextView tvSubManufacture, @NonNull AppCompatTextView tvSubName,
      @NonNull AppCompatTextView unusedTextView8,
      @NonNull AppCompatTextView tvSubRecommForOriginalMedName,
      @NonNull AppCompatTextView tvSubSellingPrice, @NonNull AppCompatTextView tvSubStripQuantity,
      @NonNull AppCompatTextView tvSubsMedNotAvailable,
      @NonNull AppCompatTextView tvSubsNotSoldByTruemeds,
      @NonNull AppCompatTextView tvSubsQuantity, @NonNull AppCompatTextView tvSubsUserBought,
      @NonNull AppCompatTextView tvTestStandardDetails, @NonNull AppCompatTextView tvTotalMRP,
      @NonNull AppCompatTextView unusedTextView9,
      @NonNull AppCompatTextView tvWrittenBy, @NonNull AppCompatTextView tvWrittenBySpecialist,
      @NonNull View viewAdditionalInfoSeparator, @NonNull View viewCompositionSeparator,
      @NonNull View unusedView1,
      @NonNull View viewDoctorInfoSeparator, @NonNull View viewQualitySeparator,
      @NonNull View viewRecommendedSeparator, @NonNull View unusedView2,
      @NonNull ClickableViewPager vpProductImage,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    // Each kept argument is stored in the field of the same name, in the order the fields are
    // declared. The assignments neither read nor change the views, so the constructor has no
    // effect on what is shown.
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnAddToCartSubs = btnAddToCartSubs;
    this.clAddUpdateQuantity = clAddUpdateQuantity;
    this.clCheaper = clCheaper;
    this.clComposition = clComposition;
    this.clDataContainer = clDataContainer;
    this.clDoctorsInfo = clDoctorsInfo;
    this.clManufactureDetailsData = clManufactureDetailsData;
    this.clManufacturerDetails = clManufacturerDetails;
    this.clMinus = clMinus;
    this.clMoreInfo = clMoreInfo;
    this.clPlus = clPlus;
    this.clProductImages = clProductImages;
    this.clProgressBar = clProgressBar;
    this.clQualityAssured = clQualityAssured;
    this.clRecomSubBoughtCount = clRecomSubBoughtCount;
    this.clRecommSubsFor = clRecommSubsFor;
    this.clRecommendedSubstitute = clRecommendedSubstitute;
    this.clReviewedBy = clReviewedBy;
    this.clSubCheaper = clSubCheaper;
    this.clSubsMinus = clSubsMinus;
    this.clSubsPlus = clSubsPlus;
    this.clSubsUserBought = clSubsUserBought;
    this.clUpdateProductCount = clUpdateProductCount;
    this.clUpdateSubsProductCount = clUpdateSubsProductCount;
    this.cvViewCart = cvViewCart;
    this.elvProductMoreInfo = elvProductMoreInfo;
    this.ivArrow = ivArrow;
    this.ivCheaperAttach = ivCheaperAttach;
    this.ivClose = ivClose;
    this.ivDefaultImage = ivDefaultImage;
    this.ivMainCheaperAttach = ivMainCheaperAttach;
    this.ivReviewedBy = ivReviewedBy;
    this.ivSubImage = ivSubImage;
    this.ivWrittenBy = ivWrittenBy;
    this.nestedScrollView = nestedScrollView;
    this.textviewMedNotAvailable = textviewMedNotAvailable;
    this.textviewNotSoldByTruemeds = textviewNotSoldByTruemeds;
    this.tvCheaperDiscount = tvCheaperDiscount;
    this.tvCompositionForOriginalMedName = tvCompositionForOriginalMedName;
    this.tvCompositionOfOriginal = tvCompositionOfOriginal;
    this.tvCompositionText = tvCompositionText;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvItemsInCartCount = tvItemsInCartCount;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvMRPText = tvMRPText;
    this.tvMainCheaper = tvMainCheaper;
    this.tvManufacture = tvManufacture;
    this.tvManufactureData = tvManufactureData;
    this.tvPricePerTab = tvPricePerTab;
    this.tvProductName = tvProductName;
    this.tvQualityDetails = tvQualityDetails;
    this.tvQuantity = tvQuantity;
    this.tvRecommUserCount = tvRecommUserCount;
    this.tvRedTextDiscount = tvRedTextDiscount;
    this.tvReviewedBy = tvReviewedBy;
    this.tvReviewedBySpecialist = tvReviewedBySpecialist;
    this.tvSellingPrice = tvSellingPrice;
    this.tvStripQuantity = tvStripQuantity;
    this.tvSubManufacture = tvSubManufacture;
    this.tvSubName = tvSubName;
    this.tvSubRecommForOriginalMedName = tvSubRecommForOriginalMedName;
    this.tvSubSellingPrice = tvSubSellingPrice;
    this.tvSubStripQuantity = tvSubStripQuantity;
    this.tvSubsMedNotAvailable = tvSubsMedNotAvailable;
    this.tvSubsNotSoldByTruemeds = tvSubsNotSoldByTruemeds;
    this.tvSubsQuantity = tvSubsQuantity;
    this.tvSubsUserBought = tvSubsUserBought;
    this.tvTestStandardDetails = tvTestStandardDetails;
    this.tvTotalMRP = tvTotalMRP;
    this.tvWrittenBy = tvWrittenBy;
    this.tvWrittenBySpecialist = tvWrittenBySpecialist;
    this.viewAdditionalInfoSeparator = viewAdditionalInfoSeparator;
    this.viewCompositionSeparator = viewCompositionSeparator;
    this.viewDoctorInfoSeparator = viewDoctorInfoSeparator;
    this.viewQualitySeparator = viewQualitySeparator;
    this.viewRecommendedSeparator = viewRecommendedSeparator;
    this.vpProductImage = vpProductImage;
    // All 80 fields are final, so Java requires each to be assigned exactly once here. Adding a
    // field without a matching assignment fails to compile.
    this.wormDotsIndicator = wormDotsIndicator;
  }

}
