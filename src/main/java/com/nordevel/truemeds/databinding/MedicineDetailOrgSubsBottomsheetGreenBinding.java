/*
 * Declares the data-binding class for the medicine_detail_org_subs_bottomsheet_green layout and
 * holds a subset of its views as final fields. Because the class is abstract, its constructor runs
 * only from a subclass constructor. That caller passes the binding component, the root, a local
 * field count and each looked-up view; this constructor forwards the first three to
 * ViewDataBinding and keeps only the views it has fields for. inflate asks
 * ViewDataBinding.inflateInternal, with the default component from DataBindingUtil, to inflate the
 * layout and return its binding, then casts the result to this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.R;

/**
 * Unlike the blue binding, which stores its own root field, this class takes its root from
 * ViewDataBinding, so getRoot comes from the base class.
 */
public abstract class MedicineDetailOrgSubsBottomsheetGreenBinding extends ViewDataBinding {
  /**
   * The only numbered image view this variant keeps. The other five appCompatImageView parameters
   * are dropped.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView41;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubAdd;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final ConstraintLayout clPlus;

  @NonNull
  public final ConstraintLayout clProceedToCart;

  @NonNull
  public final ConstraintLayout clSubMinus;

  @NonNull
  public final ConstraintLayout clSubPlus;

  @NonNull
  public final ConstraintLayout clSubUpdateQuantityContainer;

  @NonNull
  public final ConstraintLayout clUpdateQuantityContainer;

  @NonNull
  public final CardView cvProceedToCart;

  @NonNull
  public final FlexboxLayout flexOriginalPrice;

  @NonNull
  public final AppCompatImageView ivOriginalProductImage;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final AppCompatImageView ivSubProductImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAlreadyAdded;

  @NonNull
  public final AppCompatTextView tvCartItemCount;

  @NonNull
  public final AppCompatTextView tvItemsInCartTotal;

  /**
   * A plain TextView, as in the blue binding, so AppCompatTextView methods need a cast.
   */
  @NonNull
  public final TextView tvNegativeDiscount;

  @NonNull
  public final AppCompatTextView tvOrgPricePerTab;

  @NonNull
  public final AppCompatTextView tvOriginalDiscount;

  @NonNull
  public final AppCompatTextView tvOriginalMRP;

  @NonNull
  public final AppCompatTextView tvOriginalManufacturerName;

  @NonNull
  public final AppCompatTextView tvOriginalProductName;

  @NonNull
  public final AppCompatTextView tvOriginalProductUnit;

  @NonNull
  public final AppCompatTextView tvOriginalSellingPrice;

  @NonNull
  public final AppCompatTextView tvPricePerSubs;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvSelectedMedicineLabel;

  @NonNull
  public final AppCompatTextView tvSubManufacturerName;

  @NonNull
  public final AppCompatTextView tvSubProductName;

  @NonNull
  public final AppCompatTextView tvSubProductUnit;

  @NonNull
  public final AppCompatTextView tvSubQuantity;

  @NonNull
  public final AppCompatTextView tvSubSellingPrice;

  /**
   * Exists only here. The blue binding keeps tvBroughtCount and has no field of this name.
   */
  @NonNull
  public final AppCompatTextView tvSubsBrought;

  @NonNull
  public final AppCompatTextView tvSubsDiscount;

