/*
 * Holds the views of one cart medicine row and three bindable values: the row's position, its
 * SearchedMedicine and a CartViewModel. A subclass supplies the views through the constructor and
 * implements the three abstract setters. The getters here only read back the fields those setters
 * are meant to fill. Each view is a public final field, so an adapter or fragment can reach the
 * original, substitute and quantity sections directly without looking them up by id again.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel;

/**
 * Abstract: it stores views and declares setters, while a subclass implements the setters and any
 * view updates they cause.
 */
public abstract class CartMedicineItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView104;

  @NonNull
  public final AppCompatTextView appCompatTextView105;

  @NonNull
  public final AppCompatTextView appCompatTextView106;

  @NonNull
  public final AppCompatTextView appCompatTextView107;

  @NonNull
  public final AppCompatTextView appCompatTextView110;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout clAddUpdateQuantity;

  @NonNull
  public final ConstraintLayout clBlueBG;

  @NonNull
  public final ConstraintLayout clGetSubsCheaper;

  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final ConstraintLayout clOrgInfo;

  @NonNull
  public final ConstraintLayout clOriginal;

  @NonNull
  public final ConstraintLayout clPlus;

  @NonNull
  public final ConstraintLayout clReplacedSubs;

  @NonNull
  public final ConstraintLayout clSubMinus;

  @NonNull
  public final ConstraintLayout clSubPlus;

  @NonNull
  public final ConstraintLayout clSubsAdded;

  @NonNull
  public final ConstraintLayout clSwitchToOrg;

  @NonNull
  public final ConstraintLayout clSwitchToSubsOOS;

  @NonNull
  public final CardView cvSubProduct;

  @NonNull
  public final FlexboxLayout flexPrice;

  @NonNull
  public final AppCompatImageView ivBgAnim;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatImageView ivSubsImage;

  @NonNull
  public final AppCompatImageView ivSubsProductImage;

  @NonNull
  public final AppCompatTextView rvReplacedQty;

  @NonNull
  public final AppCompatTextView tvBgAmountDiff;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvManufacturerName;

  @NonNull
  public final AppCompatTextView tvNotAvailable;

  /**
   * Boxed Integer so the position can be null when none has been set; being public, it can also be
   * written directly, which bypasses whatever setPosition does.
   */
  public Integer mPosition;

  @NonNull
  public final AppCompatTextView tvOriginalMRP;

  @NonNull
  public final AppCompatTextView tvOriginalMRPLabelZeroDiscount;

  @NonNull
  public final AppCompatTextView tvOriginalProductNameNotAdded;

  @NonNull
  public final AppCompatTextView tvOriginalProductNameSubsOOS;

  @NonNull
  public final AppCompatTextView tvPercentCheaper;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductUnit;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvRemoveButton;

  /**
   * Typed as a ConstraintLayout despite the tv prefix, as is tvReplaceablePlus below, so these two
   * cannot be cast to a text view; treat them as containers.
   */
  @NonNull
  public final ConstraintLayout tvReplaceableMinus;

  @NonNull
  public final ConstraintLayout tvReplaceablePlus;

  @NonNull
  public final AppCompatTextView tvReplaceableQty;

  @NonNull
  public final AppCompatTextView tvReplacedPack;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  @NonNull
  public final AppCompatTextView tvSubQuantity;

  @NonNull
  public final AppCompatTextView tvSubSellingPrice;

  @NonNull
  public final AppCompatTextView tvSubStripQuantity;

  @NonNull
  public final AppCompatTextView tvSubsManufacturerName;

  @NonNull
  public final AppCompatTextView tvSubsProductName;

  @NonNull
  public final AppCompatTextView tvSubsProductUnit;

  @NonNull
  public final AppCompatTextView tvSwitchBack;

  /**
   * Medicine shown in this row; null until something stores a value, because that is Java's
   * default for an object field.
   */
  public SearchedMedicine mItem;

  /**
   * View model handed to the row; like mItem, it starts null and is meant to be set through
   * setViewmodel.
   */
  public CartViewModel mViewmodel;

  /**
   * Views arrive by position, and many parameters share a type such as AppCompatTextView or
   * ConstraintLayout, so swapping two arguments still compiles but wires the wrong view into a
   * field.
   */
  public CartMedicineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView102, AppCompatImageView appCompatImageView103,
      AppCompatImageView appCompatImageView104, AppCompatTextView appCompatTextView104,
      AppCompatTextView appCompatTextView105, AppCompatTextView appCompatTextView106,
      AppCompatTextView appCompatTextView107, AppCompatTextView appCompatTextView108,
      AppCompatTextView appCompatTextView110, AppCompatTextView appCompatTextView111,
      AppCompatButton appCompatButton, AppCompatButton appCompatButton2,
      AppCompatButton appCompatButton3, CardView cardView2, ConstraintLayout clAddUpdateQuantity,
      ConstraintLayout clBlueBG, ConstraintLayout clGetSubsCheaper, ConstraintLayout clMinus,
      ConstraintLayout clOrgInfo, ConstraintLayout clOriginal, ConstraintLayout clPlus,
      ConstraintLayout clReplacedSubs, ConstraintLayout clShowSubstitutes,
      ConstraintLayout clSubMinus, ConstraintLayout clSubPlus, ConstraintLayout clSubPrice,
      ConstraintLayout clSubsAdded, ConstraintLayout clSubsAdded2, ConstraintLayout clSwitchToOrg,
      ConstraintLayout clSwitchToSubsOOS, ConstraintLayout cl_1, ConstraintLayout cl_2,
      ConstraintLayout cl_3, ConstraintLayout cl_4, CardView cvSubProduct,
      FlexboxLayout flexboxLayout, FlexboxLayout flexboxLayout2, AppCompatImageView ivBgAnim,
      AppCompatImageView appCompatImageView17, AppCompatImageView appCompatImageView18,
      AppCompatImageView appCompatImageView19, AppCompatTextView rvReplacedQty,
      AppCompatTextView appCompatTextView112, AppCompatTextView tvBgAmountDiff,
      AppCompatTextView tvDiscount, AppCompatTextView appCompatTextView113,
      AppCompatTextView tvManufacturerName, AppCompatTextView tvNotAvailable,
      AppCompatTextView tvOriginalMRP, AppCompatTextView appCompatTextView114,
      AppCompatTextView tvOriginalMRPLabelZeroDiscount,
      AppCompatTextView tvOriginalProductNameNotAdded,
      AppCompatTextView tvOriginalProductNameSubsOOS, AppCompatTextView tvPercentCheaper,
      AppCompatTextView tvProductName, AppCompatTextView tvProductUnit,
      AppCompatTextView tvQuantity, AppCompatTextView tvRemoveButton,
      ConstraintLayout tvReplaceableMinus, ConstraintLayout tvReplaceablePlus,
      AppCompatTextView tvReplaceableQty, AppCompatTextView tvReplacedPack,
      AppCompatTextView tvSellingPrice, AppCompatTextView appCompatTextView115,
      AppCompatTextView appCompatTextView116, AppCompatTextView tvSubQuantity,
      AppCompatTextView tvSubSellingPrice, AppCompatTextView tvSubStripQuantity,
      AppCompatTextView tvSubsManufacturerName, AppCompatTextView tvSubsProductName,
      AppCompatTextView tvSubsProductUnit, AppCompatTextView tvSwitchBack, View divider) {
    // Passes the binding component, the inflated root view and the count of observable local
    // fields up to ViewDataBinding, which tracks that many observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView104 = appCompatTextView104;
    this.appCompatTextView105 = appCompatTextView105;
    this.appCompatTextView106 = appCompatTextView106;
    this.appCompatTextView107 = appCompatTextView107;
    this.appCompatTextView110 = appCompatTextView110;
    this.cardView2 = cardView2;
    this.clAddUpdateQuantity = clAddUpdateQuantity;
    this.clBlueBG = clBlueBG;
    this.clGetSubsCheaper = clGetSubsCheaper;
    this.clMinus = clMinus;
    this.clOrgInfo = clOrgInfo;
    this.clOriginal = clOriginal;
    this.clPlus = clPlus;
    this.clReplacedSubs = clReplacedSubs;
    this.clSubMinus = clSubMinus;
    this.clSubPlus = clSubPlus;
    this.clSubsAdded = clSubsAdded;
    this.clSwitchToOrg = clSwitchToOrg;
    this.clSwitchToSubsOOS = clSwitchToSubsOOS;
    this.cvSubProduct = cvSubProduct;
    // The first FlexboxLayout parameter, not flexboxLayout2, is the one exposed as flexPrice.
    this.flexPrice = flexboxLayout;
    this.ivBgAnim = ivBgAnim;
    // The numbered image parameters map in order: 17 to ivProductImage, 18 to ivSubsImage and 19
    // to ivSubsProductImage, so swapping them moves images between the original and substitute
    // sections.
    this.ivProductImage = appCompatImageView17;
    this.ivSubsImage = appCompatImageView18;
    this.ivSubsProductImage = appCompatImageView19;
    this.rvReplacedQty = rvReplacedQty;
    this.tvBgAmountDiff = tvBgAmountDiff;
    this.tvDiscount = tvDiscount;
    this.tvManufacturerName = tvManufacturerName;
    this.tvNotAvailable = tvNotAvailable;
    this.tvOriginalMRP = tvOriginalMRP;
    this.tvOriginalMRPLabelZeroDiscount = tvOriginalMRPLabelZeroDiscount;
    this.tvOriginalProductNameNotAdded = tvOriginalProductNameNotAdded;
    this.tvOriginalProductNameSubsOOS = tvOriginalProductNameSubsOOS;
    this.tvPercentCheaper = tvPercentCheaper;
    this.tvProductName = tvProductName;
    this.tvProductUnit = tvProductUnit;
    this.tvQuantity = tvQuantity;
    this.tvRemoveButton = tvRemoveButton;
    this.tvReplaceableMinus = tvReplaceableMinus;
    this.tvReplaceablePlus = tvReplaceablePlus;
    this.tvReplaceableQty = tvReplaceableQty;
    this.tvReplacedPack = tvReplacedPack;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSubQuantity = tvSubQuantity;
    this.tvSubSellingPrice = tvSubSellingPrice;
    this.tvSubStripQuantity = tvSubStripQuantity;
    this.tvSubsManufacturerName = tvSubsManufacturerName;
    this.tvSubsProductName = tvSubsProductName;
    this.tvSubsProductUnit = tvSubsProductUnit;
    this.tvSwitchBack = tvSwitchBack;
  }

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Accepts null, so a row can be bound with no medicine; what the views show in that case is up
   * to the subclass.
   */
  public abstract void setItem(@Nullable SearchedMedicine item);

  public abstract void setViewmodel(@Nullable CartViewModel viewmodel);

  /**
   * Returns mPosition as it stands, so the result is null until a setter or a direct write has
   * stored a value; getItem and getViewmodel follow the same rule for their fields.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public SearchedMedicine getItem() {
    return mItem;
  }

  @Nullable
  public CartViewModel getViewmodel() {
    return mViewmodel;
  }
}
