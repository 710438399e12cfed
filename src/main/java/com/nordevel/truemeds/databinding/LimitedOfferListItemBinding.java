/*
 * Declares the views and bound variables for one limited-offer medicine row: a product image,
 * name, prices, discount, an already-added label and a quantity stepper. Subclasses supply the
 * setters. Each setter stores its value in the matching m-field and schedules a rebind. The stored
 * item, position, type and view model are read when the row is bound and again when any of its
 * click listeners fire.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class LimitedOfferListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUpdateQuantityContainer;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatTextView tvAlreadyAdded;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvMedicineName;

  @NonNull
  public final AppCompatTextView tvMrp;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  /**
   * Last item passed to setItem, possibly null. The subclass reads this field again at click time
   * rather than keeping the value it had at bind time.
   */
  public SearchedMedicine mItem;

  public Integer mPosition;

  public String mType;

  public HomeViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout. Only the views that the row later
   * changes are kept as fields.
   */
  public LimitedOfferListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUpdateQuantity, ConstraintLayout clUpdateQuantityContainer,
      AppCompatImageView ivMinus, AppCompatImageView ivPlus, AppCompatImageView ivProductImage,
      AppCompatTextView tvAlreadyAdded, AppCompatTextView tvDiscountPercentage,
      AppCompatTextView tvMedicineName, AppCompatTextView tvMrp, AppCompatTextView tvMrpTitle,
      AppCompatTextView tvQuantity, AppCompatTextView tvSellingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUpdateQuantityContainer = clUpdateQuantityContainer;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProductImage = ivProductImage;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvMedicineName = tvMedicineName;
    this.tvMrp = tvMrp;
    this.tvQuantity = tvQuantity;
    this.tvSellingPrice = tvSellingPrice;
  }

  public abstract void setItem(@Nullable SearchedMedicine item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setType(@Nullable String type);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
