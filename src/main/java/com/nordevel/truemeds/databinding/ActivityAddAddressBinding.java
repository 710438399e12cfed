/*
 * Connects the add-address screen layout to Java code: it keeps final references to the layout's
 * views, three bindable variables (a Boolean flag, a ManageAddressViewModel and a
 * GetAllAddressResponse.ResponseObj), and static factories that create or attach an instance. The
 * setters are abstract, so a concrete subclass stores each value, and the matching getters read
 * back the protected fields. The shorter inflate and bind overloads pass the default binding
 * component from DataBindingUtil to the deprecated overloads, which then call ViewDataBinding with
 * the activity_add_address layout id.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;
import com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel;

/**
 * Abstract: callers get a concrete instance only through the static inflate and bind methods,
 * never by direct construction.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Chip chipHome;

  @NonNull
  public final Chip chipOffice;

  @NonNull
  public final Chip chipOther;

  @NonNull
  public final NestedScrollView contentScroll;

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
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout topLayout2;

  @NonNull
  public final TextView txtChipErrorMsg;

  @NonNull
  public final MobileSectionHeaders txtHeader;

  @NonNull
  public final TextView txtPinErrorMsg;

  @NonNull
  public final TextView txtSaveAs;

  /**
   * Boxed Boolean, so a third state, null, exists until the setter is called, and callers of the
   * getter must allow for it.
   */
  @Bindable
  protected Boolean mComingFromAccountFragment;

  /**
   * Bindable fields are protected so the subclass that implements the setters can write them; the
   * getters here only read them.
   */
  @Bindable
  protected ManageAddressViewModel mManageAddressModel;

  @Bindable
  protected GetAllAddressResponse.ResponseObj mModel;

  /**
   * Each view parameter is stored once in a final field, so the view references cannot be swapped
   * after construction.
   */
  public ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, Button btnCurrentLocation, Button btnSave, Chip chipHome,
      Chip chipOffice, Chip chipOther, NestedScrollView contentScroll,
      FloatingLabelInputFieldLayout edtAddress, FloatingLabelInputFieldLayout edtAddress2,
      FloatingLabelInputFieldLayout edtCity, FloatingLabelInputFieldLayout edtLandmark,
      FloatingLabelInputFieldLayout edtPinCode, FloatingLabelInputFieldLayout edtState,
      FloatingLabelInputFieldLayout etOther, ConstraintLayout topLayout, LinearLayout topLayout2,
      TextView txtChipErrorMsg, MobileSectionHeaders txtHeader, TextView txtPinErrorMsg,
      TextView txtSaveAs) {
    // The binding component, root view and local field count go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnSave = btnSave;
    this.chipHome = chipHome;
    this.chipOffice = chipOffice;
    this.chipOther = chipOther;
    this.contentScroll = contentScroll;
    this.edtAddress = edtAddress;
    this.edtAddress2 = edtAddress2;
    this.edtCity = edtCity;
    this.edtLandmark = edtLandmark;
    this.edtPinCode = edtPinCode;
    this.edtState = edtState;
    this.etOther = etOther;
    this.topLayout = topLayout;
    this.topLayout2 = topLayout2;
    this.txtChipErrorMsg = txtChipErrorMsg;
    this.txtHeader = txtHeader;
    this.txtPinErrorMsg = txtPinErrorMsg;
    this.txtSaveAs = txtSaveAs;
  }

  /**
   * Abstract: storing the flag and any change notice is left to the implementing subclass;
   * getComingFromAccountFragment returns whatever it stored, null included.
   */
  public abstract void setComingFromAccountFragment(@Nullable Boolean comingFromAccountFragment);

  @Nullable
  public Boolean getComingFromAccountFragment() {
    return mComingFromAccountFragment;
  }

  public abstract void setManageAddressModel(
      @Nullable ManageAddressViewModel manageAddressModel);

  @Nullable
  public ManageAddressViewModel getManageAddressModel() {
    return mManageAddressModel;
  }

  /**
   * Takes one address entry from GetAllAddressResponse; null is accepted, and getModel then
   * returns null.
   */
  public abstract void setModel(@Nullable GetAllAddressResponse.ResponseObj model);

  @Nullable
  public GetAllAddressResponse.ResponseObj getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component at call time, so whatever component DataBindingUtil holds as
    // default when this runs is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_address into root when attachToRoot is true; with a non-null root and
    // false, root only supplies layout params, following LayoutInflater rules.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no layout params taken
    // from a container; the caller must attach it.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The activity_add_address layout id tells ViewDataBinding which binding to build for an
    // already inflated view; the result is cast to this type.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
