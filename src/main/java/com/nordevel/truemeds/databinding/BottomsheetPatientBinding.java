/*
 * Typed view holder for the patient details bottom sheet layout, built on Android data binding. It
 * keeps a final reference to each chip, input field, text view and container of the layout. These
 * include two sets of name and age inputs, the patient* fields and the your* fields, along with
 * boxed flags such as mIsEditPatient and mComingFromAccountFragment. An inflate or bind factory
 * creates the instance. Callers then set the flags, header title, patient first name and
 * ManagePatientViewModel through abstract setters, and the getters read the stored values back;
 * overloads without a component argument use the data binding default component.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.CheckFieldLayout;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel;

/**
 * Abstract because its seven variable setters have no body here; instances come only from the
 * inflate and bind factories below.
 */
public abstract class BottomsheetPatientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final Chip chipFemale;

  @NonNull
  public final Chip chipMale;

  @NonNull
  public final Chip chipMeType;

  @NonNull
  public final Chip chipOther;

  @NonNull
  public final Chip chipSelectedProfileType;

  @NonNull
  public final Chip chipSomeoneElseType;

  @NonNull
  public final ConstraintLayout clPatientInfo;

  @NonNull
  public final CheckFieldLayout customRadioPatientReceiverSame;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPatientIcon;

  @NonNull
  public final ConstraintLayout note;

  @NonNull
  public final ConstraintLayout nsLayout;

  /**
   * These inputs share the FloatingLabelInputFieldLayoutV2 type with yourFirstName, yourLastName
   * and yourAge, so code must pick the field by name, not by type.
   */
  @NonNull
  public final FloatingLabelInputFieldLayoutV2 patientAge;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 patientFirstName;

  @NonNull
  public final TextView patientForTxt;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 patientLastName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView promptPatientTxt;

  @NonNull
  public final ConstraintLayout setSaveLL;

  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView tvGenderHelperText;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvWhoPatientHelperText;

  @NonNull
  public final TextView txtPrescription;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 yourAge;

  @NonNull
  public final ConstraintLayout yourDetailsLayout;

  @NonNull
  public final TextView yourDetailsTxt;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 yourFirstName;

  @NonNull
  public final FloatingLabelInputFieldLayoutV2 yourLastName;

  @NonNull
  public final Divider yourNameDivider;

  /**
   * Boxed Boolean flags, so each has three states: null when never set, true or false; callers
   * reading them through the getters must handle null before unboxing, or a NullPointerException
   * follows.
   */
  @Bindable
  protected Boolean mComingFromAccountFragment;

  @Bindable
  protected Boolean mComingFromDeliveryDetails;

  /**
   * String variables also start null, so a patient first name or header title is absent until its
   * setter implementation stores one.
   */
  @Bindable
  protected String mFirstNamePatient;

  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected Boolean mIsEditPatient;

  @Bindable
  protected Boolean mIsYourName;

  @Bindable
  protected ManagePatientViewModel mViewModel;

  /**
   * Parameter order is positional: swapping two arguments of the same type, for example two
   * FloatingLabelInputFieldLayoutV2 inputs or two Chip fields, would still compile but would
   * assign the wrong view to each field.
   */
  public BottomsheetPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, Chip chipFemale, Chip chipMale, Chip chipMeType, Chip chipOther,
      Chip chipSelectedProfileType, Chip chipSomeoneElseType, ConstraintLayout clPatientInfo,
      CheckFieldLayout customRadioPatientReceiverSame, TextView gender, ImageView icAlert,
      AppCompatImageView imgInfo, AppCompatImageView ivClose, AppCompatImageView ivPatientIcon,
      ConstraintLayout note, ConstraintLayout nsLayout,
      FloatingLabelInputFieldLayoutV2 patientAge,
      FloatingLabelInputFieldLayoutV2 patientFirstName, TextView patientForTxt,
      FloatingLabelInputFieldLayoutV2 patientLastName, ProgressBar progressBar,
      TextView promptPatientTxt, ConstraintLayout setSaveLL, ConstraintLayout topHeader,
      TextView tvGenderHelperText, TextView tvHeaderTitle, TextView tvWhoPatientHelperText,
      TextView txtPrescription, FloatingLabelInputFieldLayoutV2 yourAge,
      ConstraintLayout yourDetailsLayout, TextView yourDetailsTxt,
      FloatingLabelInputFieldLayoutV2 yourFirstName,
      FloatingLabelInputFieldLayoutV2 yourLastName, Divider yourNameDivider) {
    // super must run first, registering the binding component, root view and count of locally
    // observed fields; only then are the view references assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.chipFemale = chipFemale;
    this.chipMale = chipMale;
    this.chipMeType = chipMeType;
    this.chipOther = chipOther;
    this.chipSelectedProfileType = chipSelectedProfileType;
    this.chipSomeoneElseType = chipSomeoneElseType;
    this.clPatientInfo = clPatientInfo;
    this.customRadioPatientReceiverSame = customRadioPatientReceiverSame;
    this.gender = gender;
    this.icAlert = icAlert;
    this.imgInfo = imgInfo;
    this.ivClose = ivClose;
    this.ivPatientIcon = ivPatientIcon;
    this.note = note;
    this.nsLayout = nsLayout;
    this.patientAge = patientAge;
    this.patientFirstName = patientFirstName;
    this.patientForTxt = patientForTxt;
    this.patientLastName = patientLastName;
    this.progressBar = progressBar;
    this.promptPatientTxt = promptPatientTxt;
    this.setSaveLL = setSaveLL;
    this.topHeader = topHeader;
    this.tvGenderHelperText = tvGenderHelperText;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvWhoPatientHelperText = tvWhoPatientHelperText;
    this.txtPrescription = txtPrescription;
    this.yourAge = yourAge;
    this.yourDetailsLayout = yourDetailsLayout;
    this.yourDetailsTxt = yourDetailsTxt;
    this.yourFirstName = yourFirstName;
    this.yourLastName = yourLastName;
    this.yourNameDivider = yourNameDivider;
  }

  public abstract void setComingFromAccountFragment(@Nullable Boolean comingFromAccountFragment);

  @Nullable
  public Boolean getComingFromAccountFragment() {
    return mComingFromAccountFragment;
  }

  public abstract void setComingFromDeliveryDetails(@Nullable Boolean comingFromDeliveryDetails);

  @Nullable
  public Boolean getComingFromDeliveryDetails() {
    return mComingFromDeliveryDetails;
  }

  public abstract void setFirstNamePatient(@Nullable String firstNamePatient);

  @Nullable
  public String getFirstNamePatient() {
    return mFirstNamePatient;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setIsEditPatient(@Nullable Boolean isEditPatient);

  @Nullable
  public Boolean getIsEditPatient() {
    // Returns the stored edit flag as is; a null result means the flag was never set, not false.
    return mIsEditPatient;
  }

  public abstract void setIsYourName(@Nullable Boolean isYourName);

  @Nullable
  public Boolean getIsYourName() {
    return mIsYourName;
  }

  public abstract void setViewModel(@Nullable ManagePatientViewModel viewModel);

  @Nullable
  public ManagePatientViewModel getViewModel() {
    // Gives callers the ManagePatientViewModel last stored by setViewModel, or null when none has
    // been supplied.
    return mViewModel;
  }

  @NonNull
  public static BottomsheetPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil.getDefaultComponent(), so this overload behaves like the
    // four-argument one with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetPatientBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.bottomsheet_patient, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_patient, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id; with attachToParent true the root joins parent
    // immediately, otherwise parent only shapes the root's layout params.
    return ViewDataBinding.<BottomsheetPatientBinding>inflateInternal(inflater, R.layout.bottomsheet_patient, parent, attachToParent, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottomsheet_patient, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomsheetPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<BottomsheetPatientBinding>inflateInternal(inflater, R.layout.bottomsheet_patient, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomsheetPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and layout id; the cast narrows the ViewDataBinding
    // result to this type.
    return (BottomsheetPatientBinding)bind(component, view, R.layout.bottomsheet_patient);
  }
}
