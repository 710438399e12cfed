/*
 * Holds typed references to the views of the activity_add_address_details_v2 layout, plus five
 * bindable variables that the layout's expressions read: three nullable Boolean flags, a
 * ManageAddressViewModel and one GetAllAddressResponse.ResponseObj record. An instance comes from
 * one of the static inflate methods, which inflate the layout resource and build the binding, or
 * from bind, which wraps a view tree already inflated from that layout. Callers then push data in
 * through the setters and read it back through the getters. The view fields are fixed at
 * construction, while each variable stays null until its setter stores a value.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;
import com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel;

/**
 * Abstract base for this layout's binding; a concrete subclass implements the five abstract
 * setters, so calling code should hold this type and obtain it only through inflate or bind.
 */
public abstract class ActivityAddAddressDetailsV2Binding extends ViewDataBinding {
  /**
   * Each public final view field is annotated non-null and is assigned once in the constructor, so
   * it can be read right after inflate or bind without a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Chip chipHome;

  @NonNull
  public final Chip chipOffice;

  @NonNull
  public final Chip chipOther;

  @NonNull
  public final ConstraintLayout clAddReceiver;

  @NonNull
  public final ImageView clEditAddress;

  @NonNull
  public final ConstraintLayout clEditAddressMainContainer;

  @NonNull
  public final ImageView clEditName;

  @NonNull
  public final ConstraintLayout clEditNameMainContainer;

  @NonNull
  public final ConstraintLayout clReceiverDetail;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Divider divider;

  @NonNull
  public final FloatingLabelInputFieldLayout edtAddress;

  @NonNull
  public final FloatingLabelInputFieldLayout edtAddress2;

  @NonNull
  public final FloatingLabelInputFieldLayout edtCity;

  @NonNull
  public final FloatingLabelInputFieldLayout edtLandmark;

  @NonNull
  public final FloatingLabelInputFieldLayout edtPinCode;

  @NonNull
  public final FloatingLabelInputFieldLayout edtState;

  @NonNull
  public final FloatingLabelInputFieldLayout etOther;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView labelClick;

  @NonNull
  public final View sView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final LinearLayout topLayout2;

  @NonNull
  public final TextView tvCityState;

  @NonNull
  public final TextView tvHelperText;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextInputEditText tvName;

  @NonNull
  public final ConstraintLayout tvNameLayout;

  @NonNull
  public final FloatingLabelInputFieldLayout tvPhNumber;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView txtChipErrorMsg;

  @NonNull
  public final MobileSectionHeaders txtHeader;

  /**
   * The protected bindable fields hold the current variable values and start as null, so the
   * Boolean getters can return null and any caller that unboxes their result must check for null
   * first.
   */
  @Bindable
  protected Boolean mComingFromAccountFragment;

  @Bindable
  protected Boolean mIsAddressEditable;

  @Bindable
  protected Boolean mIsShowEditAddressNote;

  @Bindable
  protected ManageAddressViewModel mManageAddressModel;

  @Bindable
  protected GetAllAddressResponse.ResponseObj mModel;

