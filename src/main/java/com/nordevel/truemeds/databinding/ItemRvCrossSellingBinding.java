/*
 * Abstract binding for a cross-selling product card in the order summary. It holds the card's
 * image, name, selling price, MRP, discount text, add button and outer LinearLayout. Three
 * variables are kept in public fields: an index, a MedicineListDataModel item and an
 * OrderSummaryViewModel. These are assigned through abstract setters that the subclass implements.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.MedicineListDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;

public abstract class ItemRvCrossSellingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddToCartBlueVariant;

  @NonNull
  public final AppCompatImageView ivProductImageBlueVariant;

  @NonNull
  public final LinearLayout linearBlueVariant;

  @NonNull
  public final AppCompatTextView textviewProductPercentageOffBlueVariant;

  @NonNull
  public final AppCompatTextView tvProductNameBlueVariant;

  @NonNull
  public final AppCompatTextView tvSellingPriceBlueVariant;

  @NonNull
  public final AppCompatTextView tvTotalMRPBlueVariant;

  /**
   * A boxed Integer; ItemRvCrossSellingBindingImpl.setIndex assigns it, and it stays null before
   * that.
   */
  public Integer mIndex;

  /**
   * Assigned by setItem in the subclass. Text and image views read its source fields during
   * binding.
   */
  public MedicineListDataModel mItem;

  /**
   * Assigned by setViewmodel. Click handling and the product image adapter read it.
   */
  public OrderSummaryViewModel mViewmodel;

  public ItemRvCrossSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddToCartBlueVariant, ConstraintLayout clMinusBlueVariant,
      ConstraintLayout clPlusBlueVariant, ConstraintLayout clProdDetailsBlueVariant,
      ConstraintLayout clUpdateProductCountBlueVariant, AppCompatImageView ivProductImageBlueVariant,
      LinearLayout linearBlueVariant, AppCompatTextView textviewProductPercentageOffBlueVariant,
      AppCompatTextView tvProductNameBlueVariant, AppCompatTextView tvSelectedProductCountBlueVariant,
      AppCompatTextView tvSellingPriceBlueVariant, AppCompatTextView tvTotalMRPBlueVariant,
      AppCompatTextView tvTotalMRPBlueVariantLabelBlueVariant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCartBlueVariant = btnAddToCartBlueVariant;
    this.ivProductImageBlueVariant = ivProductImageBlueVariant;
    this.linearBlueVariant = linearBlueVariant;
    this.textviewProductPercentageOffBlueVariant = textviewProductPercentageOffBlueVariant;
    this.tvProductNameBlueVariant = tvProductNameBlueVariant;
    this.tvSellingPriceBlueVariant = tvSellingPriceBlueVariant;
    this.tvTotalMRPBlueVariant = tvTotalMRPBlueVariant;
  }

  public abstract void setIndex(Integer index);

  public abstract void setItem(MedicineListDataModel item);

  public abstract void setViewmodel(OrderSummaryViewModel viewmodel);
}
