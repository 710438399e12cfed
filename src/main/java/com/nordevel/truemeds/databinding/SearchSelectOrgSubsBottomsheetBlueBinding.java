/*
 * Holds direct references to the views of a bottom sheet that shows two products side by side,
 * each with its own add button, plus and minus controls, quantity, price and availability text,
 * along with a loader, a scroll view and a cart summary. The constructor receives the root view
 * and a long positional list of views, passes the first three arguments to ViewDataBinding, and
 * stores a chosen subset of the views in public final fields. Callers then read those fields to
 * update the sheet, and attach a SearchViewModel through the abstract setViewmodel, which a
 * concrete subclass implements.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

/**
 * Abstract, so instances come only from a concrete subclass that supplies the constructor
 * arguments and a body for setViewmodel; the only shared supertype with the Green variant is
 * ViewDataBinding, so code handling both sheets cannot treat them as one type.
 */
public abstract class SearchSelectOrgSubsBottomsheetBlueBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnSubAdd;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final ConstraintLayout clOrgMed;

  @NonNull
  public final ConstraintLayout clPlus;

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

  @NonNull
  public final ConstraintLayout clUpdateQuantityContainer;

  @NonNull
  public final CardView cvSearchProduct;

  @NonNull
  public final FlexboxLayout flexOriginalPrice;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivOriginalProductImage;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final AppCompatImageView ivSubProductImage;

  @NonNull
  public final AppCompatImageView ivUpdatingText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAlreadyAdded;

  @NonNull
  public final AppCompatTextView tvCartItemCount;

  @NonNull
  public final AppCompatTextView tvItemsInCartTotal;

  /**
   * Declared as a plain TextView while its neighbours are AppCompatTextView, so code reading this
   * field sees only the TextView API unless it casts.
   */
  @NonNull
  public final TextView tvNegativeDiscount;

  @NonNull
  public final AppCompatTextView tvNotAvailable;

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

  @NonNull
  public final AppCompatTextView tvUpdatingText;

  /**
   * Public and not final, and nothing in this class assigns it, so it stays null until some code
   * sets it; this class has no getter, so readers use the field directly and must handle null.
   */
  public SearchViewModel mViewmodel;

  /**
   * Arguments are matched by position, and many share a type (ConstraintLayout,
   * AppCompatImageView, AppCompatTextView), so passing two same-typed views in swapped order still
   * compiles but binds the wrong view to a field; the argument order must follow this parameter
   * list exactly.
   */
  public SearchSelectOrgSubsBottomsheetBlueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView AddItemIcon, AppCompatImageView AddItemIconGreen,
      AppCompatImageView AddItemIconOrg, AppCompatImageView AddItemIconSub,
      AppCompatImageView AddItemIconSubGreen, AppCompatButton btnAdd, AppCompatButton btnSubAdd,
      ConstraintLayout clBtnAddToCart, ConstraintLayout clClose, ConstraintLayout clData,
      ConstraintLayout clExchangeContainer, ConstraintLayout clLoader, ConstraintLayout clMinus,
      ConstraintLayout clOrgMed, ConstraintLayout clOrgSubsContainer, ConstraintLayout clPlus,
      ConstraintLayout clProceedToCart, ConstraintLayout clSubAddUpdateQuantity,
      ConstraintLayout clSubMinus, ConstraintLayout clSubPlus,
      ConstraintLayout clSubUpdateQuantityContainer, ConstraintLayout clUpdateQuantityContainer,
      ConstraintLayout constraintLayout3, ConstraintLayout clElement,
      CardView cardView2, CardView cvSearchProduct, FlexboxLayout flexOriginalPrice,
      AppCompatImageView ivClose, AppCompatImageView ivOriginalProductImage,
      AppCompatImageView ivShadow, AppCompatImageView ivSubProductImage,
      AppCompatImageView ivUpdatingText, NestedScrollView scrollView,
      AppCompatTextView tvAlreadyAdded, AppCompatTextView tvCartItemCount,
      AppCompatTextView tvFeatureTitle, AppCompatTextView tvItemsInCartTotal,
      TextView tvNegativeDiscount, AppCompatTextView tvNotAvailable,
      AppCompatTextView tvOrgPricePerTab,
      AppCompatTextView tvOriginalDiscount, AppCompatTextView tvOriginalMRP,
      AppCompatTextView tvOriginalMRPTitle, AppCompatTextView tvOriginalManufacturerName,
      AppCompatTextView tvOriginalProductName, AppCompatTextView tvOriginalProductQuantity,
      AppCompatTextView tvOriginalProductUnit,
      AppCompatTextView tvOriginalSellingPrice, AppCompatTextView tvPricePerSubs,
      AppCompatTextView tvQuantity, AppCompatTextView tvSelectedMedicineLabel,
      AppCompatTextView tvSubExchangeTitle,
      AppCompatTextView tvSubManufacturerName, AppCompatTextView tvSubNotAvailable,
      AppCompatTextView tvSubProductName, AppCompatTextView tvSubProductUnit,
      AppCompatTextView tvSubQuantity, AppCompatTextView tvSubSellingPrice,
      AppCompatTextView tvSubsDiscount, AppCompatTextView tvSubsPricePerTab,
      AppCompatTextView tvUpdatingText) {
    // Java requires the super call first; it passes the binding component, the root view and the
    // local field count to ViewDataBinding unchanged, and the root then becomes what getRoot()
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSubAdd = btnSubAdd;
    this.clClose = clClose;
    this.clData = clData;
    this.clLoader = clLoader;
    this.clMinus = clMinus;
    this.clOrgMed = clOrgMed;
    this.clPlus = clPlus;
    this.clProceedToCart = clProceedToCart;
    this.clSubAddUpdateQuantity = clSubAddUpdateQuantity;
    this.clSubMinus = clSubMinus;
    this.clSubPlus = clSubPlus;
    this.clSubUpdateQuantityContainer = clSubUpdateQuantityContainer;
    this.clUpdateQuantityContainer = clUpdateQuantityContainer;
    this.cvSearchProduct = cvSearchProduct;
    this.flexOriginalPrice = flexOriginalPrice;
    this.ivClose = ivClose;
    this.ivOriginalProductImage = ivOriginalProductImage;
    this.ivShadow = ivShadow;
    this.ivSubProductImage = ivSubProductImage;
    this.ivUpdatingText = ivUpdatingText;
    this.scrollView = scrollView;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvCartItemCount = tvCartItemCount;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvNegativeDiscount = tvNegativeDiscount;
    this.tvNotAvailable = tvNotAvailable;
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
    this.tvSubNotAvailable = tvSubNotAvailable;
    this.tvSubProductName = tvSubProductName;
    this.tvSubProductUnit = tvSubProductUnit;
    this.tvSubQuantity = tvSubQuantity;
    this.tvSubSellingPrice = tvSubSellingPrice;
    this.tvSubsDiscount = tvSubsDiscount;
    // The last assignment ends the constructor; fields cannot change after this point because all
    // of them are final, so replacing a view means building a new binding.
    this.tvUpdatingText = tvUpdatingText;
  }

  /**
   * Abstract, so how the given SearchViewModel is stored or applied to the views is left entirely
   * to the concrete subclass.
   */
  public abstract void setViewmodel(SearchViewModel viewmodel);
}
