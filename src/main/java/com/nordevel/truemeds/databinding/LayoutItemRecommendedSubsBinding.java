/*
 * Holds direct references to the views of one list-item layout, so callers can reach each view
 * through a field instead of looking it up. Most views come in matching sets told apart by a name
 * suffix: a base one, a Green one and a WithoutPopup one, with a few WithPopup fields in place of
 * Green. Three fields hold the binding objects of included layouts rather than views, so the views
 * inside those layouts are reached one level deeper. The single constructor takes every reference
 * by position and stores them once in final fields. Nothing in this class changes a field or
 * chooses which variant is shown afterwards.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemRecommendedSubsBinding {
  /**
   * The number-suffixed image views do not form a full set: 47 has WithPopup and WithoutPopup
   * fields, while 48 has only a WithoutPopup field. Code that toggles a variant must check which
   * of these fields exists rather than assume all suffixes do.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView47WithPopup;

  @NonNull
  public final AppCompatImageView appCompatImageView47WithoutPopup;

  @NonNull
  public final AppCompatImageView appCompatImageView48WithoutPopup;

  /**
   * There is one add-to-cart button per variant: base, Green and WithoutPopup. This class only
   * stores them, so listeners and visibility for each button are set by the caller.
   */
  @NonNull
  public final AppCompatButton btnAddToCartSubs;

  @NonNull
  public final AppCompatButton btnAddToCartSubsGreen;

  @NonNull
  public final AppCompatButton btnAddToCartSubsWithoutPopup;

  /**
   * Every field in this class is final and assigned only in the constructor, so replacing a view
   * means building a new binding object rather than reassigning a field.
   */
  @NonNull
  public final ConstraintLayout clRecommendedSubstitute;

  /**
   * This field is a LinearLayout even though its name matches the ConstraintLayout fields around
   * it. Casting it to ConstraintLayout or using ConstraintLayout-only APIs on it would fail.
   */
  @NonNull
  public final LinearLayout clRecommendedSubstituteDetailsGreen;

  @NonNull
  public final ConstraintLayout clRecommendedSubstituteMainGreen;

  @NonNull
  public final ConstraintLayout clRecommendedSubstituteWithoutPopup;

  /**
   * This container has only a base variant, with no Green or WithoutPopup counterpart.
   */
  @NonNull
  public final ConstraintLayout clSubCheaper;

  @NonNull
  public final ConstraintLayout clSubDetails;

  @NonNull
  public final ConstraintLayout clSubDetailsGreen;

  @NonNull
  public final ConstraintLayout clSubDetailsWithoutPopup;

  @NonNull
  public final ConstraintLayout clSubsGreen;

  /**
   * The minus and plus containers exist in all three variants, base, Green and WithoutPopup. Logic
   * that wires up count changes has to attach to whichever set is visible.
   */
  @NonNull
  public final ConstraintLayout clSubsMinus;

  @NonNull
  public final ConstraintLayout clSubsMinusGreen;

  @NonNull
  public final ConstraintLayout clSubsMinusWithoutPopup;

  @NonNull
  public final ConstraintLayout clSubsPlus;

  @NonNull
  public final ConstraintLayout clSubsPlusGreen;

  @NonNull
  public final ConstraintLayout clSubsPlusWithoutPopup;

  /**
   * Unlike most sets, this one uses WithPopup rather than Green as its third suffix, alongside the
   * base and WithoutPopup fields.
   */
  @NonNull
  public final ConstraintLayout clSubsUserBought;

  @NonNull
  public final ConstraintLayout clSubsUserBoughtWithPopup;

  @NonNull
  public final ConstraintLayout clSubsUserBoughtWithoutPopup;

  /**
   * The count containers come in the usual three variants and sit beside the minus and plus
   * containers of the same suffix.
   */
  @NonNull
  public final ConstraintLayout clUpdateSubsProductCount;

  @NonNull
  public final ConstraintLayout clUpdateSubsProductCountGreen;

  @NonNull
  public final ConstraintLayout clUpdateSubsProductCountWithoutPopup;

  /**
   * These numbered container names are used as they stand; they are ConstraintLayouts in the base,
   * Green and WithoutPopup variants.
   */
  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout20Green;

  @NonNull
  public final ConstraintLayout constraintLayout20WithoutPopup;

  /**
   * This field and the next two hold nested binding objects, not views. The two compare bindings
   * are of different types: the Green one is a LayoutCompareUnderstandGreenBinding and the
   * WithoutPopup one is a LayoutCompareUnderstandBinding, so their fields may differ.
   */
  @NonNull
  public final LayoutCompareUnderstandGreenBinding includeCompareUnderstandGreen;

  @NonNull
  public final LayoutCompareUnderstandBinding includeCompareUnderstandWithoutPopup;

  /**
   * The WithPopup include is typed as LayoutParentBinding, which is separate from both
   * compare-binding types above.
   */
  @NonNull
  public final LayoutParentBinding includeRecommendedSubsWithPopup;

  @NonNull
  public final AppCompatImageView ivCheaperAttach;

  /**
   * This one is a plain ImageView rather than an AppCompatImageView, so code written against the
   * AppCompat type will not accept it without a change of type.
   */
  @NonNull
  public final ImageView ivSubExpanderGreen;

  /**
   * The sub image exists in all three variants, so each visible set needs its own image loaded.
   */
  @NonNull
  public final AppCompatImageView ivSubImage;

  @NonNull
  public final AppCompatImageView ivSubImageGreen;

  @NonNull
  public final AppCompatImageView ivSubImageWithoutPopup;

  @NonNull
  public final AppCompatImageView ivUserBroughtGreen;

  /**
   * These four fields are LinearLayouts. Only llUserBroughtLabelGreen belongs to the Green suffix
   * set; the blue pair uses WithPopUp and WithoutPopUp, with a capital U.
   */
  @NonNull
  public final LinearLayout linearBase;

  @NonNull
  public final LinearLayout linearBlueWithPopUp;

  @NonNull
  public final LinearLayout linearBlueWithoutPopUp;

  @NonNull
  public final LinearLayout llUserBroughtLabelGreen;

  /**
   * The text fields below are AppCompatTextViews and mostly come in base, Green and WithoutPopup
   * triples.
   */
  @NonNull
  public final AppCompatTextView tvCheaperDiscount;

  @NonNull
  public final AppCompatTextView tvCheaperDiscountGreen;

  @NonNull
  public final AppCompatTextView tvCheaperDiscountWithoutPopup;

  /**
   * The composition text exists only in base and WithoutPopup variants, with no Green field.
   */
  @NonNull
  public final AppCompatTextView tvCompositionOfOriginal;

  @NonNull
  public final AppCompatTextView tvCompositionOfOriginalWithoutPopup;

  /**
   * This Green-only field is separate from tvCheaperDiscountGreen, so a Green discount may need to
   * be written to either or both.
   */
  @NonNull
  public final AppCompatTextView tvDiscountGreen;

  /**
   * The per-tab price has one field per variant, so a price change must be written to the field of
   * whichever variant is in use.
   */
  @NonNull
  public final AppCompatTextView tvPriceSubsPerTab;

  @NonNull
  public final AppCompatTextView tvPriceSubsPerTabGreen;

  @NonNull
  public final AppCompatTextView tvPriceSubsPerTabWithoutPopup;

  @NonNull
  public final AppCompatTextView tvSubAlreadyAdded;

  @NonNull
  public final AppCompatTextView tvSubAlreadyAddedGreen;

  @NonNull
  public final AppCompatTextView tvSubAlreadyAddedWithoutPopup;

  @NonNull
  public final AppCompatTextView tvSubManufacture;

  @NonNull
  public final AppCompatTextView tvSubManufactureGreen;

  @NonNull
  public final AppCompatTextView tvSubManufactureWithoutPopup;

  @NonNull
  public final AppCompatTextView tvSubName;

  @NonNull
  public final AppCompatTextView tvSubNameGreen;

  @NonNull
  public final AppCompatTextView tvSubNameWithoutPopup;

  @NonNull
  public final AppCompatTextView tvSubSellingPrice;

  @NonNull
  public final AppCompatTextView tvSubSellingPriceGreen;

  @NonNull
  public final AppCompatTextView tvSubSellingPriceWithoutPopup;

  /**
   * The strip percent discount exists only in the WithoutPopup variant.
   */
  @NonNull
  public final AppCompatTextView tvSubStripPercentDiscountWithoutPopup;

  @NonNull
  public final AppCompatTextView tvSubStripQuantity;

  @NonNull
  public final AppCompatTextView tvSubStripQuantityGreen;

  @NonNull
  public final AppCompatTextView tvSubStripQuantityWithoutPopup;

  /**
   * These two text views have only base variants, with no Green or WithoutPopup counterpart.
   */
  @NonNull
  public final AppCompatTextView tvSubsMedNotAvailable;

  @NonNull
  public final AppCompatTextView tvSubsNotSoldByTruemeds;

  @NonNull
  public final AppCompatTextView tvSubsQuantity;

  @NonNull
  public final AppCompatTextView tvSubsQuantityGreen;

  @NonNull
  public final AppCompatTextView tvSubsQuantityWithoutPopup;

  /**
   * These user-bought texts pair with the base, WithPopup and WithoutPopup containers declared
   * above.
   */
  @NonNull
  public final AppCompatTextView tvSubsUserBought;

  @NonNull
  public final AppCompatTextView tvSubsUserBoughtWithPopup;

  @NonNull
  public final AppCompatTextView tvSubsUserBoughtWithoutPopup;

  /**
   * This Green label text sits alongside the LinearLayout llUserBroughtLabelGreen and the image
   * ivUserBroughtGreen.
   */
  @NonNull
  public final AppCompatTextView tvUserBroughtLabelGreen;

  /**
   * This field is typed only as View, so only the methods of View are available on it without a
   * cast.
   */
  @NonNull
  public final View viewRecommendedSeparator;

  public LayoutItemRecommendedSubsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView10,
      @NonNull AppCompatImageView appCompatImageView47WithPopup,
      @NonNull AppCompatImageView appCompatImageView47WithoutPopup,
      @NonNull AppCompatImageView appCompatImageView48,
      @NonNull AppCompatImageView appCompatImageView48WithoutPopup, @NonNull AppCompatTextView tvSubCompanyName,
      @NonNull AppCompatTextView tvSubEmpty, @NonNull AppCompatButton btnAddToCartSubs,
      @NonNull AppCompatButton btnAddToCartSubsGreen,
      @NonNull AppCompatButton btnAddToCartSubsWithoutPopup,
      @NonNull ConstraintLayout clRecommendedSubstitute,
      @NonNull LinearLayout clRecommendedSubstituteDetailsGreen,
      @NonNull ConstraintLayout clRecommendedSubstituteMainGreen,
      @NonNull ConstraintLayout clRecommendedSubstituteWithoutPopup,
      @NonNull ConstraintLayout clSubCheaper, @NonNull ConstraintLayout clSubDetails,
      @NonNull ConstraintLayout clSubDetailsGreen, @NonNull ConstraintLayout clSubDetailsWithoutPopup,
      @NonNull ConstraintLayout clSubsGreen, @NonNull ConstraintLayout clSubsMinus,
      @NonNull ConstraintLayout clSubsMinusGreen, @NonNull ConstraintLayout clSubsMinusWithoutPopup,
      @NonNull ConstraintLayout clSubsPlus, @NonNull ConstraintLayout clSubsPlusGreen,
      @NonNull ConstraintLayout clSubsPlusWithoutPopup, @NonNull ConstraintLayout clSubsUserBought,
      @NonNull ConstraintLayout clSubsUserBoughtGreen,
      @NonNull ConstraintLayout clSubsUserBoughtWithPopup,
      @NonNull ConstraintLayout clSubsUserBoughtWithoutPopup,
      @NonNull ConstraintLayout clUpdateSubsProductCount,
      @NonNull ConstraintLayout clUpdateSubsProductCountGreen,
      @NonNull ConstraintLayout clUpdateSubsProductCountWithoutPopup,
      @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout constraintLayout20Green,
      @NonNull ConstraintLayout constraintLayout20WithoutPopup,
      @NonNull ConstraintLayout constraintLayout20green, @NonNull ConstraintLayout clSubDetails24,
      @NonNull AppCompatImageView ivCheaperIcon,
      @NonNull LayoutCompareUnderstandGreenBinding includeCompareUnderstandGreen,
      @NonNull LayoutCompareUnderstandBinding includeCompareUnderstandWithoutPopup,
      @NonNull LayoutParentBinding includeRecommendedSubsWithPopup,
      @NonNull AppCompatImageView ivCheaperAttach, @NonNull AppCompatImageView ivView,
      @NonNull ImageView ivSubExpanderGreen, @NonNull AppCompatImageView ivSubImage,
      @NonNull AppCompatImageView ivSubImageGreen,
      @NonNull AppCompatImageView ivSubImageWithoutPopup,
      @NonNull AppCompatImageView ivUserBroughtGreen,
      @NonNull AppCompatImageView ivUserBroughtLabel, @NonNull LinearLayout linearBase,
      @NonNull LinearLayout linearBlueWithPopUp, @NonNull LinearLayout linearBlueWithoutPopUp,
      @NonNull LinearLayout llUserBroughtLabelGreen,
      @NonNull AppCompatTextView tvCheaperDiscount,
      @NonNull AppCompatTextView tvCheaperDiscountGreen,
      @NonNull AppCompatTextView tvCheaperDiscountWithoutPopup,
      @NonNull AppCompatTextView subCompareDiscount,
      @NonNull AppCompatTextView tvCompositionOfOriginal,
      @NonNull AppCompatTextView tvCompositionOfOriginalWithoutPopup,
      @NonNull AppCompatTextView tvDiscountGreen, @NonNull AppCompatTextView tvPriceSubsPerTab,
      @NonNull AppCompatTextView tvPriceSubsPerTabGreen,
      @NonNull AppCompatTextView tvPriceSubsPerTabWithoutPopup,
      @NonNull AppCompatTextView tvSubAlreadyAdded,
      @NonNull AppCompatTextView tvSubAlreadyAddedGreen,
      @NonNull AppCompatTextView tvSubAlreadyAddedWithoutPopup,
      @NonNull AppCompatTextView tvSubLabel,
      @NonNull AppCompatTextView tvSubManufacture,
      @NonNull AppCompatTextView tvSubManufactureGreen,
      @NonNull AppCompatTextView tvSubManufactureWithoutPopup,
      @NonNull AppCompatTextView tvSubName, @NonNull AppCompatTextView tvSubNameGreen,
      @NonNull AppCompatTextView tvSubNameWithoutPopup,
      @NonNull AppCompatTextView tvSubSellingPrice,
      @NonNull AppCompatTextView tvSubSellingPriceGreen,
      @NonNull AppCompatTextView tvSubSellingPriceWithoutPopup,
      @NonNull AppCompatTextView tvSubStripPercentDiscountWithoutPopup,
      @NonNull AppCompatTextView tvSubStripQuantity,
      @NonNull AppCompatTextView tvSubStripQuantityGreen,
      @NonNull AppCompatTextView tvSubStripQuantityWithoutPopup,
      @NonNull AppCompatTextView tvSubsMedNotAvailable,
      @NonNull AppCompatTextView tvSubsNotSoldByTruemeds,
      @NonNull AppCompatTextView tvSubsQuantity,
      @NonNull AppCompatTextView tvSubsQuantityGreen,
      @NonNull AppCompatTextView tvSubsQuantityWithoutPopup,
      @NonNull AppCompatTextView tvSubsUserBought,
      @NonNull AppCompatTextView tvSubsUserBoughtWithPopup,
      @NonNull AppCompatTextView tvSubsUserBoughtWithoutPopup,
      @NonNull AppCompatTextView tvUserBroughtLabelGreen, @NonNull View tvSubtitleIsChecked,
      @NonNull View tvSubtitleIsChecked2, @NonNull View viewRecommendedSeparator) {
    // Assignments follow the field declaration order. Every final field must be assigned here, so
    // adding a field also needs a new parameter and an assignment, or the class will not compile.
    this.appCompatImageView47WithPopup = appCompatImageView47WithPopup;
    this.appCompatImageView47WithoutPopup = appCompatImageView47WithoutPopup;
    this.appCompatImageView48WithoutPopup = appCompatImageView48WithoutPopup;
    this.btnAddToCartSubs = btnAddToCartSubs;
    this.btnAddToCartSubsGreen = btnAddToCartSubsGreen;
    this.btnAddToCartSubsWithoutPopup = btnAddToCartSubsWithoutPopup;
    this.clRecommendedSubstitute = clRecommendedSubstitute;
    this.clRecommendedSubstituteDetailsGreen = clRecommendedSubstituteDetailsGreen;
    this.clRecommendedSubstituteMainGreen = clRecommendedSubstituteMainGreen;
    this.clRecommendedSubstituteWithoutPopup = clRecommendedSubstituteWithoutPopup;
    this.clSubCheaper = clSubCheaper;
    this.clSubDetails = clSubDetails;
    this.clSubDetailsGreen = clSubDetailsGreen;
    this.clSubDetailsWithoutPopup = clSubDetailsWithoutPopup;
    this.clSubsGreen = clSubsGreen;
    this.clSubsMinus = clSubsMinus;
    this.clSubsMinusGreen = clSubsMinusGreen;
    this.clSubsMinusWithoutPopup = clSubsMinusWithoutPopup;
    this.clSubsPlus = clSubsPlus;
    this.clSubsPlusGreen = clSubsPlusGreen;
    this.clSubsPlusWithoutPopup = clSubsPlusWithoutPopup;
    this.clSubsUserBought = clSubsUserBought;
    this.clSubsUserBoughtWithPopup = clSubsUserBoughtWithPopup;
    this.clSubsUserBoughtWithoutPopup = clSubsUserBoughtWithoutPopup;
    this.clUpdateSubsProductCount = clUpdateSubsProductCount;
    this.clUpdateSubsProductCountGreen = clUpdateSubsProductCountGreen;
    this.clUpdateSubsProductCountWithoutPopup = clUpdateSubsProductCountWithoutPopup;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout20Green = constraintLayout20Green;
    this.constraintLayout20WithoutPopup = constraintLayout20WithoutPopup;
    // The included bindings are stored as given; their inner views stay reachable only through
    // these objects.
    this.includeCompareUnderstandGreen = includeCompareUnderstandGreen;
    this.includeCompareUnderstandWithoutPopup = includeCompareUnderstandWithoutPopup;
    this.includeRecommendedSubsWithPopup = includeRecommendedSubsWithPopup;
    this.ivCheaperAttach = ivCheaperAttach;
    this.ivSubExpanderGreen = ivSubExpanderGreen;
    this.ivSubImage = ivSubImage;
    this.ivSubImageGreen = ivSubImageGreen;
    this.ivSubImageWithoutPopup = ivSubImageWithoutPopup;
    this.ivUserBroughtGreen = ivUserBroughtGreen;
    this.linearBase = linearBase;
    this.linearBlueWithPopUp = linearBlueWithPopUp;
    this.linearBlueWithoutPopUp = linearBlueWithoutPopUp;
    this.llUserBroughtLabelGreen = llUserBroughtLabelGreen;
    this.tvCheaperDiscount = tvCheaperDiscount;
    this.tvCheaperDiscountGreen = tvCheaperDiscountGreen;
    this.tvCheaperDiscountWithoutPopup = tvCheaperDiscountWithoutPopup;
    this.tvCompositionOfOriginal = tvCompositionOfOriginal;
    this.tvCompositionOfOriginalWithoutPopup = tvCompositionOfOriginalWithoutPopup;
    this.tvDiscountGreen = tvDiscountGreen;
    this.tvPriceSubsPerTab = tvPriceSubsPerTab;
    this.tvPriceSubsPerTabGreen = tvPriceSubsPerTabGreen;
    this.tvPriceSubsPerTabWithoutPopup = tvPriceSubsPerTabWithoutPopup;
    this.tvSubAlreadyAdded = tvSubAlreadyAdded;
    this.tvSubAlreadyAddedGreen = tvSubAlreadyAddedGreen;
    this.tvSubAlreadyAddedWithoutPopup = tvSubAlreadyAddedWithoutPopup;
    this.tvSubManufacture = tvSubManufacture;
    this.tvSubManufactureGreen = tvSubManufactureGreen;
    this.tvSubManufactureWithoutPopup = tvSubManufactureWithoutPopup;
    this.tvSubName = tvSubName;
    this.tvSubNameGreen = tvSubNameGreen;
    this.tvSubNameWithoutPopup = tvSubNameWithoutPopup;
    this.tvSubSellingPrice = tvSubSellingPrice;
    this.tvSubSellingPriceGreen = tvSubSellingPriceGreen;
    this.tvSubSellingPriceWithoutPopup = tvSubSellingPriceWithoutPopup;
    this.tvSubStripPercentDiscountWithoutPopup = tvSubStripPercentDiscountWithoutPopup;
    this.tvSubStripQuantity = tvSubStripQuantity;
    this.tvSubStripQuantityGreen = tvSubStripQuantityGreen;
    this.tvSubStripQuantityWithoutPopup = tvSubStripQuantityWithoutPopup;
    this.tvSubsMedNotAvailable = tvSubsMedNotAvailable;
    this.tvSubsNotSoldByTruemeds = tvSubsNotSoldByTruemeds;
    this.tvSubsQuantity = tvSubsQuantity;
    this.tvSubsQuantityGreen = tvSubsQuantityGreen;
    this.tvSubsQuantityWithoutPopup = tvSubsQuantityWithoutPopup;
    this.tvSubsUserBought = tvSubsUserBought;
    this.tvSubsUserBoughtWithPopup = tvSubsUserBoughtWithPopup;
    this.tvSubsUserBoughtWithoutPopup = tvSubsUserBoughtWithoutPopup;
    this.tvUserBroughtLabelGreen = tvUserBroughtLabelGreen;
    this.viewRecommendedSeparator = viewRecommendedSeparator;
  }
}
