/*
 * Binding for a delivery-details patient list item: an address patient details card inside a
 * ConstraintLayout. It has three bindable variables, the card data, the item position and a
 * DeliveryDetailsViewModel. The setters are abstract, so an implementing class decides how each
 * value marks bindings dirty. The getters return the stored fields, which are null until set.
 * Inflate overloads that take no component fill in DataBindingUtil.getDefaultComponent() and use
 * the delivery_details_patient_item layout, and bind overloads wrap a view already inflated from
 * it.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.AddressPatientDetailsCardModel;
import com.nordevel.salt.views.cards.AddressPatientDetailsCard;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.DeliveryDetailsViewModel;

public abstract class DeliveryDetailsPatientItemBinding extends ViewDataBinding {
  @NonNull
  public final AddressPatientDetailsCard addressCard;

  @NonNull
  public final ConstraintLayout constraitMain;

  /**
   * Null until setAddressCardData runs; getAddressCardData returns it unchanged.
   */
  @Bindable
  protected AddressPatientDetailsCardModel mAddressCardData;

  /**
   * Boxed Integer, so it is null until set, and a caller that unboxes it before then gets a
   * NullPointerException.
   */
  @Bindable
  protected Integer mItemPosition;

  /**
   * Only a reference is kept, and getViewModel returns the same object that was set.
   */
  @Bindable
  protected DeliveryDetailsViewModel mViewModel;

  /**
   * The card and its container are assigned once to final fields; the three variables are not
   * touched here.
   */
  public DeliveryDetailsPatientItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressPatientDetailsCard addressCard,
      ConstraintLayout constraitMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCard = addressCard;
    this.constraitMain = constraitMain;
  }

  public abstract void setAddressCardData(@Nullable AddressPatientDetailsCardModel addressCardData);

  @Nullable
  public AddressPatientDetailsCardModel getAddressCardData() {
    return mAddressCardData;
  }

  public abstract void setItemPosition(@Nullable Integer itemPosition);

  @Nullable
  public Integer getItemPosition() {
    return mItemPosition;
  }

  public abstract void setViewModel(@Nullable DeliveryDetailsViewModel viewModel);

  @Nullable
  public DeliveryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeliveryDetailsPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeliveryDetailsPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryDetailsPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads carry the same layout id, so a layout change has to be
    // made in each.
    return ViewDataBinding.<DeliveryDetailsPatientItemBinding>inflateInternal(inflater, R.layout.delivery_details_patient_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeliveryDetailsPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeliveryDetailsPatientItemBinding>inflateInternal(inflater, R.layout.delivery_details_patient_item, null, false, component);
  }

  public static DeliveryDetailsPatientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryDetailsPatientItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of the delivery_details_patient_item layout.
    return (DeliveryDetailsPatientItemBinding)bind(component, view, R.layout.delivery_details_patient_item);
  }
}
