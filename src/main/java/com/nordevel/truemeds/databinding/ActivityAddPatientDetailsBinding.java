/*
 * Declares typed references to every named view of the add-patient-details screen plus a bindable
 * AddPatientDetailsViewModel slot, leaving setViewModel to the concrete subclass. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id. Each bind overload ends
 * in ViewDataBinding.bind with the same id and casts the result to this type. Overloads that take
 * no component supply DataBindingUtil.getDefaultComponent(), so callers normally use the short
 * forms and the deprecated ones serve as the shared path.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.MobileSectionHeaders;
import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.Button;
import com.nordevel.salt.views.chip.Chip;
import com.nordevel.salt.views.edittext.InputFieldLayout;
import com.nordevel.salt.views.radiofield.RadioFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.AddPatientDetailsViewModel;

public abstract class ActivityAddPatientDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnSavePatient;

  @NonNull
  public final Chip chipMyself;

  @NonNull
  public final Chip chipSomeoneElse;

  @NonNull
  public final InputFieldLayout edtPatientAge;

  @NonNull
  public final InputFieldLayout edtPatientFirstName;

  @NonNull
  public final InputFieldLayout edtPatientLastName;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioFieldLayout radioFemale;

  @NonNull
  public final RadioFieldLayout radioMale;

  @NonNull
  public final RadioFieldLayout radioOther;

  @NonNull
  public final ConstraintLayout topLayout3;

  @NonNull
  public final MobileSectionHeaders txtHeaderYourDetails;

  @NonNull
  public final TextView txtOrdering;

  @NonNull
  public final TextView txtPatientGender;

  @NonNull
  public final TextView txtPrescription;

  @Bindable
  protected AddPatientDetailsViewModel mViewModel;

  /**
   * Receives views already located by the subclass and stores them as-is. _localFieldCount is how
   * many observable sources the subclass watches; the subclass passes 7, one per LiveData slot.
   */
  public ActivityAddPatientDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, Button btnSavePatient, Chip chipMyself, Chip chipSomeoneElse,
      InputFieldLayout edtPatientAge, InputFieldLayout edtPatientFirstName,
      InputFieldLayout edtPatientLastName, AppCompatImageView imgInfo, ProgressBar progressBar,
      RadioFieldLayout radioFemale, RadioFieldLayout radioMale, RadioFieldLayout radioOther,
      ConstraintLayout topLayout3, MobileSectionHeaders txtHeaderYourDetails, TextView txtOrdering,
      TextView txtPatientGender, TextView txtPrescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnSavePatient = btnSavePatient;
    this.chipMyself = chipMyself;
    this.chipSomeoneElse = chipSomeoneElse;
    this.edtPatientAge = edtPatientAge;
    this.edtPatientFirstName = edtPatientFirstName;
    this.edtPatientLastName = edtPatientLastName;
    this.imgInfo = imgInfo;
    this.progressBar = progressBar;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.topLayout3 = topLayout3;
    this.txtHeaderYourDetails = txtHeaderYourDetails;
    this.txtOrdering = txtOrdering;
    this.txtPatientGender = txtPatientGender;
    this.txtPrescription = txtPrescription;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind, so the views refresh on
   * the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable AddPatientDetailsViewModel viewModel);

  @Nullable
  public AddPatientDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here: inflateInternal inflates this layout id and returns the binding for
    // it, cast to this type.
    return ViewDataBinding.<ActivityAddPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_add_patient_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null root and attachToRoot false, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<ActivityAddPatientDetailsBinding>inflateInternal(inflater, R.layout.activity_add_patient_details, null, false, component);
  }

  public static ActivityAddPatientDetailsBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, because the lookup below is keyed on
    // this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPatientDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy by this layout id and casts the result to this abstract
    // type.
    return (ActivityAddPatientDetailsBinding)bind(component, view, R.layout.activity_add_patient_details);
  }
}
