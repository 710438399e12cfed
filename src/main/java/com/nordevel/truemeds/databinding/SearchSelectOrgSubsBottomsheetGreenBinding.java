/*
 * Keeps typed references to the views of a two-product bottom sheet and exposes them as public
 * final fields for the code that fills in names, prices, quantities and cart totals. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * and then copies a subset of its many positional view arguments into fields. The view set matches
 * the Blue binding except that the updating-text view is stored as tvUpdatingTextOrgSubGreen and
 * no tvSubNotAvailable field is kept. A SearchViewModel is attached through the abstract
 * setViewmodel, implemented by a concrete subclass.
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
 * Abstract and unrelated to the Blue binding except through ViewDataBinding, so shared handling of
 * both sheets has to refer to each class's own fields by name.
 */
public abstract class SearchSelectOrgSubsBottomsheetGreenBinding extends ViewDataBinding {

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
   * Typed as TextView rather than AppCompatTextView, which limits code using this field to the
   * TextView API.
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
   * Named differently from tvUpdatingText in the Blue binding, so code written against one class
   * must switch to this name for the Green sheet.
   */
  @NonNull
  public final AppCompatTextView tvUpdatingTextOrgSubGreen;

  /**
   * Public, mutable and initially null; nothing in this class writes it and there is no getter
   * here, so callers read it directly and must allow for null.
   */
  public SearchViewModel mViewmodel;

  /**
   * Views bind by argument position, and many parameters have the same type, so a reordered call
   * can compile while placing the wrong view in a field; callers must keep this exact order.
   */
  public SearchSelectOrgSubsBottomsheetGreenBinding(Object _bindingComponent, View _root,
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
      AppCompatTextView tvUpdatingTextOrgubGreen) {
    // Must come first in the constructor; hands the first three arguments unchanged to
    // ViewDataBinding, which makes _root the view returned by getRoot().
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
    this.tvSubProductName = tvSubProductName;
    this.tvSubProductUnit = tvSubProductUnit;
    this.tvSubQuantity = tvSubQuantity;
    this.tvSubSellingPrice = tvSubSellingPrice;
    this.tvSubsDiscount = tvSubsDiscount;
    // The final parameter is named tvUpdatingTextOrgubGreen and is stored in the field
    // tvUpdatingTextOrgSubGreen; a rename of either has to keep this assignment in step.
    this.tvUpdatingTextOrgSubGreen = tvUpdatingTextOrgubGreen;
  }

  /**
   * Left abstract, so what happens to the view model when it is set is decided by the concrete
   * subclass.
   */
  public abstract void setViewmodel(SearchViewModel viewmodel);
}
