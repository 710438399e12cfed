/*
 * Declares the views and bound variables for one saved-address row: the address text, its type
 * label, and edit and delete actions. Subclass setters store an AddressDataModel and a
 * HomeViewModel in mItem and mViewModel. These are read at bind time for the text and at click
 * time for the actions.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class ManageAddressRvItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressType;

  @NonNull
  public final AppCompatTextView tvDeleteAddress;

  @NonNull
  public final AppCompatTextView tvEditAddress;

  public AddressDataModel mItem;

  public HomeViewModel mViewModel;

  /**
   * Receives every row view located in the layout but keeps only the container and the four text
   * views the row uses. The selection icon and the unserviceable label are not stored.
   */
  public ManageAddressRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, AppCompatImageView ivAddressSelected,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressType,
      AppCompatTextView tvAddressUnserviceable, AppCompatTextView tvDeleteAddress,
      AppCompatTextView tvEditAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvEditAddress = tvEditAddress;
  }

  public abstract void setItem(@Nullable AddressDataModel item);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
