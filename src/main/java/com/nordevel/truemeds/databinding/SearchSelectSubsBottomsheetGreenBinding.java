/*
 * Mirrors the blue variant's view references and SearchViewModel slot for a second layout of the
 * same substitute-selection bottom sheet. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores the named views in final fields. It differs from
 * the blue binding in a few views: it has cvProceedToCart where the other has clProceedToCart,
 * adds ivShadow, and names its updating label tvUpdatingTextSubGreen. Because the two classes
 * share no type beyond ViewDataBinding, code serving both layouts must handle each separately.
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
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;

/**
 * Only a subclass that implements setViewmodel can be instantiated.
 */
public abstract class SearchSelectSubsBottomsheetGreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubAdd;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ConstraintLayout clSubAddUpdateQuantity;

  @NonNull
  public final ConstraintLayout clSubMinus;

  @NonNull
  public final ConstraintLayout clSubPlus;

  @NonNull
  public final ConstraintLayout clSubUpdateQuantityContainer;

  /**
   * Despite the cv prefix this is typed as ConstraintLayout, not CardView. Code ported from the
   * blue binding's clProceedToCart must use this name.
   */
  @NonNull
  public final ConstraintLayout cvProceedToCart;

  @NonNull
  public final CardView cvSearchProduct;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * ivShadow exists only in this binding, not in the blue one.
   */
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
   * This one is a plain TextView, while the other text fields are AppCompatTextView.
   */
  @NonNull
  public final TextView tvNegativeDiscount;

  @NonNull
  public final AppCompatTextView tvPricePerTablet;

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
   * This plays the role of tvUpdatingText in the blue binding under a different name, so shared
   * code cannot refer to one field for both.
   */
  @NonNull
  public final AppCompatTextView tvUpdatingTextSubGreen;

  /**
   * It has no initializer, so it holds null until assigned.
   */
  public SearchViewModel mViewmodel;

  /**
   * Argument order matters because types repeat: there are ten ConstraintLayout and six
   * AppCompatImageView parameters. Two swapped same-typed views still compile but land in the
   * wrong fields.
   */
  public SearchSelectSubsBottomsheetGreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView2, AppCompatButton btnSubAdd, ConstraintLayout clClose,
      ConstraintLayout clData, ConstraintLayout clLoader, ConstraintLayout clSubAddUpdateQuantity,
      ConstraintLayout clSubMinus, ConstraintLayout clSubPlus,
      ConstraintLayout clSubUpdateQuantityContainer, ConstraintLayout constraintLayout,
      ConstraintLayout cvProceedToCart, CardView cvSearchProduct, AppCompatImageView ivClose,
      AppCompatImageView ivShadow, AppCompatImageView ivSubProductImage,
      AppCompatImageView ivUpdatingText, ConstraintLayout constraintLayout2,
      NestedScrollView scrollView, AppCompatTextView tvAlreadyAdded,
      AppCompatTextView tvCartItemCount, AppCompatTextView tvItemsInCartTotal,
      TextView tvNegativeDiscount, AppCompatTextView tvPricePerTablet,
      AppCompatTextView tvSelectedMedicineLabel, AppCompatTextView tvSubManufacturerName,
      AppCompatTextView tvSubNotAvailable, AppCompatTextView tvSubProductName,
      AppCompatTextView tvSubProductUnit, AppCompatTextView tvSubQuantity,
      AppCompatTextView tvSubSellingPrice, AppCompatTextView tvSubsDiscount,
      AppCompatTextView tvUpdatingTextSubGreen) {
    // The superclass call must run first, handing the binding component, root and local field
    // count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubAdd = btnSubAdd;
    this.clClose = clClose;
    this.clData = clData;
    this.clLoader = clLoader;
    this.clSubAddUpdateQuantity = clSubAddUpdateQuantity;
    this.clSubMinus = clSubMinus;
    this.clSubPlus = clSubPlus;
    this.clSubUpdateQuantityContainer = clSubUpdateQuantityContainer;
    this.cvProceedToCart = cvProceedToCart;
    this.cvSearchProduct = cvSearchProduct;
    this.ivClose = ivClose;
    this.ivShadow = ivShadow;
    this.ivSubProductImage = ivSubProductImage;
    this.ivUpdatingText = ivUpdatingText;
    this.scrollView = scrollView;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvCartItemCount = tvCartItemCount;
    this.tvItemsInCartTotal = tvItemsInCartTotal;
    this.tvNegativeDiscount = tvNegativeDiscount;
    this.tvPricePerTablet = tvPricePerTablet;
    this.tvSelectedMedicineLabel = tvSelectedMedicineLabel;
    this.tvSubManufacturerName = tvSubManufacturerName;
    this.tvSubNotAvailable = tvSubNotAvailable;
    this.tvSubProductName = tvSubProductName;
    this.tvSubProductUnit = tvSubProductUnit;
    this.tvSubQuantity = tvSubQuantity;
    this.tvSubSellingPrice = tvSubSellingPrice;
    this.tvSubsDiscount = tvSubsDiscount;
    this.tvUpdatingTextSubGreen = tvUpdatingTextSubGreen;
  }

  /**
   * Storage and application of the model are left to the concrete subclass; this class never
   * writes mViewmodel itself.
   */
  public abstract void setViewmodel(SearchViewModel viewmodel);

  /**
   * This may return null if no view model has been set yet, so callers should guard against it.
   */
  @Nullable
  public SearchViewModel getViewmodel() {
    return mViewmodel;
  }
}