  // Views without a matching field are accepted but not kept.
  public MedicineDetailOrgSubsBottomsheetGreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView34,
      AppCompatImageView appCompatImageView35, AppCompatImageView appCompatImageView41,
      AppCompatImageView appCompatImageView42, AppCompatImageView appCompatImageView43,
      AppCompatImageView appCompatImageView44, AppCompatButton btnAdd, AppCompatButton btnSubAdd,
      ConstraintLayout clDetails, ConstraintLayout clClose, ConstraintLayout clCurrentOrder,
      ConstraintLayout clGenericContainer, ConstraintLayout clLoader, ConstraintLayout clMinus,
      ConstraintLayout clOriginalContainer, ConstraintLayout clOriginalProductSpecificContainer,
      ConstraintLayout clPlus, ConstraintLayout clProceedToCart, ConstraintLayout clQuantity,
      ConstraintLayout clSubMinus, ConstraintLayout clSubPlus,
      ConstraintLayout clSubUpdateQuantityContainer, ConstraintLayout clUpdateQuantityContainer,
      ConstraintLayout consCardContainer, ConstraintLayout consMainSubstituteSpecificLayout,
      CardView cvProceedToCart, CardView cvQuantityContainer, FlexboxLayout flexOriginalPrice,
      AppCompatImageView ivAlreadyOwnedImage, AppCompatImageView ivOriginalProductImage,
      AppCompatImageView ivShadow, AppCompatImageView ivSubProductImage,
      NestedScrollView scrollView, AppCompatTextView tvAlreadyAdded,
      AppCompatTextView tvCartItemCount, AppCompatTextView tvDiscountPercentage,
      AppCompatTextView tvItemsInCartTotal, TextView tvNegativeDiscount,
      AppCompatTextView tvOrgContent, AppCompatTextView tvOrgPricePerTab,
      AppCompatTextView tvOriginalDiscount, AppCompatTextView tvOriginalMRP,
      AppCompatTextView tvOriginalMRPText, AppCompatTextView tvOriginalManufacturerName,
      AppCompatTextView tvOriginalProductName, AppCompatTextView tvOriginalProductSeparator,
      AppCompatTextView tvOriginalProductUnit,
      AppCompatTextView tvOriginalSellingPrice, AppCompatTextView tvPricePerSubs,
      AppCompatTextView tvQuantity, AppCompatTextView tvSelectedMedicineLabel,
      AppCompatTextView tvSubStitutePricePerTab, AppCompatTextView tvSubManufacturerName,
      AppCompatTextView tvSubNotAvailable, AppCompatTextView tvSubProductName,
      AppCompatTextView tvSubProductUnit, AppCompatTextView tvSubQuantity,
      AppCompatTextView tvSubSellingPrice, AppCompatTextView tvSubsBrought,
      AppCompatTextView tvSubsDiscount, AppCompatTextView tvSubstitutePricePerTabText,
      View viewMainSubstituteSeparator) {
    // Java requires this call to come first. ViewDataBinding keeps _root as the view getRoot
    // returns and uses _bindingComponent and _localFieldCount for its own setup, so all three are
    // passed through untouched.
    super(_bindingComponent, _root, _localFieldCount);
    // tvSubNotAvailable is a field in the blue binding but is not stored here, so code that needs
    // it for this sheet must look it up under getRoot().
    this.appCompatImageView41 = appCompatImageView41;
    this.btnAdd = btnAdd;
    this.btnSubAdd = btnSubAdd;
    this.clClose = clClose;
    this.clLoader = clLoader;
    this.clMinus = clMinus;
    this.clPlus = clPlus;
    this.clProceedToCart = clProceedToCart;
    this.clSubMinus = clSubMinus;
    this.clSubPlus = clSubPlus;
    this.clSubUpdateQuantityContainer = clSubUpdateQuantityContainer;
    this.clUpdateQuantityContainer = clUpdateQuantityContainer;
    this.cvProceedToCart = cvProceedToCart;
    this.flexOriginalPrice = flexOriginalPrice;
    this.ivOriginalProductImage = ivOriginalProductImage;
    this.ivShadow = ivShadow;
    this.ivSubProductImage = ivSubProductImage;
    this.scrollView = scrollView;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvCartItemCount = tvCartItemCount;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvNegativeDiscount = tvNegativeDiscount;
    this.tvOrgPricePerTab = tvOrgPricePerTab;
    this.tvOriginalDiscount = tvOriginalDiscount;
    this.tvOriginalMRP = tvOriginalMRP;
    this.tvOriginalManufacturerName = tvOriginalManufacturerName;
    this.tvOriginalProductName = tvOriginalProductName;
    this.tvOriginalProductUnit = tvOriginalProductUnit;
    this.tvOriginalSellingPrice = tvOriginalSellingPrice;
    this.tvPricePerSubs = tvPricePerSubs;
    this.tvQuantity = tvQuantity;
    this.tvSelectedMedicineLabel = tvSelectedMedicineLabel;
    this.tvSubManufacturerName = tvSubManufacturerName;
    this.tvSubProductName = tvSubProductName;
    this.tvSubProductUnit = tvSubProductUnit;
    this.tvSubQuantity = tvSubQuantity;
    this.tvSubSellingPrice = tvSubSellingPrice;
    this.tvSubsBrought = tvSubsBrought;
    this.tvSubsDiscount = tvSubsDiscount;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated layout is added to root, with the
   * same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static MedicineDetailOrgSubsBottomsheetGreenBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast assumes the layout id maps to this binding type; if inflateInternal returned
    // another binding type, a ClassCastException would be thrown here. The component passed is
    // whatever DataBindingUtil currently holds as its default, which stays null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return (MedicineDetailOrgSubsBottomsheetGreenBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.medicine_detail_org_subs_bottomsheet_green, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
