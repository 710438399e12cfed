/*
 * Abstract binding for a reorder row that shows a medicine with quantity controls, original price
 * details and substitution text. It holds references to the row's views and three bound values: an
 * item, its list position and a ReorderViewModel. The constructor passes the local field count to
 * ViewDataBinding and copies the given views into final fields. Subclasses implement the three
 * abstract setters, and the getters return the stored fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.ReorderViewModel;

public abstract class ItemReorderIndividualItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ConstraintLayout clAddUpdateQuantity;

  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final ConstraintLayout clPlus;

  @NonNull
  public final ConstraintLayout clUpdateQuantityContainer;

  @NonNull
  public final ConstraintLayout clViewOriginal;

  @NonNull
  public final AppCompatImageView ivMedicine;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvMedicineTitle;

  @NonNull
  public final AppCompatTextView tvNotAvailable;

  @NonNull
  public final AppCompatTextView tvOriginalDiscount;

  @NonNull
  public final AppCompatTextView tvOriginalMRP;

  @NonNull
  public final AppCompatTextView tvOriginalProductUnit;

  @NonNull
  public final AppCompatTextView tvOriginalSellingPrice;

  @NonNull
  public final AppCompatTextView tvQtyLabel;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvSubsMsg;

  @NonNull
  public final View vwDivider;

  /**
   * Read by getItem; holds null until something assigns it.
   */
  public SearchedMedicine mItem;

  /**
   * A boxed Integer, so it can be null before a position is bound; getPosition returns it as
   * stored.
   */
  public Integer mPosition;

  /**
   * Read by getViewmodel; holds null until assigned.
   */
  public ReorderViewModel mViewmodel;

  public ItemReorderIndividualItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAdd, ConstraintLayout clAddUpdateQuantity,
      ConstraintLayout clMinus, ConstraintLayout clPlus, ConstraintLayout clPriceContainer,
      ConstraintLayout clUpdateQuantityContainer, ConstraintLayout clViewOriginal,
      FlexboxLayout flexLayoutTags, AppCompatImageView ivMedicine,
      AppCompatTextView tvBrandName, AppCompatTextView tvMedicineTitle,
      AppCompatTextView tvNotAvailable, AppCompatTextView tvOriginalDiscount,
      AppCompatTextView tvOriginalMRP, AppCompatTextView tvOriginalPriceLabel,
      AppCompatTextView tvOriginalProductUnit, AppCompatTextView tvOriginalSellingPrice,
      AppCompatTextView tvQtyLabel, AppCompatTextView tvQuantity, AppCompatTextView tvSubsMsg,
      AppCompatTextView tvSubsLabel, View vwDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.clAddUpdateQuantity = clAddUpdateQuantity;
    this.clMinus = clMinus;
    this.clPlus = clPlus;
    this.clUpdateQuantityContainer = clUpdateQuantityContainer;
    this.clViewOriginal = clViewOriginal;
    this.ivMedicine = ivMedicine;
    this.tvBrandName = tvBrandName;
    this.tvMedicineTitle = tvMedicineTitle;
    this.tvNotAvailable = tvNotAvailable;
    this.tvOriginalDiscount = tvOriginalDiscount;
    this.tvOriginalMRP = tvOriginalMRP;
    this.tvOriginalProductUnit = tvOriginalProductUnit;
    this.tvOriginalSellingPrice = tvOriginalSellingPrice;
    this.tvQtyLabel = tvQtyLabel;
    this.tvQuantity = tvQuantity;
    this.tvSubsMsg = tvSubsMsg;
    this.vwDivider = vwDivider;
  }

  /**
   * Abstract: the concrete binding decides how the item is stored and when views refresh.
   */
  public abstract void setItem(SearchedMedicine item);

  public abstract void setPosition(Integer position);

  public abstract void setViewmodel(ReorderViewModel viewmodel);

  /**
   * Marked nullable because mItem is null until assigned.
   */
  @Nullable
  public SearchedMedicine getItem() {
    return mItem;
  }

  /**
   * Returns null rather than a default when no position has been set.
   */
  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public ReorderViewModel getViewmodel() {
    return mViewmodel;
  }
}
