/*
 * Holds typed references to the views of the address_patient_card layout, plus the
 * AddressPatientDetailsCardModel they show. These include its edit and delete icons, radio field,
 * patient details and guideline. Callers get an instance through the static inflate or bind
 * methods. The shorter forms add the default binding component and forward to deprecated
 * overloads, which ask ViewDataBinding to inflate or bind that one layout. Data goes in through
 * the abstract setCardData and is read back with getCardData.
 */
package com.nordevel.salt.databinding;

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

import com.nordevel.salt.R;
import com.nordevel.salt.models.AddressPatientDetailsCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.radiofield.RadioFieldLayout;

public abstract class AddressPatientCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clIconContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout ivEditMainContainer;

  @NonNull
  public final TextView myselfTag;

  @NonNull
  public final TextView patientAge;

  @NonNull
  public final TextView patientGender;

  @NonNull
  public final LinearLayout patientInfo;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final RadioFieldLayout rfSelected;

  @NonNull
  public final ConstraintLayout tmAddressPatientCardView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Model for this card, null until it is set. It is the same type that AddressDetailCardV2Binding
   * holds.
   */
  @Bindable
  protected AddressPatientDetailsCardModel mCardData;

  /**
   * Each field is assigned once from views the subclass locates, so every reference stays fixed
   * for the life of the binding. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public AddressPatientCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIconContainer, ImageView ivDelete, AppCompatImageView ivDot,
      ImageView ivEdit, ConstraintLayout ivEditMainContainer, TextView myselfTag,
      TextView patientAge, TextView patientGender, LinearLayout patientInfo,
      AppCompatImageView profileIcon, RadioFieldLayout rfSelected,
      ConstraintLayout tmAddressPatientCardView, TextView tvDescription, TextView tvTitle,
      Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIconContainer = clIconContainer;
    this.ivDelete = ivDelete;
    this.ivDot = ivDot;
    this.ivEdit = ivEdit;
    this.ivEditMainContainer = ivEditMainContainer;
    this.myselfTag = myselfTag;
    this.patientAge = patientAge;
    this.patientGender = patientGender;
    this.patientInfo = patientInfo;
    this.profileIcon = profileIcon;
    this.rfSelected = rfSelected;
    this.tmAddressPatientCardView = tmAddressPatientCardView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Implementations decide how the model reaches the views; the annotation allows null.
   */
  public abstract void setCardData(@Nullable AddressPatientDetailsCardModel cardData);

  @Nullable
  public AddressPatientDetailsCardModel getCardData() {
    return mCardData;
  }

  @NonNull
  public static AddressPatientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Root supplies layout parameters, and the view is added
    // to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressPatientCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressPatientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates address_patient_card. inflateInternal casts the result, so this layout must resolve
    // to this binding type.
    return ViewDataBinding.<AddressPatientCardBinding>inflateInternal(inflater, R.layout.address_patient_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddressPatientCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressPatientCardBinding>inflateInternal(inflater, R.layout.address_patient_card, null, false, component);
  }

  public static AddressPatientCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from address_patient_card. A view from another layout fails
    // the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressPatientCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressPatientCardBinding)bind(component, view, R.layout.address_patient_card);
  }
}