  /**
   * Takes the binding component, the inflated root, the count of observable locals and one located
   * view per field; the view arguments are positional, so two arguments of the same type given in
   * the wrong order would wire the wrong view to a field without any error.
   */
  public ActivityAddAddressDetailsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, Button btnSave, Chip chipHome,
      Chip chipOffice, Chip chipOther, ConstraintLayout clAddReceiver, ImageView clEditAddress,
      ConstraintLayout clEditAddressMainContainer, ImageView clEditName,
      ConstraintLayout clEditNameMainContainer, ConstraintLayout clReceiverDetail,
      NestedScrollView contentScroll, Divider divider, FloatingLabelInputFieldLayout edtAddress,
      FloatingLabelInputFieldLayout edtAddress2, FloatingLabelInputFieldLayout edtCity,
      FloatingLabelInputFieldLayout edtLandmark, FloatingLabelInputFieldLayout edtPinCode,
      FloatingLabelInputFieldLayout edtState, FloatingLabelInputFieldLayout etOther, ImageView icAlert,
      ImageView ivPoint, TextView labelClick, View sView, TextInputLayout textInputLayout,
      LinearLayout topLayout2, TextView tvCityState, TextView tvHelperText,
      TextView tvLocationAddress, TextView tvMobile, TextInputEditText tvName,
      ConstraintLayout tvNameLayout, FloatingLabelInputFieldLayout tvPhNumber, TextView tvPincode,
      TextView tvReceiverName, TextView txtChipErrorMsg, MobileSectionHeaders txtHeader) {
    // The base class stores the component, root and local field count before the view references
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.chipHome = chipHome;
    this.chipOffice = chipOffice;
    this.chipOther = chipOther;
    this.clAddReceiver = clAddReceiver;
    this.clEditAddress = clEditAddress;
    this.clEditAddressMainContainer = clEditAddressMainContainer;
    this.clEditName = clEditName;
    this.clEditNameMainContainer = clEditNameMainContainer;
    this.clReceiverDetail = clReceiverDetail;
    this.contentScroll = contentScroll;
    this.divider = divider;
    this.edtAddress = edtAddress;
    this.edtAddress2 = edtAddress2;
    this.edtCity = edtCity;
    this.edtLandmark = edtLandmark;
    this.edtPinCode = edtPinCode;
    this.edtState = edtState;
    this.etOther = etOther;
    this.icAlert = icAlert;
    this.ivPoint = ivPoint;
    this.labelClick = labelClick;
    this.sView = sView;
    this.textInputLayout = textInputLayout;
    this.topLayout2 = topLayout2;
    this.tvCityState = tvCityState;
    this.tvHelperText = tvHelperText;
    this.tvLocationAddress = tvLocationAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNameLayout = tvNameLayout;
    this.tvPhNumber = tvPhNumber;
    this.tvPincode = tvPincode;
    this.tvReceiverName = tvReceiverName;
    this.txtChipErrorMsg = txtChipErrorMsg;
    this.txtHeader = txtHeader;
  }

  /**
   * Like the other four setters this one is abstract, so how the value reaches the protected field
   * and when the layout is refreshed is decided by the concrete subclass.
   */
  public abstract void setComingFromAccountFragment(@Nullable Boolean ComingFromAccountFragment);

  /**
   * Returns the stored field with no fallback, so it reflects only the last stored value, or null
   * before any.
   */
  @Nullable
  public Boolean getComingFromAccountFragment() {
    return mComingFromAccountFragment;
  }

  public abstract void setIsAddressEditable(@Nullable Boolean IsAddressEditable);

  @Nullable
  public Boolean getIsAddressEditable() {
    return mIsAddressEditable;
  }

  public abstract void setIsShowEditAddressNote(@Nullable Boolean IsShowEditAddressNote);

  @Nullable
  public Boolean getIsShowEditAddressNote() {
    return mIsShowEditAddressNote;
  }

  /**
   * The view model is kept as a bindable variable like the flags, so layout expressions can read
   * it once it has been set.
   */
  public abstract void setManageAddressModel(@Nullable ManageAddressViewModel ManageAddressModel);

  @Nullable
  public ManageAddressViewModel getManageAddressModel() {
    return mManageAddressModel;
  }

  /**
   * Takes one address record; passing null clears the record the layout expressions read.
   */
  public abstract void setModel(@Nullable GetAllAddressResponse.ResponseObj Model);

  @Nullable
  public GetAllAddressResponse.ResponseObj getModel() {
    return mModel;
  }

  /**
   * Uses the process-wide default binding component; when root is non-null and attachToRoot is
   * true the inflated view is also added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddAddressDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that inflates R.layout.activity_add_address_details_v2 with an explicit
   * component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAddressDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressDetailsV2Binding>inflateInternal(inflater, R.layout.activity_add_address_details_v2, root, attachToRoot, component);
  }

  /**
   * For callers without a parent container, such as an activity that passes the root view to
   * setContentView.
   */
  @NonNull
  public static ActivityAddAddressDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means root layout attributes that need a
    // parent are not resolved at this point.
    return ViewDataBinding.<ActivityAddAddressDetailsV2Binding>inflateInternal(inflater, R.layout.activity_add_address_details_v2, null, false, component);
  }

  /**
   * Wraps an existing view tree using the default component; the view must be the root of this
   * layout.
   */
  public static ActivityAddAddressDetailsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressDetailsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works by layout id and returns a general binding, which is cast to this class.
    return (ActivityAddAddressDetailsV2Binding)bind(component, view, R.layout.activity_add_address_details_v2);
  }
}
