/*
 * Declares the views and bound values for one trending-in-city medicine row, and leaves the four
 * setters to a subclass that performs the view updates. The constructor receives the layout's
 * views and stores ten of them as public final fields, so callers reach them directly. The four
 * m-prefixed fields hold the latest bound values, which are read when the row is refreshed or
 * clicked.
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

public abstract class TrendingInCityListItemBinding extends ViewDataBinding {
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
   * Latest row data. Assign it through setItem rather than directly, because the setter also marks
   * the value dirty and schedules a refresh.
   */
  public SearchedMedicine mItem;

  /**
   * Position and type are not drawn into any view. They are only handed to the view model,
   * together with the item, when a click target in the row is pressed.
   */
  public Integer mPosition;

  public String mType;

  public HomeViewModel mViewModel;

  public TrendingInCityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Each setter is implemented to store its value, flag it dirty and request a rebind, so the
   * views change on the next binding pass rather than at once.
   */
  public abstract void setItem(SearchedMedicine item);

  public abstract void setPosition(Integer position);

  public abstract void setType(String type);

  public abstract void setViewModel(HomeViewModel viewModel);
}
