/*
 * Holds references to the views of a bottom sheet that shows a single product with its add button,
 * plus and minus controls, quantity, selling price, discount, price per tablet, salt composition
 * and a cart summary. The constructor forwards its first three arguments to ViewDataBinding and
 * stores a subset of the positional view arguments in public final fields. A SearchViewModel is
 * attached through the abstract setViewmodel, and getViewmodel returns whatever mViewmodel
 * currently holds.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

/**
 * Abstract, so a concrete subclass must build it and implement setViewmodel; it shares no type
 * with the two-product sheets beyond ViewDataBinding.
 */
public abstract class SearchSelectSubsBottomsheetBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSubAdd;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clProceedToCart;

  @NonNull
  public final ConstraintLayout clSubAddUpdateQuantity;

  @NonNull
  public final ConstraintLayout clSubMinus;

  @NonNull
  public final ConstraintLayout clSubPlus;

  @NonNull
  public final ConstraintLayout clSubUpdateQuantityContainer;

  /**
   * Kept under its positional name constraintLayout16 rather than a descriptive one; code that
   * needs this container must use that name as it stands.
   */
  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final CardView cvSearchProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSubProductImage;

  @NonNull
  public final AppCompatTextView tvAlreadyAdded;

  @NonNull
  public final AppCompatTextView tvCartItemCount;

  @NonNull
  public final AppCompatTextView tvItemsInCartTotal;

  @NonNull
  public final AppCompatTextView tvPricePerTablet;

  @NonNull
  public final AppCompatTextView tvSaltComposition;

  @NonNull
  public final AppCompatTextView tvSameAsProductName;

  @NonNull
  public final AppCompatTextView tvSelectedMedicineLabel;

  @NonNull
  public final AppCompatTextView tvSubManufacturerName;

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

  /**
   * Public and not final; it is null until some code assigns it, and getViewmodel below simply
   * returns its current value.
   */
  public SearchViewModel mViewmodel;

  /**
   * Arguments bind by position, and many share a view type, so swapping two same-typed arguments
   * compiles but stores the wrong view; the call must follow this order.
   */
  public SearchSelectSubsBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView AddItemIconSub, AppCompatImageView AddItemIconSubBlue,
      AppCompatImageView AddItemIconSubGreen, AppCompatImageView AddItemIconSubOrg,
      AppCompatImageView AddItemIconSubOrgGreen, AppCompatImageView ImageView7,
      AppCompatImageView ImageView8, AppCompatTextView TextView4, AppCompatButton btnSubAdd,
      ConstraintLayout clExchangeContainer, ConstraintLayout clData, ConstraintLayout clLoader,
      ConstraintLayout clProceedToCart, ConstraintLayout clSubAddUpdateQuantity,
      ConstraintLayout clSubMinus, ConstraintLayout clSubPlus,
      ConstraintLayout clSubUpdateQuantityContainer, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17,
      CardView cvSearchProduct, AppCompatImageView ivClose, AppCompatImageView ImageView4,
      AppCompatImageView ivSubProductImage, AppCompatTextView tvAlreadyAdded,
      AppCompatTextView tvCartItemCount, AppCompatTextView tvItemsInCartTotal,
      AppCompatTextView tvPricePerTablet, AppCompatTextView tvSaltComposition,
      AppCompatTextView tvSameAsProductName, AppCompatTextView tvSelectedMedicineLabel,
      AppCompatTextView tvSubExchangeTitle, AppCompatTextView tvSubManufacturerName,
      AppCompatTextView tvSubNotAvailable, AppCompatTextView tvSubProductName,
      AppCompatTextView tvSubProductUnit, AppCompatTextView tvSubQuantity,
      AppCompatTextView tvSubSellingPrice, AppCompatTextView tvSubsDiscount,
      View viewSubDivider) {
    // Runs before any field assignment, as Java requires; the binding component, root view and
    // local field count go to ViewDataBinding unchanged, and the root becomes what getRoot()
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubAdd = btnSubAdd;
    this.clData = clData;
    this.clLoader = clLoader;
    this.clProceedToCart = clProceedToCart;
    this.clSubAddUpdateQuantity = clSubAddUpdateQuantity;
    this.clSubMinus = clSubMinus;
    this.clSubPlus = clSubPlus;
    this.clSubUpdateQuantityContainer = clSubUpdateQuantityContainer;
    this.constraintLayout16 = constraintLayout16;
    this.cvSearchProduct = cvSearchProduct;
    this.ivClose = ivClose;
    this.ivSubProductImage = ivSubProductImage;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvCartItemCount = tvCartItemCount;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvPricePerTablet = tvPricePerTablet;
    this.tvSaltComposition = tvSaltComposition;
    this.tvSameAsProductName = tvSameAsProductName;
    this.tvSelectedMedicineLabel = tvSelectedMedicineLabel;
    this.tvSubManufacturerName = tvSubManufacturerName;
    this.tvSubNotAvailable = tvSubNotAvailable;
    this.tvSubProductName = tvSubProductName;
    this.tvSubProductUnit = tvSubProductUnit;
    this.tvSubQuantity = tvSubQuantity;
    this.tvSubSellingPrice = tvSubSellingPrice;
    this.tvSubsDiscount = tvSubsDiscount;
  }

  /**
   * Abstract, so whether the passed model ends up in mViewmodel, and how it reaches the views,
   * depends on the concrete subclass.
   */
  public abstract void setViewmodel(SearchViewModel viewmodel);

  @Nullable
  public SearchViewModel getViewmodel() {
    return mViewmodel;
  }
}
