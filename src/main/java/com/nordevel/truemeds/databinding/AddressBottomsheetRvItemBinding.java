/*
 * Abstract data-binding base for one row of an address list. It holds seven views of the row plus
 * three bound variables: an AddressDataModel item, a HomeViewModel and the row's Integer index. A
 * concrete subclass supplies the three setters. The constructor only stores the views and forwards
 * the binding component, root and local field count to ViewDataBinding.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class AddressBottomsheetRvItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final AppCompatImageView ivAddressNotSelected;

  @NonNull
  public final AppCompatImageView ivAddressSelected;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressNotSelected;

  @NonNull
  public final AppCompatTextView tvAddressType;

  @NonNull
  public final AppCompatTextView tvAddressUnserviceable;

  /**
   * Null until a value is assigned, as Java gives object fields no other default.
   */
  public AddressDataModel mItem;

  public HomeViewModel mViewmodel;

  /**
   * Boxed Integer, so it may be null, which is distinct from index 0.
   */
  public Integer mIndex;

  public AddressBottomsheetRvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout cv, AppCompatImageView ivAddressNotSelected,
      AppCompatImageView ivAddressSelected, AppCompatTextView tvAddress,
      AppCompatTextView tvAddressNotSelected, AppCompatTextView tvAddressType,
      AppCompatTextView tvAddressUnserviceable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.ivAddressNotSelected = ivAddressNotSelected;
    this.ivAddressSelected = ivAddressSelected;
    this.tvAddress = tvAddress;
    this.tvAddressNotSelected = tvAddressNotSelected;
    this.tvAddressType = tvAddressType;
    this.tvAddressUnserviceable = tvAddressUnserviceable;
  }

  public abstract void setItem(AddressDataModel item);

  public abstract void setViewmodel(HomeViewModel viewmodel);

  public abstract void setIndex(Integer index);
}
