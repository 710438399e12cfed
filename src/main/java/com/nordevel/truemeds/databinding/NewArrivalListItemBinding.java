/*
 * Declares the view fields and layout variables of a data-bound list item and leaves the setters
 * for those variables to a subclass. The constructor hands the binding component, root and local
 * field count to ViewDataBinding and stores ten child views. The variables mItem, mPosition,
 * mViewModel and mType start null, and this class never assigns them.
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

public abstract class NewArrivalListItemBinding extends ViewDataBinding {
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

  public SearchedMedicine mItem;

  /**
   * A boxed Integer, so the position can be null, for example before any setPosition call;
   * unboxing it unchecked would throw NullPointerException.
   */
  public Integer mPosition;

  public HomeViewModel mViewModel;

  public String mType;

  /**
   * Receives twelve views but keeps ten; constraintLayout and textView3 are dropped, so no field
   * exposes them.
   */
  public NewArrivalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout,
      ConstraintLayout clUpdateQuantityContainer, AppCompatImageView ivMinus,
      AppCompatImageView ivPlus, AppCompatImageView ivProductImage,
      AppCompatTextView tvAlreadyAdded, AppCompatTextView tvDiscountPercentage,
      AppCompatTextView tvMedicineName, AppCompatTextView tvMrp, AppCompatTextView textView3,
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

  /**
   * Each abstract setter is implemented by the concrete subclass; this class declares the contract
   * but stores nothing itself.
   */
  public abstract void setItem(SearchedMedicine item);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(HomeViewModel viewModel);

  public abstract void setType(String type);
}
