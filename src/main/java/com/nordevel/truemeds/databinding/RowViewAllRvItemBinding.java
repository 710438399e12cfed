/*
 * Declares the view handles and bindable variables for one row of a medicine list: an add button,
 * minus and plus containers around a quantity text, the product image, and texts for name,
 * manufacturer, unit, selling price, MRP, discount and MRP labels, plus already-added and
 * not-available notices. The constructor stores each view once, so every handle is final and set
 * before any binding runs. A concrete subclass implements the three abstract setters and whatever
 * rebinding they trigger. The getters return the fields directly, and each field holds null until
 * a value is assigned.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewAllMedsViewModel;

public abstract class RowViewAllRvItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMinus;

  @NonNull
  public final ConstraintLayout clOrg;

  @NonNull
  public final ConstraintLayout clPlus;

  @NonNull
  public final ConstraintLayout clUpdateQuantityContainer;

  @NonNull
  public final FlexboxLayout flexOriginalPrice;

  @NonNull
  public final AppCompatImageView ivOriginalProductImage;

  @NonNull
  public final AppCompatTextView tvAlreadyAdded;

  @NonNull
  public final AppCompatTextView tvNotAvailable;

  @NonNull
  public final AppCompatTextView tvOriginalDiscount;

  @NonNull
  public final AppCompatTextView tvOriginalMRP;

  @NonNull
  public final AppCompatTextView tvOriginalMrpLabel;

  @NonNull
  public final AppCompatTextView tvOriginalMRPLabelZeroDiscount;

  @NonNull
  public final AppCompatTextView tvOriginalManufacturerName;

  @NonNull
  public final AppCompatTextView tvOriginalProductName;

  @NonNull
  public final AppCompatTextView tvOriginalProductUnit;

  @NonNull
  public final AppCompatTextView tvOriginalSellingPrice;

  @NonNull
  public final AppCompatTextView tvQuantity;

  /**
   * Row data read by the binding expressions; null until assigned.
   */
  @Bindable
  public SearchedMedicine mItem;

  /**
   * Boxed row index, so it can hold null.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public HomeViewAllMedsViewModel mViewmodel;

  /**
   * Views arrive in the same order as the fields; _localFieldCount goes to ViewDataBinding for its
   * observable-field tracking.
   */
  public RowViewAllRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, ConstraintLayout layout, ConstraintLayout clMain, ConstraintLayout clMinus,
      ConstraintLayout clOrg, ConstraintLayout clPlus, ConstraintLayout clUpdateQuantityContainer,
      FlexboxLayout flexOriginalPrice, AppCompatImageView ivOriginalProductImage,
      AppCompatTextView tvAlreadyAdded, AppCompatTextView tvNotAvailable,
      AppCompatTextView tvOriginalDiscount, AppCompatTextView tvOriginalMRP,
      AppCompatTextView tvOriginalMrpLabel, AppCompatTextView tvOriginalMRPLabelZeroDiscount,
      AppCompatTextView tvOriginalManufacturerName, AppCompatTextView tvOriginalProductName,
      AppCompatTextView tvOriginalProductUnit, AppCompatTextView tvOriginalSellingPrice,
      AppCompatTextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layout = layout;
    this.clMain = clMain;
    this.clMinus = clMinus;
    this.clOrg = clOrg;
    this.clPlus = clPlus;
    this.clUpdateQuantityContainer = clUpdateQuantityContainer;
    this.flexOriginalPrice = flexOriginalPrice;
    this.ivOriginalProductImage = ivOriginalProductImage;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvNotAvailable = tvNotAvailable;
    this.tvOriginalDiscount = tvOriginalDiscount;
    this.tvOriginalMRP = tvOriginalMRP;
    this.tvOriginalMrpLabel = tvOriginalMrpLabel;
    this.tvOriginalMRPLabelZeroDiscount = tvOriginalMRPLabelZeroDiscount;
    this.tvOriginalManufacturerName = tvOriginalManufacturerName;
    this.tvOriginalProductName = tvOriginalProductName;
    this.tvOriginalProductUnit = tvOriginalProductUnit;
    this.tvOriginalSellingPrice = tvOriginalSellingPrice;
    this.tvQuantity = tvQuantity;
  }

  /**
   * Abstract, so the concrete binding decides how a new value marks views for rebinding.
   */
  public abstract void setItem(@Nullable SearchedMedicine Item);

  public abstract void setPosition(@Nullable Integer Position);

  public abstract void setViewmodel(@Nullable HomeViewAllMedsViewModel Viewmodel);

  /**
   * Returns the stored field as it is, with no rebind or pending-binding work.
   */
  @Nullable
  public SearchedMedicine getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public HomeViewAllMedsViewModel getViewmodel() {
    return mViewmodel;
  }
}
