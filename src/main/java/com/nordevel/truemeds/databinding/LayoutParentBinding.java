/*
 * Holds direct references to the views of one layout so callers can reach each view through a
 * named final field instead of looking it up by id. The class does not extend ViewDataBinding, so
 * it has no dirty flags, variables or rebind step; anything that fills these views must do so
 * through the fields. Its only constructor assigns each field once, after which the references
 * never change. One field is itself a binding object for a nested layout rather than a view.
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

/**
 * The fields keep their views reachable for as long as this object is, so holding an instance
 * beyond the life of its layout keeps the whole view tree in memory.
 */
public final class LayoutParentBinding {

  @NonNull
  public final AppCompatTextView baseTvViewPadding;

  @NonNull
  public final AppCompatButton btnAddToCartSubsWithPopup;

  @NonNull
  public final ConstraintLayout clRecommendedSubstituteWithPopup;

  @NonNull
  public final ConstraintLayout clSubDetailsWithPopup;

  @NonNull
  public final ConstraintLayout clSubsMinusWithPopup;

  @NonNull
  public final ConstraintLayout clSubsPlusWithPopup;

  @NonNull
  public final ConstraintLayout clUpdateSubsProductCountWithPopup;

  @NonNull
  public final ConstraintLayout constraintLayout20WithPopup;

  @NonNull
  public final ConstraintLayout constraintLayoutSubs;

  /**
   * Typed as a plain ImageView, unlike the AppCompat views beside it, so only ImageView methods
   * are available on it without a cast.
   */
  @NonNull
  public final ImageView imgArrow;

  /**
   * Holds the binding object of a nested layout, not a view; the views inside that layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutCompareUnderstandBinding includeCompareUnderstandWithPopup;

  @NonNull
  public final AppCompatImageView ivSubImageWithPopup;

  @NonNull
  public final LinearLayout layoutCompareAndUnderstandMain;

  @NonNull
  public final LinearLayout linearMainCardWithPopup;

  @NonNull
  public final AppCompatTextView tvCheaperDiscountWithPopup;

  @NonNull
  public final AppCompatTextView tvPriceSubsPerTabWithPopup;

  @NonNull
  public final AppCompatTextView tvSubAlreadyAddedWithPopup;

  @NonNull
  public final AppCompatTextView tvSubManufactureWithPopup;

  @NonNull
  public final AppCompatTextView tvSubNameWithPopup;

  @NonNull
  public final AppCompatTextView tvSubSellingPriceWithPopup;

  @NonNull
  public final AppCompatTextView tvSubStripPercentDiscountWithPopup;

  @NonNull
  public final AppCompatTextView tvSubStripQuantityWithPopup;

  @NonNull
  public final AppCompatTextView tvSubsMedNotAvailableWithPopup;

  @NonNull
  public final AppCompatTextView tvSubsQuantityWithPopup;

  public LayoutParentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView baseTvViewPadding,
      @NonNull AppCompatButton btnAddToCartSubsWithPopup,
      @NonNull ConstraintLayout clRecommendedSubstituteWithPopup,
      @NonNull ConstraintLayout clSubDetailsWithPopup,
      @NonNull ConstraintLayout clSubsMinusWithPopup,
      @NonNull ConstraintLayout clSubsPlusWithPopup,
      @NonNull ConstraintLayout clUpdateSubsProductCountWithPopup,
      @NonNull ConstraintLayout constraintLayout20WithPopup,
      @NonNull ConstraintLayout constraintLayoutSubs, @NonNull ImageView imgArrow,
      @NonNull LayoutCompareUnderstandBinding includeCompareUnderstandWithPopup,
      @NonNull AppCompatImageView ivSubImageWithPopup,
      @NonNull LinearLayout layoutCompareAndUnderstandMain,
      @NonNull LinearLayout linearMainCardWithPopup,
      @NonNull AppCompatTextView tvCheaperDiscountWithPopup,
      @NonNull AppCompatTextView tvSpareWithPopup,
      @NonNull AppCompatTextView tvPriceSubsPerTabWithPopup,
      @NonNull AppCompatTextView tvSpareOneWithPopup,
      @NonNull AppCompatTextView tvSubAlreadyAddedWithPopup,
      @NonNull AppCompatTextView tvSubManufactureWithPopup,
      @NonNull AppCompatTextView tvSubNameWithPopup,
      @NonNull AppCompatTextView tvSubSellingPriceWithPopup,
      @NonNull AppCompatTextView tvSubStripPercentDiscountWithPopup,
      @NonNull AppCompatTextView tvSubStripQuantityWithPopup,
      @NonNull AppCompatTextView tvSubsMedNotAvailableWithPopup,
      @NonNull AppCompatTextView tvSubsQuantityWithPopup, @NonNull View viewSpare) {
    this.baseTvViewPadding = baseTvViewPadding;
    this.btnAddToCartSubsWithPopup = btnAddToCartSubsWithPopup;
    this.clRecommendedSubstituteWithPopup = clRecommendedSubstituteWithPopup;
    this.clSubDetailsWithPopup = clSubDetailsWithPopup;
    this.clSubsMinusWithPopup = clSubsMinusWithPopup;
    this.clSubsPlusWithPopup = clSubsPlusWithPopup;
    this.clUpdateSubsProductCountWithPopup = clUpdateSubsProductCountWithPopup;
    this.constraintLayout20WithPopup = constraintLayout20WithPopup;
    this.constraintLayoutSubs = constraintLayoutSubs;
    this.imgArrow = imgArrow;
    this.includeCompareUnderstandWithPopup = includeCompareUnderstandWithPopup;
    this.ivSubImageWithPopup = ivSubImageWithPopup;
    this.layoutCompareAndUnderstandMain = layoutCompareAndUnderstandMain;
    this.linearMainCardWithPopup = linearMainCardWithPopup;
    this.tvCheaperDiscountWithPopup = tvCheaperDiscountWithPopup;
    this.tvPriceSubsPerTabWithPopup = tvPriceSubsPerTabWithPopup;
    this.tvSubAlreadyAddedWithPopup = tvSubAlreadyAddedWithPopup;
    this.tvSubManufactureWithPopup = tvSubManufactureWithPopup;
    this.tvSubNameWithPopup = tvSubNameWithPopup;
    this.tvSubSellingPriceWithPopup = tvSubSellingPriceWithPopup;
    this.tvSubStripPercentDiscountWithPopup = tvSubStripPercentDiscountWithPopup;
    this.tvSubStripQuantityWithPopup = tvSubStripQuantityWithPopup;
    this.tvSubsMedNotAvailableWithPopup = tvSubsMedNotAvailableWithPopup;
    this.tvSubsQuantityWithPopup = tvSubsQuantityWithPopup;
  }
}
