/*
 * Holds typed references to the views of the saved_address_item layout and one bindable
 * saved-address entry. A concrete subclass implements the setter that stores the entry and
 * triggers a rebind. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind with the same id; the short forms
 * pass the default binding component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.radiofield.Radio;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;

public abstract class SavedAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSavedAddress;

  @NonNull
  public final AppCompatImageView ivEditInfo;

  @NonNull
  public final ImageView ivEditSavedAddress;

  @NonNull
  public final ConstraintLayout ivEditSavedAddressMainContainer;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView patientNameContact;

  @NonNull
  public final TextView pinCode;

  @NonNull
  public final Radio radioHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLabelRight;

  @NonNull
  public final TextView tvLabelRightB;

  @NonNull
  public final TextView tvPinCodeUnserviceable;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Written by the subclass setter and returned unchanged by getSavedAddressData; null until a
   * value is set.
   */
  @Bindable
  protected GetAllAddressResponse.ResponseObj mSavedAddressData;

  public SavedAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSavedAddress, AppCompatImageView ivEditInfo, ImageView ivEditSavedAddress,
      ConstraintLayout ivEditSavedAddressMainContainer, LinearLayout labelLayout,
      TextView patientNameContact, TextView pinCode, Radio radioHeader, TextView tvAddress,
      TextView tvLabelRight, TextView tvLabelRightB, TextView tvPinCodeUnserviceable,
      Guideline verticalGuideline) {
    // The superclass must be built first; _localFieldCount gives the number of observable fields
    // the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSavedAddress = clSavedAddress;
    this.ivEditInfo = ivEditInfo;
    this.ivEditSavedAddress = ivEditSavedAddress;
    this.ivEditSavedAddressMainContainer = ivEditSavedAddressMainContainer;
    this.labelLayout = labelLayout;
    this.patientNameContact = patientNameContact;
    this.pinCode = pinCode;
    this.radioHeader = radioHeader;
    this.tvAddress = tvAddress;
    this.tvLabelRight = tvLabelRight;
    this.tvLabelRightB = tvLabelRightB;
    this.tvPinCodeUnserviceable = tvPinCodeUnserviceable;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Implementations store the value in mSavedAddressData and schedule a rebind of the views that
   * use it.
   */
  public abstract void setSavedAddressData(@Nullable GetAllAddressResponse.ResponseObj savedAddressData);

  @Nullable
  public GetAllAddressResponse.ResponseObj getSavedAddressData() {
    return mSavedAddressData;
  }

  @NonNull
  public static SavedAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_address_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root element are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_address_item, null, false, component);
  }

  public static SavedAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so the cast holds for a view
    // inflated from saved_address_item.
    return (SavedAddressItemBinding)bind(component, view, R.layout.saved_address_item);
  }
}
