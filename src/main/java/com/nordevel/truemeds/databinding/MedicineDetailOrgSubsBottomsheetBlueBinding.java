/*
 * Wraps one inflated instance of the medicine_detail_org_subs_bottomsheet_blue layout so callers
 * reach its views through typed fields instead of repeated id lookups. Control enters at inflate,
 * which inflates the layout and hands its root to bind. bind looks up each listed id under that
 * root and passes the results, in parameter order, to the constructor, which keeps a subset of
 * them as final fields. Beyond those fields the binding holds no state, and getRoot returns the
 * same root view each time. Each inflate or bind call builds a new, independent binding object.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.nordevel.truemeds.R;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds the views of the blue bottom sheet as final fields set once in the constructor. Unlike the
 * green variant it is a view binding (no ViewDataBinding, binding component or variables).
 */
public final class MedicineDetailOrgSubsBottomsheetBlueBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind fills it with the view it was given, cast to
   * ConstraintLayout, so it is the only field here that does not come from a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * Kept only in this variant. The green binding has no field of this name, so code written
   * against both sheet bindings cannot reach this view through a shared field.
   */
  @NonNull
  public final AppCompatImageView ivRotateImg;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final AppCompatImageView ivSubProductImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAlreadyAdded;

  /**
   * The green binding keeps no field of this name; it declares tvSubsBrought instead.
   */
  @NonNull
  public final AppCompatTextView tvBroughtCount;

  @NonNull
  public final AppCompatTextView tvCartItemCount;

  @NonNull
  public final AppCompatTextView tvItemsInCartTotal;

  /**
   * Declared as a plain TextView, unlike its AppCompatTextView neighbours, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView tvNegativeDiscount;

  /**
   * The green binding declares tvOrgPricePerTab rather than a field of this name, so the same
   * lookup by field name does not carry over between the two bindings.
   */
  @NonNull
  public final AppCompatTextView tvOrgPerTabPrice;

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

  /**
   * Kept here, while the green constructor accepts a view of this name but stores it in no field.
   */
  @NonNull
  public final AppCompatTextView tvSubNotAvailable;

  @NonNull
  public final AppCompatTextView tvSubProductName;

  @NonNull
  public final AppCompatTextView tvSubProductUnit;

  @NonNull
  public final AppCompatTextView tvSubQuantity;

  @NonNull
  public final AppCompatTextView tvSubSellingPrice;

  @NonNull
  public final AppCompatTextView tvSubsDiscount;

  // Views without a matching field are accepted but not kept.
  public MedicineDetailOrgSubsBottomsheetBlueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView29, @NonNull AppCompatImageView appCompatImageView30,
      @NonNull AppCompatImageView appCompatImageView31, @NonNull AppCompatImageView appCompatImageView32,
      @NonNull AppCompatImageView appCompatImageView33, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatButton btnSubAdd, @NonNull ConstraintLayout clAddToCart,
      @NonNull ConstraintLayout clClose, @NonNull ConstraintLayout clCurrentOrder,
      @NonNull ConstraintLayout clGenericContainer, @NonNull ConstraintLayout clLoader,
      @NonNull ConstraintLayout clMinus, @NonNull ConstraintLayout clOriginalContainer,
      @NonNull ConstraintLayout clOriginalProductSpecificContainer, @NonNull ConstraintLayout clPlus,
      @NonNull ConstraintLayout clProceedToCart, @NonNull ConstraintLayout clQuantity,
      @NonNull ConstraintLayout clSubMinus,
      @NonNull ConstraintLayout clSubPlus, @NonNull ConstraintLayout clSubUpdateQuantityContainer,
      @NonNull ConstraintLayout clUpdateQuantityContainer,
      @NonNull ConstraintLayout consMainSubstituteSpecificLayout, @NonNull CardView cvProceedToCart,
      @NonNull CardView cvQuantityContainer, @NonNull FlexboxLayout flexOriginalPrice,
      @NonNull AppCompatImageView imgCircle, @NonNull AppCompatImageView ivOriginalProductImage,
      @NonNull AppCompatImageView ivRotateImg, @NonNull AppCompatImageView ivShadow,
      @NonNull AppCompatImageView ivSubProductImage, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvAlreadyAdded, @NonNull AppCompatTextView tvBroughtCount,
      @NonNull AppCompatTextView tvCartItemCount, @NonNull AppCompatTextView tvDiscountPercentage,
      @NonNull AppCompatTextView tvItemsInCartTotal, @NonNull TextView tvNegativeDiscount,
      @NonNull AppCompatTextView tvOrgPerTabForStrip, @NonNull AppCompatTextView tvOrgPerTabPrice,
      @NonNull AppCompatTextView tvOriginalDiscount, @NonNull AppCompatTextView tvOriginalMRP,
      @NonNull AppCompatTextView tvOriginalMRPText, @NonNull AppCompatTextView tvOriginalManufacturerName,
      @NonNull AppCompatTextView tvOriginalProductName,
      @NonNull AppCompatTextView tvOriginalProductSeparator,
      @NonNull AppCompatTextView tvOriginalProductUnit,
      @NonNull AppCompatTextView tvOriginalSellingPrice, @NonNull AppCompatTextView tvPricePerSubs,
      @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatTextView tvSelectedMedicineLabel,
      @NonNull AppCompatTextView tvSubAMount, @NonNull AppCompatTextView tvSubManufacturerName,
      @NonNull AppCompatTextView tvSubNotAvailable, @NonNull AppCompatTextView tvSubProductName,
      @NonNull AppCompatTextView tvSubProductUnit, @NonNull AppCompatTextView tvSubQuantity,
      @NonNull AppCompatTextView tvSubSellingPrice, @NonNull AppCompatTextView tvSubsDiscount,
      @NonNull AppCompatTextView tvSubSellingPriceStrip,
      @NonNull View viewMainSubstituteSeparator) {
    // Each final field must be assigned exactly once in the constructor or the class will not
    // compile. Adding a field therefore means adding a parameter, an assignment here and a
    // matching argument in bind.
    this.rootView = rootView;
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
    this.ivRotateImg = ivRotateImg;
    this.ivShadow = ivShadow;
    this.ivSubProductImage = ivSubProductImage;
    this.scrollView = scrollView;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvBroughtCount = tvBroughtCount;
    this.tvCartItemCount = tvCartItemCount;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvNegativeDiscount = tvNegativeDiscount;
    this.tvOrgPerTabPrice = tvOrgPerTabPrice;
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
    this.tvSubNotAvailable = tvSubNotAvailable;
    this.tvSubProductName = tvSubProductName;
    this.tvSubProductUnit = tvSubProductUnit;
    this.tvSubQuantity = tvSubQuantity;
    this.tvSubSellingPrice = tvSubSellingPrice;
    this.tvSubsDiscount = tvSubsDiscount;
  }

  // The view binding's getRoot/inflate/bind, as its generator writes them (the sheet inflates it)
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object on every call, typed as ConstraintLayout so callers
    // need no cast.
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. It serves both to build the root's
   * layout params during inflation and, when attaching, as the view the root is added to.
   */
  @NonNull
  public static MedicineDetailOrgSubsBottomsheetBlueBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. LayoutInflater then returns
    // the layout's own root rather than parent, and that root is what bind must receive. A
    // non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.medicine_detail_org_subs_bottomsheet_blue, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child. With a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is passed on unchanged, so the binding's rootView is the view just inflated, and
    // attached if that was asked for.
    return bind(root);
  }

  /**
   * v must be the root of this layout. It is cast to ConstraintLayout, which throws
   * ClassCastException for any other view type, and each id is then searched for among v and its
   * descendants.
   */
  @NonNull
  public static MedicineDetailOrgSubsBottomsheetBlueBinding bind(@NonNull View v) {
    // Arguments must follow the constructor's parameter order exactly. Neighbours of one type,
    // such as clMinus and clPlus, would still compile if swapped, but each field would then hold
    // the other's view. Lookups whose result is not kept still run, and an id absent under v
    // yields null for that argument.
    return new MedicineDetailOrgSubsBottomsheetBlueBinding((ConstraintLayout) v,
        v.findViewById(R.id.appCompatImageView29),
        v.findViewById(R.id.appCompatImageView30),
        v.findViewById(R.id.appCompatImageView31),
        v.findViewById(R.id.appCompatImageView32),
        v.findViewById(R.id.appCompatImageView33),
        v.findViewById(R.id.btnAdd),
        v.findViewById(R.id.btnSubAdd),
        v.findViewById(R.id.clAddToCart),
        v.findViewById(R.id.clClose),
        v.findViewById(R.id.clCurrentOrder),
        v.findViewById(R.id.clGenericContainer),
        v.findViewById(R.id.clLoader),
        v.findViewById(R.id.clMinus),
        v.findViewById(R.id.clOriginalContainer),
        v.findViewById(R.id.clOriginalProductSpecificContainer),
        v.findViewById(R.id.clPlus),
        v.findViewById(R.id.clProceedToCart),
        v.findViewById(R.id.clQuantity),
        v.findViewById(R.id.clSubMinus),
        v.findViewById(R.id.clSubPlus),
        v.findViewById(R.id.clSubUpdateQuantityContainer),
        v.findViewById(R.id.clUpdateQuantityContainer),
        v.findViewById(R.id.consMainSubstituteSpecificLayout),
        v.findViewById(R.id.cvProceedToCart),
        v.findViewById(R.id.cvQuantityContainer),
        v.findViewById(R.id.flexOriginalPrice),
        v.findViewById(R.id.imgCircle),
        v.findViewById(R.id.ivOriginalProductImage),
        v.findViewById(R.id.ivRotateImg),
        v.findViewById(R.id.ivShadow),
        v.findViewById(R.id.ivSubProductImage),
        v.findViewById(R.id.scrollView),
        v.findViewById(R.id.tvAlreadyAdded),
        v.findViewById(R.id.tvBroughtCount),
        v.findViewById(R.id.tvCartItemCount),
        v.findViewById(R.id.tvDiscountPercentage),
        v.findViewById(R.id.tvItemsInCartTotal),
        v.findViewById(R.id.tvNegativeDiscount),
        v.findViewById(R.id.tvOrgPerTabForStrip),
        v.findViewById(R.id.tvOrgPerTabPrice),
        v.findViewById(R.id.tvOriginalDiscount),
        v.findViewById(R.id.tvOriginalMRP),
        v.findViewById(R.id.tvOriginalMRPText),
        v.findViewById(R.id.tvOriginalManufacturerName),
        v.findViewById(R.id.tvOriginalProductName),
        v.findViewById(R.id.tvOriginalProductSeparator),
        v.findViewById(R.id.tvOriginalProductUnit),
        v.findViewById(R.id.tvOriginalSellingPrice),
        v.findViewById(R.id.tvPricePerSubs),
        v.findViewById(R.id.tvQuantity),
        v.findViewById(R.id.tvSelectedMedicineLabel),
        v.findViewById(R.id.tvSubAMount),
        v.findViewById(R.id.tvSubManufacturerName),
        v.findViewById(R.id.tvSubNotAvailable),
        v.findViewById(R.id.tvSubProductName),
        v.findViewById(R.id.tvSubProductUnit),
        v.findViewById(R.id.tvSubQuantity),
        v.findViewById(R.id.tvSubSellingPrice),
        v.findViewById(R.id.tvSubsDiscount),
        v.findViewById(R.id.tvSubSellingPriceStrip),
        v.findViewById(R.id.viewMainSubstituteSeparator));
  }
}
