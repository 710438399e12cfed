/*
 * Declares the views and variables of a searched-medicine list row: four public variable fields
 * (item, position, type, viewModel) and ten view references filled in through the constructor. The
 * setters are abstract; PatientMedicineRvItemBindingImpl implements them by storing the value and
 * flagging it for the next bind.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class PatientMedicineRvItemBinding extends ViewDataBinding {
  /**
   * Medicine shown by the row; read during binding and passed back to the view model on each
   * click.
   */
  public SearchedMedicine mItem;

  /**
   * Row index; no view update reads it, it is only handed to the view model from the click
   * handlers.
   */
  public Integer mPosition;

  /**
   * Like mPosition, only forwarded to the view model on clicks.
   */
  public String mType;

  /**
   * Receives the row's click events and is also passed to the image adapter; while it is null,
   * clicks do nothing.
   */
  public HomeViewModel mViewModel;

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
   * Hands the root and local field count to ViewDataBinding, then keeps the ten view references;
   * the argument order decides which view lands in which field.
   */
  public PatientMedicineRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUpdateQuantity, ConstraintLayout clUpdateQuantityContainer,
      AppCompatImageView ivMinus, AppCompatImageView ivPlus, AppCompatImageView ivProductImage,
      AppCompatTextView tvAlreadyAdded,
      AppCompatTextView tvDiscountPercentage, AppCompatTextView tvMedicineName,
      AppCompatTextView tvMrp, AppCompatTextView tvMrpTitle, AppCompatTextView tvQuantity,
      AppCompatTextView tvSellingPrice) {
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

  public abstract void setItem(SearchedMedicine item);

  public abstract void setViewModel(HomeViewModel viewModel);

  public abstract void setPosition(Integer position);

  public abstract void setType(String type);
}
