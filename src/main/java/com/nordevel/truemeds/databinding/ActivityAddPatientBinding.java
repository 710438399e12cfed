/*
 * Holds a typed reference to each view in the add-patient screen's layout, plus two bindable
 * variables: a ManagePatientViewModel and a Boolean flag for whether the screen was opened from
 * the account screen. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with
 * R.layout.activity_add_patient. When a caller gives no binding component, DataBindingUtil's
 * default component is used. The constructor assigns each view field exactly once, and because the
 * fields are final those references stay fixed for the binding's lifetime. Setting the variables
 * is left to a concrete subclass through the abstract setters, while the getters here just read
 * the protected fields.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.nordevel.salt.views.radiofield.RadioFieldLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel;

/**
 * Abstract because setViewModel and setComingFromAccountFragment have no body here. Callers
 * normally get an instance from inflate or bind rather than calling the constructor.
 */
public abstract class ActivityAddPatientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout chipLayout;

  @NonNull
  public final Chip chipMyself;

  @NonNull
  public final Chip chipSomeoneElse;

  @NonNull
  public final ConstraintLayout clAddPatientView;

  @NonNull
  public final ConstraintLayout clFirstNameBlocker;

  @NonNull
  public final ConstraintLayout clLastNameBlocker;

  @NonNull
  public final ConstraintLayout clMyselfSection;

  @NonNull
  public final ConstraintLayout clPatientInfo;

  @NonNull
  public final NestedScrollView contentScroll;

  /**
   * The form fields come in two sets: the gender radios, age, first name and last name each appear
   * once without and once with the MySelf suffix. Only the MySelf set has an email input, and each
   * set has its own RadioGroup and gender validation TextView.
   */
  @NonNull
  public final RadioFieldLayout customRadioFemale;

  @NonNull
  public final RadioFieldLayout customRadioFemaleMySelf;

  @NonNull
  public final RadioFieldLayout customRadioMale;

  @NonNull
  public final RadioFieldLayout customRadioMaleMySelf;

  @NonNull
  public final RadioFieldLayout customRadioOther;

  @NonNull
  public final RadioFieldLayout customRadioOtherMySelf;

  @NonNull
  public final TextView headerPatientDetails;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView ivAlmostDone;

  @NonNull
  public final AppCompatImageView ivBottomLine;

  @NonNull
  public final RadioGroup llRadioGender;

  @NonNull
  public final RadioGroup llRadioGenderMySelf;

  @NonNull
  public final TextView patientGenderValidation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selfGenderValidation;

  @NonNull
  public final ConstraintLayout someonelseLayout;

  @NonNull
  public final MobileSectionHeaders tmTopHeader;

  @NonNull
  public final FloatingLabelInputFieldLayout tvInputAge;

  @NonNull
  public final FloatingLabelInputFieldLayout tvInputAgeMySelf;

  @NonNull
  public final FloatingLabelInputFieldLayout tvInputEmailIdMySelf;

  @NonNull
  public final FloatingLabelInputFieldLayout tvInputFirstName;

  @NonNull
  public final FloatingLabelInputFieldLayout tvInputFirstNameMySelf;

  @NonNull
  public final FloatingLabelInputFieldLayout tvInputLastName;

  @NonNull
  public final FloatingLabelInputFieldLayout tvInputLastNameMySelf;

  @NonNull
  public final TextView tvSelectGender;

  @NonNull
  public final TextView tvSelectGenderMySelf;

  @NonNull
  public final TextView txtOrdering;

  @NonNull
  public final TextView txtPrescription;

  /**
   * Stays null until a setter assigns it, so getViewModel can return null. It is protected, so
   * only this class, its subclasses and this package can write it directly.
   */
  @Bindable
  protected ManagePatientViewModel mViewModel;

  /**
   * A boxed Boolean has three states: null, true and false. Code that unboxes
   * getComingFromAccountFragment() into a boolean throws NullPointerException while it is still
   * null.
   */
  @Bindable
  protected Boolean mComingFromAccountFragment;

  /**
   * The view arguments are copied into fields by position, so two arguments of the same type, such
   * as the ConstraintLayouts, would be swapped silently if passed in the wrong order.
   * _localFieldCount goes only to the superclass constructor.
   */
  public ActivityAddPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ConstraintLayout chipLayout, Chip chipMyself, Chip chipSomeoneElse,
      ConstraintLayout clAddPatientView, ConstraintLayout clFirstNameBlocker,
      ConstraintLayout clLastNameBlocker, ConstraintLayout clMyselfSection,
      ConstraintLayout clPatientInfo, NestedScrollView contentScroll,
      RadioFieldLayout customRadioFemale, RadioFieldLayout customRadioFemaleMySelf,
      RadioFieldLayout customRadioMale, RadioFieldLayout customRadioMaleMySelf,
      RadioFieldLayout customRadioOther, RadioFieldLayout customRadioOtherMySelf,
      TextView headerPatientDetails, AppCompatImageView imgInfo, AppCompatImageView ivAlmostDone,
      AppCompatImageView ivBottomLine, RadioGroup llRadioGender, RadioGroup llRadioGenderMySelf,
      TextView patientGenderValidation, ProgressBar progressBar, TextView selfGenderValidation,
      ConstraintLayout someonelseLayout, MobileSectionHeaders tmTopHeader,
      FloatingLabelInputFieldLayout tvInputAge, FloatingLabelInputFieldLayout tvInputAgeMySelf,
      FloatingLabelInputFieldLayout tvInputEmailIdMySelf,
      FloatingLabelInputFieldLayout tvInputFirstName,
      FloatingLabelInputFieldLayout tvInputFirstNameMySelf,
      FloatingLabelInputFieldLayout tvInputLastName,
      FloatingLabelInputFieldLayout tvInputLastNameMySelf, TextView tvSelectGender,
      TextView tvSelectGenderMySelf, TextView txtOrdering, TextView txtPrescription) {
    // The superclass constructor must run first, and no view field is set until it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.chipLayout = chipLayout;
    this.chipMyself = chipMyself;
    this.chipSomeoneElse = chipSomeoneElse;
    this.clAddPatientView = clAddPatientView;
    this.clFirstNameBlocker = clFirstNameBlocker;
    this.clLastNameBlocker = clLastNameBlocker;
    this.clMyselfSection = clMyselfSection;
    this.clPatientInfo = clPatientInfo;
    this.contentScroll = contentScroll;
    this.customRadioFemale = customRadioFemale;
    this.customRadioFemaleMySelf = customRadioFemaleMySelf;
    this.customRadioMale = customRadioMale;
    this.customRadioMaleMySelf = customRadioMaleMySelf;
    this.customRadioOther = customRadioOther;
    this.customRadioOtherMySelf = customRadioOtherMySelf;
    this.headerPatientDetails = headerPatientDetails;
    this.imgInfo = imgInfo;
    this.ivAlmostDone = ivAlmostDone;
    this.ivBottomLine = ivBottomLine;
    this.llRadioGender = llRadioGender;
    this.llRadioGenderMySelf = llRadioGenderMySelf;
    this.patientGenderValidation = patientGenderValidation;
    this.progressBar = progressBar;
    this.selfGenderValidation = selfGenderValidation;
    this.someonelseLayout = someonelseLayout;
    this.tmTopHeader = tmTopHeader;
    this.tvInputAge = tvInputAge;
    this.tvInputAgeMySelf = tvInputAgeMySelf;
    this.tvInputEmailIdMySelf = tvInputEmailIdMySelf;
    this.tvInputFirstName = tvInputFirstName;
    this.tvInputFirstNameMySelf = tvInputFirstNameMySelf;
    this.tvInputLastName = tvInputLastName;
    this.tvInputLastNameMySelf = tvInputLastNameMySelf;
    this.tvSelectGender = tvSelectGender;
    this.tvSelectGenderMySelf = tvSelectGenderMySelf;
    this.txtOrdering = txtOrdering;
    this.txtPrescription = txtPrescription;
  }

  /**
   * Declared without a body, so the storing into mViewModel and any observation of it belong to
   * the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ManagePatientViewModel viewModel);

  @Nullable
  public ManagePatientViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setComingFromAccountFragment(@Nullable Boolean comingFromAccountFragment);

  @Nullable
  public Boolean getComingFromAccountFragment() {
    return mComingFromAccountFragment;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With it false, root only
   * supplies layout parameters, so the caller adds the view itself.
   */
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
   * false, so the layout's root view gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view hierarchy that already exists instead of inflating a new one. The view passed in
   * should be the root of an activity_add_patient hierarchy.
   */
  public static ActivityAddPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The variants that take a component are deprecated, but the non-deprecated overloads above
   * still route through them.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPatientBinding>inflateInternal(inflater, R.layout.activity_add_patient, null, false, component);
  }

  @Deprecated
  public static ActivityAddPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so the cast narrows it to
    // this layout's binding.
    return (ActivityAddPatientBinding)bind(component, view, R.layout.activity_add_patient);
  }
}
