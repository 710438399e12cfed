/*
 * Binds the activity_add_address_details_v3 layout: it exposes each view as a typed field and
 * carries five bindable variables, a button label String, two nullable Boolean flags, a
 * ManageAddressViewModel and a GetAllAddressResponse.ResponseObj. Control enters through the
 * static inflate methods, which inflate the layout resource and return the binding, or through
 * bind for a view that was already inflated. Afterwards, callers set variables through the
 * abstract setters and read them back through the getters. View references never change after
 * construction, whereas the variables are null until set.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.SearchBar;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;
import com.nordevel.truemeds.data.utils.EnglishOnlyEditText;
import com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel;

/**
 * Base type for this layout's binding; its five setters are abstract, so a concrete subclass
 * supplies them and callers obtain instances only from inflate or bind.
 */
public abstract class ActivityAddAddressDetailsV3Binding extends ViewDataBinding {
  /**
   * Every view field below is public, final and annotated non-null, and the constructor assigns
   * each one once, so no lookup or null check is needed after inflation.
   */
  @NonNull
  public final EnglishOnlyEditText areaLocality;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final Button btnNotify;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Chip chipHome;

  @NonNull
  public final Chip chipOther;

  @NonNull
  public final Chip chipWork;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clPinCode;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Divider divider;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 etHome;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 etLandmark;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 etOther;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 etPinCode;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 etReceiverFirstName;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 etReceiverLastName;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 etReceiverNumber;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final ImageView icCross;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final ConstraintLayout llLocationText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final RelativeLayout rlOr;

  @NonNull
  public final View sView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatImageView tmImagePolygon;

  @NonNull
  public final TextView tvHelperText;

  @NonNull
  public final TextView tvMsgBold;

  @NonNull
  public final TextView tvMsgRegular;

  @NonNull
  public final TextView txtChipErrorMsg;

  @NonNull
  public final MobileSectionHeaders txtHeader;

  @NonNull
  public final TextView txtPinErrorMsg;

  /**
   * The bindable fields start as null; mButtonText may therefore be null when read, and the
   * Boolean flags must be null-checked before unboxing.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected Boolean mComingFromAccountFragment;

  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected ManageAddressViewModel mManageAddressModel;

  @Bindable
  protected GetAllAddressResponse.ResponseObj mModel;

  /**
   * Receives the component, root view, observable local count and one view per field in a fixed
   * order; since several arguments share a type, such as the FloatingLabelInputFieldLayoutV2
   * fields, a change in argument order would silently swap views.
   */
  public ActivityAddAddressDetailsV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EnglishOnlyEditText areaLocality, ConstraintLayout bottomLayout,
      Button btnCurrentLocation, Button btnNotify, Button btnSave, Chip chipHome, Chip chipOther,
      Chip chipWork, ConstraintLayout clNotify, ConstraintLayout clPinCode,
      NestedScrollView contentScroll, Divider divider, FloatingLabelInputFieldLayoutV2 etHome,
      FloatingLabelInputFieldLayoutV2 etLandmark, FloatingLabelInputFieldLayoutV2 etOther,
      FloatingLabelInputFieldLayoutV2 etPinCode, FloatingLabelInputFieldLayoutV2 etReceiverFirstName,
      FloatingLabelInputFieldLayoutV2 etReceiverLastName,
      FloatingLabelInputFieldLayoutV2 etReceiverNumber, ImageView icAlert, ImageView icCross,
      ImageView ivLocationPin, ConstraintLayout llLocationText, TextView locationText,
      RelativeLayout rlOr, View sView, SearchBar searchBar, TextInputLayout textInputLayout,
      AppCompatImageView tmImagePolygon, TextView tvHelperText, TextView tvMsgBold,
      TextView tvMsgRegular, TextView txtChipErrorMsg, MobileSectionHeaders txtHeader,
      TextView txtPinErrorMsg) {
    // The base constructor runs first so the component and root are recorded before any view field
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLocality = areaLocality;
    this.bottomLayout = bottomLayout;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnNotify = btnNotify;
    this.btnSave = btnSave;
    this.chipHome = chipHome;
    this.chipOther = chipOther;
    this.chipWork = chipWork;
    this.clNotify = clNotify;
    this.clPinCode = clPinCode;
    this.contentScroll = contentScroll;
    this.divider = divider;
    this.etHome = etHome;
    this.etLandmark = etLandmark;
    this.etOther = etOther;
    this.etPinCode = etPinCode;
    this.etReceiverFirstName = etReceiverFirstName;
    this.etReceiverLastName = etReceiverLastName;
    this.etReceiverNumber = etReceiverNumber;
    this.icAlert = icAlert;
    this.icCross = icCross;
    this.ivLocationPin = ivLocationPin;
    this.llLocationText = llLocationText;
    this.locationText = locationText;
    this.rlOr = rlOr;
    this.sView = sView;
    this.searchBar = searchBar;
    this.textInputLayout = textInputLayout;
    this.tmImagePolygon = tmImagePolygon;
    this.tvHelperText = tvHelperText;
    this.tvMsgBold = tvMsgBold;
    this.tvMsgRegular = tvMsgRegular;
    this.txtChipErrorMsg = txtChipErrorMsg;
    this.txtHeader = txtHeader;
    this.txtPinErrorMsg = txtPinErrorMsg;
  }

  /**
   * Abstract; the concrete subclass decides how the label reaches mButtonText and when the view is
   * redrawn.
   */
  public abstract void setButtonText(@Nullable String ButtonText);

  /**
   * Gives back the field as stored, which is null until the setter has stored a label.
   */
  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setComingFromAccountFragment(@Nullable Boolean ComingFromAccountFragment);

  @Nullable
  public Boolean getComingFromAccountFragment() {
    return mComingFromAccountFragment;
  }

  /**
   * The edit flag is a boxed Boolean, so besides true and false it may hold null, which the getter
   * passes through unchanged.
   */
  public abstract void setIsEdit(@Nullable Boolean IsEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setManageAddressModel(@Nullable ManageAddressViewModel ManageAddressModel);

  @Nullable
  public ManageAddressViewModel getManageAddressModel() {
    return mManageAddressModel;
  }

  /**
   * Accepts a nullable address record; the layout expressions read whatever was last stored here.
   */
  public abstract void setModel(@Nullable GetAllAddressResponse.ResponseObj Model);

  @Nullable
  public GetAllAddressResponse.ResponseObj getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component; a non-null root with attachToRoot true also adds the
   * inflated view to root, and a non-null root with false only lends its layout parameters.
   */
  @NonNull
  public static ActivityAddAddressDetailsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit, possibly null component and inflating
   * R.layout.activity_add_address_details_v3.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAddressDetailsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressDetailsV3Binding>inflateInternal(inflater, R.layout.activity_add_address_details_v3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, as needed when the root view is handed to setContentView.
   */
  @NonNull
  public static ActivityAddAddressDetailsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressDetailsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, attributes on the root element that depend on a
    // parent are not applied yet.
    return ViewDataBinding.<ActivityAddAddressDetailsV3Binding>inflateInternal(inflater, R.layout.activity_add_address_details_v3, null, false, component);
  }

  /**
   * Builds the binding for a view tree already inflated from this layout, using the default
   * component; the view passed must be that tree's root.
   */
  public static ActivityAddAddressDetailsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressDetailsV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id and returns a general type, hence the
    // cast to this class.
    return (ActivityAddAddressDetailsV3Binding)bind(component, view, R.layout.activity_add_address_details_v3);
  }
}
