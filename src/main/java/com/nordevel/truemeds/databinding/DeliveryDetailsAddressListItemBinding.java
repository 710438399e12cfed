/*
 * Declares the typed view handles and bound variables for one address row in the delivery details
 * list, and leaves the setter bodies to a subclass. A concrete subclass passes in the row's views
 * once through the constructor. Later, its setters store the address, position, list count and
 * view model, which its binding pass and click handlers read.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel;

/**
 * As a ViewDataBinding, this class does not update views in the setters. The framework schedules
 * the subclass's executeBindings, which applies the stored values to these views.
 */
public abstract class DeliveryDetailsAddressListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final AppCompatTextView tvAddressUnserviceable;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvPatientAddress;

  @NonNull
  public final AppCompatTextView tvPatientName;

  /**
   * Row position last given to setPosition. The subclass's click handlers read it when a click
   * arrives, not when the row is bound.
   */
  public Integer mPosition;

  public Integer mListCount;

  /**
   * Address shown by this row. The binding pass reads its type, pincode, formatted address, and
   * its selected and serviceable flags from it.
   */
  public AddressDataModel mItem;

  /**
   * Receives the row and edit clicks from the subclass's callbacks. While it is null, those clicks
   * are dropped.
   */
  public DeliveryDetailsViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the subclass
   * passes 0. The views arrive positionally, so two views of the same type passed in the wrong
   * order would still compile.
   */
  public DeliveryDetailsAddressListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddressItem, View divider, View divider2,
      ImageView imgDone, AppCompatTextView tvAddressUnserviceable, AppCompatTextView tvEdit,
      AppCompatTextView tvPatientAddress, AppCompatTextView tvPatientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressItem = clAddressItem;
    this.divider = divider;
    this.imgDone = imgDone;
    this.tvAddressUnserviceable = tvAddressUnserviceable;
    this.tvEdit = tvEdit;
    this.tvPatientAddress = tvPatientAddress;
    this.tvPatientName = tvPatientName;
  }

  /**
   * The setters are abstract, so the subclass decides whether a new value marks a dirty bit and
   * requests a rebind.
   */
  public abstract void setPosition(Integer position);

  public abstract void setListCount(Integer listCount);

  public abstract void setItem(AddressDataModel item);

  public abstract void setViewModel(DeliveryDetailsViewModel viewModel);
}
