/*
 * Holds typed references to the views of a patient details form. These are name and age inputs for
 * a patient and for an order-by person, two sets of male, female and other radio buttons, many
 * error-message text views, a save button and a progress container. One PatientProfileViewModel
 * slot, mViewmodel, is set through the abstract setViewmodel. Beyond that the class only stores
 * what its constructor receives and adds no logic.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel;

public abstract class ActivityPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView55;

  @NonNull
  public final AppCompatTextView appCompatTextView70;

  @NonNull
  public final AppCompatButton btnSavePatient;

  @NonNull
  public final ConstraintLayout clOrderBy;

  @NonNull
  public final ConstraintLayout clPatientInfo;

  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ConstraintLayout clRelationship;

  /**
   * The form has several separate name inputs: etFirstName/etLastName,
   * etPatientFirstName/etPatientLastName, etPatientName and etOrderByName. Reading a name means
   * choosing the right field, because this class copies no text between them.
   */
  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etOrderByAge;

  @NonNull
  public final AppCompatEditText etOrderByName;

  @NonNull
  public final AppCompatEditText etPatientAge;

  @NonNull
  public final AppCompatEditText etPatientFirstName;

  @NonNull
  public final AppCompatEditText etPatientLastName;

  @NonNull
  public final AppCompatEditText etPatientName;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPolygon;

  /**
   * Gender choice comes in two parallel triples: rbMale/rbFemale/rbOther and the same names with
   * OrderBy. The RadioGroup views passed to the constructor are not stored, so the selection is
   * read from each button, for example rbFemale.isChecked().
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbFemaleOrderBy;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbMaleOrderBy;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbOtherOrderBy;

  /**
   * The error labels are plain fields with no link to any input in this class. Whatever code
   * validates the form decides which label to show or hide, and showing one does not hide another.
   */
  @NonNull
  public final AppCompatTextView tvAgeErrorMessage;

  @NonNull
  public final AppCompatTextView tvCustomerNameLabel;

  @NonNull
  public final AppCompatTextView tvDetailsForPrescription;

  @NonNull
  public final AppCompatTextView tvErrorMsgFirstName;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvFirstNameErrorMessage;

  @NonNull
  public final AppCompatTextView tvGenderSelectionErrorMessage;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvNameErrorMessage;

  @NonNull
  public final AppCompatTextView tvOrderBy;

  @NonNull
  public final AppCompatTextView tvOrderByAgeErrorMessage;

  @NonNull
  public final AppCompatTextView tvOrderByGenderSelectionErrorMessage;

  @NonNull
  public final AppCompatTextView tvOrderByNameErrorMsg;

  @NonNull
  public final AppCompatTextView tvPatientAgeLabel;

  @NonNull
  public final AppCompatTextView tvPatientFirstName;

  @NonNull
  public final AppCompatTextView tvPatientLastName;

  @NonNull
  public final AppCompatTextView tvRelationSelectionErrorMessage;

  /**
   * This field is public and has no getter here, unlike the view-all-meds binding, so callers read
   * it directly. It stays null until assigned.
   */
  public PatientProfileViewModel mViewmodel;

  /**
   * Every view in the layout arrives by position in a long list, and only some are kept as fields.
   * The rest, such as btnSearch, clResults, etConnectPrescription, tvPharmacyName, tvRatings and
   * the trailing View, are dropped after the call. Adding or removing a view means editing this
   * signature and each subclass call in the same order; otherwise later arguments land in the
   * wrong field or fail the type check.
   */
  public ActivityPatientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView55,
      AppCompatTextView appCompatTextView58, AppCompatTextView appCompatTextView70,
      AppCompatButton btnSavePatient, AppCompatButton btnSearch, ConstraintLayout clHeader,
      ConstraintLayout clOrderByPatientInfo, ConstraintLayout clOrderBy,
      ConstraintLayout clPatientInfo, ConstraintLayout clProgressBar,
      ConstraintLayout clRelationship, ConstraintLayout clResults, ConstraintLayout constraintLayout28,
      AppCompatEditText etConnectPrescription, AppCompatEditText etFirstName,
      AppCompatEditText etLastName, AppCompatEditText etOrderByAge,
      AppCompatEditText etOrderByName, AppCompatEditText etPatientAge,
      AppCompatEditText etPatientFirstName, AppCompatEditText etPatientLastName,
      AppCompatEditText etPatientName, AppCompatImageView ivBack, AppCompatImageView ivPolygon,
      AppCompatImageView ivStore, AppCompatTextView textBtnSavePatient, RadioGroup radioGroup16,
      RadioGroup radioGroup2, RadioButton rbFemale, RadioButton rbFemaleOrderBy, RadioButton rbMale,
      RadioButton rbMaleOrderBy, RadioButton rbOther, RadioButton rbOtherOrderBy,
      AppCompatTextView tvAgeErrorMessage, AppCompatTextView tvCustomerNameLabel,
      AppCompatTextView tvDetails,
      AppCompatTextView tvDetailsForPrescription, AppCompatTextView tvDistance, AppCompatTextView tvEnterDetails,
      AppCompatTextView tvErrorMsgFirstName, AppCompatTextView tvFirstName,
      AppCompatTextView tvFirstNameErrorMessage, AppCompatTextView tvLabel,
      AppCompatTextView tvGenderSelectionErrorMessage, AppCompatTextView tvLastName,
      AppCompatTextView tvNameErrorMessage, AppCompatTextView tvOrderBy,
      AppCompatTextView tvOrderByAgeErrorMessage, AppCompatTextView tvOrderDetails,
      AppCompatTextView tvOrderForPrescription, AppCompatTextView tvOrderByGenderSelectionErrorMessage,
      AppCompatTextView tvOrderByNameErrorMsg, AppCompatTextView tvPatientAgeLabel,
      AppCompatTextView tvPatientFirstName, AppCompatTextView tvPatientLastName,
      AppCompatTextView tvPharmacyName, AppCompatTextView tvRatings,
      AppCompatTextView tvRelationSelectionErrorMessage, View view) {
    // _localFieldCount is forwarded unchanged. It is the number of observed fields the concrete
    // subclass tracks; the coupon screen's implementation, for example, passes 2 for its two
    // LiveData slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView55 = appCompatTextView55;
    this.appCompatTextView70 = appCompatTextView70;
    this.btnSavePatient = btnSavePatient;
    this.clOrderBy = clOrderBy;
    this.clPatientInfo = clPatientInfo;
    this.clProgressBar = clProgressBar;
    this.clRelationship = clRelationship;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etOrderByAge = etOrderByAge;
    this.etOrderByName = etOrderByName;
    this.etPatientAge = etPatientAge;
    this.etPatientFirstName = etPatientFirstName;
    this.etPatientLastName = etPatientLastName;
    this.etPatientName = etPatientName;
    this.ivBack = ivBack;
    this.ivPolygon = ivPolygon;
    this.rbFemale = rbFemale;
    this.rbFemaleOrderBy = rbFemaleOrderBy;
    this.rbMale = rbMale;
    this.rbMaleOrderBy = rbMaleOrderBy;
    this.rbOther = rbOther;
    this.rbOtherOrderBy = rbOtherOrderBy;
    this.tvAgeErrorMessage = tvAgeErrorMessage;
    this.tvCustomerNameLabel = tvCustomerNameLabel;
    this.tvDetailsForPrescription = tvDetailsForPrescription;
    this.tvErrorMsgFirstName = tvErrorMsgFirstName;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameErrorMessage = tvFirstNameErrorMessage;
    this.tvGenderSelectionErrorMessage = tvGenderSelectionErrorMessage;
    this.tvLastName = tvLastName;
    this.tvNameErrorMessage = tvNameErrorMessage;
    this.tvOrderBy = tvOrderBy;
    this.tvOrderByAgeErrorMessage = tvOrderByAgeErrorMessage;
    this.tvOrderByGenderSelectionErrorMessage = tvOrderByGenderSelectionErrorMessage;
    this.tvOrderByNameErrorMsg = tvOrderByNameErrorMsg;
    this.tvPatientAgeLabel = tvPatientAgeLabel;
    this.tvPatientFirstName = tvPatientFirstName;
    this.tvPatientLastName = tvPatientLastName;
    this.tvRelationSelectionErrorMessage = tvRelationSelectionErrorMessage;
  }

  /**
   * Accepts null. Apart from this method, the only way to set mViewmodel is to assign the public
   * field directly.
   */
  public abstract void setViewmodel(@Nullable PatientProfileViewModel viewmodel);
}
