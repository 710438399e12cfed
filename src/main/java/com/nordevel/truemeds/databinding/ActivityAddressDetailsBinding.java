/*
 * Holds typed references to the views of an address details form and to the ManageAddressViewModel
 * bound to it. A concrete subclass passes forty-two views into the constructor, which keeps
 * twenty-four of them as public final fields for screen code: the inputs, their error texts, the
 * option texts and the save control. The subclass also implements setViewmodel to connect the
 * model's values to these views. Views passed in but not kept, such as btnSet and the header and
 * label texts, cannot be reached through this type.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel;

/**
 * Each kept field is assigned once in the constructor and never changes, so the references stay
 * valid for the binding's whole life.
 */
public abstract class ActivityAddressDetailsBinding extends ViewDataBinding {
  /**
   * A LinearLayout rather than a Button, so only View and layout methods such as
   * setOnClickListener and setEnabled apply; txtSaveAddress is kept separately for its text.
   */
  @NonNull
  public final LinearLayout btnSaveAddress;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etFlatNumber;

  @NonNull
  public final AppCompatEditText etLandmark;

  @NonNull
  public final AppCompatEditText etLocality;

  @NonNull
  public final AppCompatEditText etPincode;

  @NonNull
  public final AppCompatEditText etSaveAs;

  @NonNull
  public final AppCompatEditText etState;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvCityStateError;

  @NonNull
  public final AppCompatTextView tvFlatErrorMessage;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvLocalityErrorMessage;

  @NonNull
  public final AppCompatTextView tvOffice;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvPincodeErrorMessage;

  @NonNull
  public final AppCompatTextView tvSaveAsErrorMessage;

  @NonNull
  public final AppCompatTextView tvSaveAsTypeErrorMessage;

  @NonNull
  public final AppCompatTextView tvServiceableMessage;

  @NonNull
  public final AppCompatTextView tvUseCurrentLocation;

  @NonNull
  public final AppCompatTextView txtSaveAddress;

  /**
   * The model currently bound, or null; setViewmodel accepts null, so code that reads this field
   * must allow for it.
   */
  public ManageAddressViewModel mViewmodel;

  /**
   * Arguments come in layout order, not field order, so same-typed neighbours such as etCity and
   * etFlatNumber must be passed in exactly this sequence or the fields point at the wrong views.
   */
  public ActivityAddressDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView37, AppCompatTextView appCompatTextView106,
      LinearLayout btnSaveAddress, AppCompatButton btnSet, ConstraintLayout clAddress,
      ConstraintLayout clAddressError, ConstraintLayout clHeader, ConstraintLayout clProgressBar,
      ConstraintLayout clRoot, ConstraintLayout clTagInfo, AppCompatEditText edtAddress,
      AppCompatEditText etCity, AppCompatEditText etFlatNumber, AppCompatEditText etLandmark,
      AppCompatEditText etLocality, AppCompatEditText etPincode, AppCompatEditText etSaveAs,
      AppCompatEditText etState, AppCompatImageView ivBack, NestedScrollView scroll,
      AppCompatTextView appCompatTextView107, AppCompatTextView appCompatTextView136,
      AppCompatTextView appCompatTextView137, AppCompatTextView tvCityStateError,
      AppCompatTextView tvDeliver, AppCompatTextView tvFlatErrorMessage, AppCompatTextView tvForm,
      AppCompatTextView tvHome, AppCompatTextView tvIntro, AppCompatTextView tvLocalityErrorMessage,
      AppCompatTextView tvLabel1, AppCompatTextView tvOffice, AppCompatTextView tvOther,
      AppCompatTextView tvLabel2, AppCompatTextView tvPincodeErrorMessage,
      AppCompatTextView tvSaveAsErrorMessage, AppCompatTextView tvLabel3,
      AppCompatTextView tvSaveAsTypeErrorMessage, AppCompatTextView tvServiceableMessage,
      AppCompatTextView tvLabel4, AppCompatTextView tvUseCurrentLocation, AppCompatTextView txtSaveAddress) {
    // The base class must be set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAddress = btnSaveAddress;
    this.clProgressBar = clProgressBar;
    this.edtAddress = edtAddress;
    this.etCity = etCity;
    this.etFlatNumber = etFlatNumber;
    this.etLandmark = etLandmark;
    this.etLocality = etLocality;
    this.etPincode = etPincode;
    this.etSaveAs = etSaveAs;
    this.etState = etState;
    this.ivBack = ivBack;
    this.scroll = scroll;
    this.tvCityStateError = tvCityStateError;
    this.tvFlatErrorMessage = tvFlatErrorMessage;
    this.tvHome = tvHome;
    this.tvLocalityErrorMessage = tvLocalityErrorMessage;
    this.tvOffice = tvOffice;
    this.tvOther = tvOther;
    this.tvPincodeErrorMessage = tvPincodeErrorMessage;
    this.tvSaveAsErrorMessage = tvSaveAsErrorMessage;
    this.tvSaveAsTypeErrorMessage = tvSaveAsTypeErrorMessage;
    this.tvServiceableMessage = tvServiceableMessage;
    this.tvUseCurrentLocation = tvUseCurrentLocation;
    this.txtSaveAddress = txtSaveAddress;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and connects its values to the
   * views.
   */
  public abstract void setViewmodel(@Nullable ManageAddressViewModel viewmodel);
}
