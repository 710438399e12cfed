/*
 * Declares the binding contract for a product row in a category list. It holds the row's
 * containers, plus and minus icons, product image and text views. It also declares four @Bindable
 * variables (a paging flag, an index, a view model and a medicine item) whose setters are left
 * abstract. The static inflate method builds a concrete instance from the row layout.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.presentation.viewmodel.OtcSuperCategoryViewModel;

@SuppressWarnings("unchecked")
public abstract class OtcSuperCategoryPrdListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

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
  public final AppCompatTextView tvNotAvailable;

  @NonNull
  public final AppCompatTextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvSellingPrice;

  @Bindable
  public Boolean mIsPagingItem;

  @Bindable
  public Integer mIndex;

  @Bindable
  public OtcSuperCategoryViewModel mViewmodel;

  @Bindable
  public SearchedMedicine mItem;

  /**
   * The local field count tells the base class how many observable values a subclass will track.
   * Views are assigned by position, so they must arrive in exactly this parameter order.
   */
  public OtcSuperCategoryPrdListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, ConstraintLayout clMedicineInfo,
      ConstraintLayout clUpdateQuantityContainer, AppCompatImageView ivMinus,
      AppCompatImageView ivPlus, AppCompatImageView ivProductImage,
      AppCompatTextView tvAlreadyAdded, AppCompatTextView tvDiscountPercentage,
      AppCompatTextView tvMedicineName, AppCompatTextView tvMrp,
      AppCompatTextView tvMrpLabel, AppCompatTextView tvNotAvailable,
      AppCompatTextView tvQuantity, AppCompatTextView tvSellingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.clUpdateQuantityContainer = clUpdateQuantityContainer;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProductImage = ivProductImage;
    this.tvAlreadyAdded = tvAlreadyAdded;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvMedicineName = tvMedicineName;
    this.tvMrp = tvMrp;
    this.tvNotAvailable = tvNotAvailable;
    this.tvQuantity = tvQuantity;
    this.tvSellingPrice = tvSellingPrice;
  }

  public abstract void setIsPagingItem(@Nullable Boolean isPagingItem);

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setViewmodel(@Nullable OtcSuperCategoryViewModel viewmodel);

  public abstract void setItem(@Nullable SearchedMedicine item);

  /**
   * Inflates the row layout with the default DataBindingComponent. The root supplies layout params
   * and, when attachToRoot is true, also receives the inflated view; a null root leaves the row
   * without parent layout params. The returned binding's fields point into the inflated hierarchy.
   */
  @NonNull
  public static OtcSuperCategoryPrdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OtcSuperCategoryPrdListItemBinding>inflateInternal(inflater, R.layout.otc_super_category_prd_list_item,
      root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
