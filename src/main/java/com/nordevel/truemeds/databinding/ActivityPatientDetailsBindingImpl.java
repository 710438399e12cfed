/*
 * Keeps the patient-details screen in step with a PatientProfileViewModel. LiveData values become
 * text, visibility, backgrounds, colors and radio-button checks, and text typed into eight editors
 * is written back into the matching MutableLiveData. A change reaches the screen in two steps:
 * onFieldChange sets one bit per LiveData in mDirtyFlags, then executeBindings takes and clears
 * those bits under synchronized(this) and updates only the views tied to them. The experiment
 * variant "A" or "B" decides which set of name fields is shown and which error view goes with an
 * error flag. Clicks on the two choice buttons and the save button come back through
 * _internalCallbackOnClick, where the save path chooses between updating the user profile and
 * creating patients.
 */
package com.nordevel.truemeds.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel;

/**
 * Implements the callback Listener so each of the three OnClickListener objects built in the
 * constructor can hand its click back to _internalCallbackOnClick together with its own source id.
 */
public class ActivityPatientDetailsBindingImpl extends ActivityPatientDetailsBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout view ids to fixed slots 41 to 61 of the bindings array, for views that have an
     * id but no binding expression. The private constructor casts each slot to a widget type by
     * position, so an index here must agree with the cast at that position; for example slot 61 is
     * cast to AppCompatButton for btnUpdatePatient.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 41);
        sViewsWithIds.put(R.id.ivBack, 42);
        sViewsWithIds.put(R.id.clDataContainer, 43);
        sViewsWithIds.put(R.id.clCustomerInfo, 44);
        sViewsWithIds.put(R.id.labelAddPatientWarning, 45);
        sViewsWithIds.put(R.id.tvEmailLabel, 46);
        sViewsWithIds.put(R.id.etEmail, 47);
        sViewsWithIds.put(R.id.tvEmailErrorMessage, 48);
        sViewsWithIds.put(R.id.tvGenderLabel, 49);
        sViewsWithIds.put(R.id.radioGroup, 50);
        sViewsWithIds.put(R.id.tvPatientRelationLabel, 51);
        sViewsWithIds.put(R.id.appCompatTextView69, 52);
        sViewsWithIds.put(R.id.view3, 53);
        sViewsWithIds.put(R.id.tvPersonalDetailsLabel, 54);
        sViewsWithIds.put(R.id.tvOrderByAgeLabel, 55);
        sViewsWithIds.put(R.id.tvOrderByGenderLabel, 56);
        sViewsWithIds.put(R.id.radioGroupOrderBy, 57);
        sViewsWithIds.put(R.id.clSave, 58);
        sViewsWithIds.put(R.id.ivShadow, 59);
        sViewsWithIds.put(R.id.tvDelete, 60);
        sViewsWithIds.put(R.id.btnUpdatePatient, 61);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback215;
    /**
     * Built in the constructor with source id 1 and attached to appCompatTextView55 on the first
     * full bind. mCallback215 above carries source id 3 and goes on btnSavePatient.
     */
    public final android.view.View.OnClickListener mCallback213;
    /**
     * Built with source id 2 and attached to appCompatTextView70; its click reaches
     * onButtonClicked("someone").
     */
    public final android.view.View.OnClickListener mCallback214;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of etFirstName once executeBindings has installed the watcher.
        // It copies the current text into viewmodel.patientName, which is the same LiveData that
        // etPatientName writes. Because executeBindings puts patientName into both fields, typing
        // in one shows up in the other on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewmodel.patientName.getValue()
            //         is viewmodel.patientName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstName);
            // localize variables for thread safety
            // viewmodel.patientName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPatientName = null;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.patientName != null
            boolean viewmodelPatientNameJavaLangObjectNull = false;



            // With no view model, or with a null patientName field, the typed text is not stored
            // anywhere and the field just keeps what the user typed.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPatientName = viewmodel.patientName;

                viewmodelPatientNameJavaLangObjectNull = (viewmodelPatientName) != (null);
                if (viewmodelPatientNameJavaLangObjectNull) {




                    // When the binding observes this LiveData, setValue reaches onFieldChange case
                    // 8, which sets bit 0x100 and schedules a rebind.
                    // TextViewBindingAdapter.setText then finds the text unchanged and skips the
                    // write, so an edit does not loop back into the field.
                    viewmodelPatientName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etLastName's text into viewmodel.lastName. executeBindings pushes lastName back only
     * into etLastName under bit 0x40, so unlike the first-name value this one has a single editor.
     */
    public androidx.databinding.InverseBindingListener etLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lastName.getValue()
            //         is viewmodel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLastName);
            // localize variables for thread safety
            // viewmodel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLastName = null;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.lastName != null
            boolean viewmodelLastNameJavaLangObjectNull = false;



            // The same null guard applies: a missing view model or lastName LiveData means the
            // edit is not recorded.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLastName = viewmodel.lastName;

                viewmodelLastNameJavaLangObjectNull = (viewmodelLastName) != (null);
                if (viewmodelLastNameJavaLangObjectNull) {




                    // The value stays a String exactly as typed, including an empty one; the save
                    // click trims it before sending.
                    viewmodelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etOrderByAge's text into viewmodel.someoneElsePatientAge. The value flows back only
     * to etOrderByAge, under bit 0x1. No number parsing happens here, so any text is stored as
     * typed and later handed unchanged to createPatient.
     */
    public androidx.databinding.InverseBindingListener etOrderByAgeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.someoneElsePatientAge.getValue()
            //         is viewmodel.someoneElsePatientAge.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrderByAge);
            // localize variables for thread safety
            // viewmodel.someoneElsePatientAge != null
            boolean viewmodelSomeoneElsePatientAgeJavaLangObjectNull = false;
            // viewmodel.someoneElsePatientAge
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSomeoneElsePatientAge = null;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // Without a view model the age text is discarded; the editor still shows it until the
            // next bind rewrites it.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSomeoneElsePatientAge = viewmodel.someoneElsePatientAge;

                viewmodelSomeoneElsePatientAgeJavaLangObjectNull = (viewmodelSomeoneElsePatientAge) != (null);
                if (viewmodelSomeoneElsePatientAgeJavaLangObjectNull) {




                    // This setValue triggers case 0 of onFieldChange when observed.
                    viewmodelSomeoneElsePatientAge.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etOrderByName's text into viewmodel.someoneElsePatientName. etPatientFirstName's
     * listener writes the same LiveData, and bit 0x4 pushes the stored value into both fields.
     */
    public androidx.databinding.InverseBindingListener etOrderByNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.someoneElsePatientName.getValue()
            //         is viewmodel.someoneElsePatientName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrderByName);
            // localize variables for thread safety
            // viewmodel.someoneElsePatientName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSomeoneElsePatientName = null;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.someoneElsePatientName != null
            boolean viewmodelSomeoneElsePatientNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSomeoneElsePatientName = viewmodel.someoneElsePatientName;

                viewmodelSomeoneElsePatientNameJavaLangObjectNull = (viewmodelSomeoneElsePatientName) != (null);
                if (viewmodelSomeoneElsePatientNameJavaLangObjectNull) {




                    viewmodelSomeoneElsePatientName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etPatientAge's text into viewmodel.age as a String. The save click later passes
     * age.getValue() unchanged to updateUserProfile or createPatient.
     */
    public androidx.databinding.InverseBindingListener etPatientAgeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.age.getValue()
            //         is viewmodel.age.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPatientAge);
            // localize variables for thread safety
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.age != null
            boolean viewmodelAgeJavaLangObjectNull = false;
            // viewmodel.age
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAge = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAge = viewmodel.age;

                viewmodelAgeJavaLangObjectNull = (viewmodelAge) != (null);
                if (viewmodelAgeJavaLangObjectNull) {




                    // When observed, this reaches onFieldChange case 11 and bit 0x800, which
                    // rewrites etPatientAge.
                    viewmodelAge.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second writer of someoneElsePatientName, from etPatientFirstName. Variant "B" shows
     * etPatientFirstName and variant "A" shows etOrderByName, so the visible one feeds the shared
     * value.
     */
    public androidx.databinding.InverseBindingListener etPatientFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.someoneElsePatientName.getValue()
            //         is viewmodel.someoneElsePatientName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPatientFirstName);
            // localize variables for thread safety
            // viewmodel.someoneElsePatientName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSomeoneElsePatientName = null;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.someoneElsePatientName != null
            boolean viewmodelSomeoneElsePatientNameJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSomeoneElsePatientName = viewmodel.someoneElsePatientName;

                viewmodelSomeoneElsePatientNameJavaLangObjectNull = (viewmodelSomeoneElsePatientName) != (null);
                if (viewmodelSomeoneElsePatientNameJavaLangObjectNull) {




                    viewmodelSomeoneElsePatientName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etPatientLastName's text into viewmodel.someoneElsePatientLastName. The save path
     * trims that value and sends it as the last name when it creates a patient with relationship
     * id 8.
     */
    public androidx.databinding.InverseBindingListener etPatientLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.someoneElsePatientLastName.getValue()
            //         is viewmodel.someoneElsePatientLastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPatientLastName);
            // localize variables for thread safety
            // viewmodel.someoneElsePatientLastName != null
            boolean viewmodelSomeoneElsePatientLastNameJavaLangObjectNull = false;
            // viewmodel.someoneElsePatientLastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSomeoneElsePatientLastName = null;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSomeoneElsePatientLastName = viewmodel.someoneElsePatientLastName;

                viewmodelSomeoneElsePatientLastNameJavaLangObjectNull = (viewmodelSomeoneElsePatientLastName) != (null);
                if (viewmodelSomeoneElsePatientLastNameJavaLangObjectNull) {




                    // When observed, this reaches onFieldChange case 7 and bit 0x80, which
                    // rewrites etPatientLastName.
                    viewmodelSomeoneElsePatientLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second writer of viewmodel.patientName, from etPatientName. Variant "A" shows etPatientName
     * and variant "B" shows etFirstName, so both editors share one name value.
     */
    public androidx.databinding.InverseBindingListener etPatientNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.patientName.getValue()
            //         is viewmodel.patientName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPatientName);
            // localize variables for thread safety
            // viewmodel.patientName != null
            boolean viewmodelPatientNameJavaLangObjectNull = false;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
            // viewmodel.patientName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPatientName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPatientName = viewmodel.patientName;

                viewmodelPatientNameJavaLangObjectNull = (viewmodelPatientName) != (null);
                if (viewmodelPatientNameJavaLangObjectNull) {




                    // Reaches onFieldChange case 8 like the etFirstName listener, so both editors
                    // get rewritten from this value.
                    viewmodelPatientName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root into a 62-slot array, indices 0 to 61. It places
     * id-only views by sViewsWithIds and the remaining bound views by the layout's binding tags.
     * The null argument means no included layouts are bound.
     */
    public ActivityPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, sViewsWithIds));
    }
    /**
     * Hands every view to the superclass in a fixed field order. The 24 is the number of local
     * field ids, matching registration ids 0 to 23 used by updateLiveDataRegistration and the 24
     * cases in onFieldChange.
     */
    private ActivityPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.RadioGroup) bindings[50]
            , (android.widget.RadioGroup) bindings[57]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[53]
            );
        // Both words start fully set here, but invalidateAll at the end of the constructor
        // replaces them with just the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mDirtyFlags_1 = -1L;
        // Each bound view's tag is cleared now that mapBindings has used it to find the view.
        this.appCompatTextView24.setTag(null);
        this.appCompatTextView55.setTag(null);
        this.appCompatTextView70.setTag(null);
        this.btnSavePatient.setTag(null);
        this.clOrderBy.setTag(null);
        this.clPatientInfo.setTag(null);
        this.clProgressBar.setTag(null);
        this.clRelationship.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etOrderByAge.setTag(null);
        this.etOrderByName.setTag(null);
        this.etPatientAge.setTag(null);
        this.etPatientFirstName.setTag(null);
        this.etPatientLastName.setTag(null);
        this.etPatientName.setTag(null);
        this.ivPolygon.setTag(null);
        // Slot 0 is the layout root. It has no binding expression of its own, but it still needs
        // its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbFemale.setTag(null);
        this.rbFemaleOrderBy.setTag(null);
        this.rbMale.setTag(null);
        this.rbMaleOrderBy.setTag(null);
        this.rbOther.setTag(null);
        this.rbOtherOrderBy.setTag(null);
        this.tvAgeErrorMessage.setTag(null);
        this.tvCustomerNameLabel.setTag(null);
        this.tvDetailsForPrescription.setTag(null);
        this.tvErrorMsgFirstName.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvFirstNameErrorMessage.setTag(null);
        this.tvGenderSelectionErrorMessage.setTag(null);
        this.tvLastName.setTag(null);
        this.tvNameErrorMessage.setTag(null);
        this.tvOrderBy.setTag(null);
        this.tvOrderByAgeErrorMessage.setTag(null);
        this.tvOrderByGenderSelectionErrorMessage.setTag(null);
        this.tvOrderByNameErrorMsg.setTag(null);
        this.tvPatientAgeLabel.setTag(null);
        this.tvPatientFirstName.setTag(null);
        this.tvPatientLastName.setTag(null);
        this.tvRelationSelectionErrorMessage.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback215 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // The integer is the sourceId that _internalCallbackOnClick receives: 1 for mCallback213,
        // 2 for mCallback214 and 3 for mCallback215.
        mCallback213 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback214 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, which installs the listeners and fills every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000000 (bit 25). Every guard mask in executeBindings contains that bit, for
     * example 0x3000001 for etOrderByAge's text, so one call recomputes every value. The block
     * that attaches click listeners and text watchers tests bit 25 alone, and within this class
     * invalidateAll is what sets it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // requestRebind asks the base class to run executeBindings later, rather than updating
        // views inside this call.
        requestRebind();
    }

    /**
     * Returns true while either dirty word has any bit set, meaning a rebind is still owed.
     * executeBindings clears both words as its first step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewmodel is accepted; any other id returns false to tell the caller this layout has
     * no such variable. Passing an object of the wrong class for viewmodel throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1000000 (bit 24), which every value-reading block in executeBindings also tests.
     * A new view model therefore refreshes every view and re-registers every LiveData observer.
     * Bit 25 is not set, so listeners installed earlier stay in place; they read mViewmodel at
     * event time anyway.
     */
    @Override
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding that its viewmodel variable changed, before the rebind
        // request.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateLiveDataRegistration for that
     * LiveData. Each case casts the object back to its LiveData type and delegates to a handler
     * that sets bit 1 << localFieldId in mDirtyFlags. For example, a change to viewmodel.age
     * arrives as id 11 and sets 0x800. A true return tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSomeoneElsePatientAge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowOrderByPatientError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelSomeoneElsePatientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSomeoneElsePatientNameErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowOrderByGenderError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowGenderError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelSomeoneElsePatientLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelPatientName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelShowAgeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelErrorShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelAge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelPageTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelAgeErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewmodelShowRelationError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewmodelShowOrderBy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewmodelIsSelfSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewmodelGenderErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewmodelNameErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewmodelShowOrderByAgeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewmodelShowPatientError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewmodelGender((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeViewmodelPatientExperimentVariant((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 23 change nothing and request no rebind.
        return false;
    }
    /**
     * Id 0, someoneElsePatientAge: sets bit 0x1, which refreshes only etOrderByAge's text. Only
     * fieldId BR._all counts, the id a LiveData change is reported with; any other id returns
     * false without marking anything.
     */
    private boolean onChangeViewmodelSomeoneElsePatientAge(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSomeoneElsePatientAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, showOrderByPatientError: bit 0x2 refreshes the backgrounds of etOrderByName and
     * etPatientFirstName and the visibility of tvOrderByNameErrorMsg and tvErrorMsgFirstName.
     */
    private boolean onChangeViewmodelShowOrderByPatientError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowOrderByPatientError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, someoneElsePatientName: bit 0x4 rewrites the text of both etOrderByName and
     * etPatientFirstName.
     */
    private boolean onChangeViewmodelSomeoneElsePatientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSomeoneElsePatientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3: bit 0x8 refreshes only tvErrorMsgFirstName's text; that view's visibility is driven by
     * bit 0x2 together with the variant.
     */
    private boolean onChangeViewmodelSomeoneElsePatientNameErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSomeoneElsePatientNameErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4: bit 0x10 toggles tvOrderByGenderSelectionErrorMessage between VISIBLE and GONE; its
     * text depends on the variant instead.
     */
    private boolean onChangeViewmodelShowOrderByGenderError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowOrderByGenderError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5: bit 0x20 toggles tvGenderSelectionErrorMessage between VISIBLE and GONE.
     */
    private boolean onChangeViewmodelShowGenderError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowGenderError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6: bit 0x40 rewrites etLastName.
     */
    private boolean onChangeViewmodelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7: bit 0x80 rewrites etPatientLastName.
     */
    private boolean onChangeViewmodelSomeoneElsePatientLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSomeoneElsePatientLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8: bit 0x100 rewrites etFirstName and etPatientName with the same value.
     */
    private boolean onChangeViewmodelPatientName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPatientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9: bit 0x200 swaps etPatientAge's background and toggles tvAgeErrorMessage.
     */
    private boolean onChangeViewmodelShowAgeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowAgeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10: bit 0x400 recomputes the shared visibility of clOrderBy and clPatientInfo, which also
     * depends on isSelfSelected.
     */
    private boolean onChangeViewmodelErrorShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelErrorShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11: bit 0x800 rewrites etPatientAge.
     */
    private boolean onChangeViewmodelAge(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12: bit 0x1000 rewrites appCompatTextView24 with the page title.
     */
    private boolean onChangeViewmodelPageTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13: bit 0x2000 rewrites both tvAgeErrorMessage and tvOrderByAgeErrorMessage from one
     * message.
     */
    private boolean onChangeViewmodelAgeErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAgeErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14: bit 0x4000 toggles tvRelationSelectionErrorMessage.
     */
    private boolean onChangeViewmodelShowRelationError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowRelationError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15: bit 0x8000 recomputes ivPolygon's visibility.
     */
    private boolean onChangeViewmodelShowOrderBy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowOrderBy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16: bit 0x10000 toggles clProgressBar.
     */
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17: bit 0x20000 reaches the most views. It drives the colors and backgrounds of
     * appCompatTextView55 and appCompatTextView70, and also ivPolygon and the clOrderBy and
     * clPatientInfo pair, because masks 0x3028000 and 0x3020400 both include it.
     */
    private boolean onChangeViewmodelIsSelfSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsSelfSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18: bit 0x40000 rewrites tvGenderSelectionErrorMessage's text.
     */
    private boolean onChangeViewmodelGenderErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelGenderErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19: bit 0x80000 rewrites tvFirstNameErrorMessage and tvNameErrorMessage with one message.
     */
    private boolean onChangeViewmodelNameErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelNameErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20: bit 0x100000 swaps etOrderByAge's background and toggles tvOrderByAgeErrorMessage.
     */
    private boolean onChangeViewmodelShowOrderByAgeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowOrderByAgeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21: bit 0x200000 swaps the backgrounds of etFirstName and etPatientName and recomputes
     * the two name-error visibilities.
     */
    private boolean onChangeViewmodelShowPatientError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowPatientError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 22: bit 0x400000 rechecks rbMale, rbFemale and rbOther.
     */
    private boolean onChangeViewmodelGender(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 23: bit 0x800000 re-runs the variant block, which sets many visibilities. The bit is also
     * part of masks 0x3800002 and 0x3a00000, so the variant-dependent error visibilities follow
     * it.
     */
    private boolean onChangeViewmodelPatientExperimentVariant(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPatientExperimentVariant, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each dirty LiveData and computes the value each view
     * needs; then it writes only to views whose guard mask matched. Bits above 25 in the local
     * dirtyFlags, and the bits in dirtyFlags1, are set during the pass to record which side of a
     * condition was taken. They are used later in this pass and are not stored back into the
     * fields.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // The words are copied and cleared under the lock. A LiveData change that arrives while
        // views are being updated therefore sets fresh bits and triggers another pass, instead of
        // being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // mViewmodel is read once, so every value in this pass comes from the same view model even
        // if setViewmodel runs in the meantime.
        PatientProfileViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSomeoneElsePatientAgeGetValue = null;
        boolean viewmodelShowOrderByPatientErrorGetValue = false;
        Drawable etOrderByNameBackground = null;
        Drawable etPatientFirstNameBackground = null;
        java.lang.String viewmodelSomeoneElsePatientNameGetValue = null;
        boolean rbMaleOrderByChecked = false;
        boolean rbFemaleOrderByChecked = false;
        boolean rbOtherOrderByChecked = false;
        int clRelationshipVisibility = 0;
        java.lang.String tvPatientAgeLabelText = null;
        java.lang.String tvCustomerNameLabelText = null;
        java.lang.String viewmodelSomeoneElsePatientNameErrorMsgGetValue = null;
        int tvOrderByGenderSelectionErrorMessageVisibility = 0;
        int tvGenderSelectionErrorMessageVisibility = 0;
        java.lang.String viewmodelLastNameGetValue = null;
        java.lang.String viewmodelSomeoneElsePatientLastNameGetValue = null;
        java.lang.String viewmodelPatientNameGetValue = null;
        Drawable etPatientAgeBackground = null;
        int tvAgeErrorMessageVisibility = 0;
        boolean viewmodelErrorShownGetValueNot = false;
        java.lang.String viewmodelAgeGetValue = null;
        java.lang.String viewmodelPageTitleGetValue = null;
        java.lang.String viewmodelAgeErrorMessageGetValue = null;
        int tvRelationSelectionErrorMessageVisibility = 0;
        boolean viewmodelShowOrderByGetValue = false;
        int clProgressBarVisibility = 0;
        LiveData<java.lang.Boolean> viewmodelIsSelfSelected = null;
        java.lang.Boolean viewmodelIsSelfSelectedGetValue = null;
        int appCompatTextView70TextColor = 0;
        Drawable appCompatTextView70Background = null;
        int appCompatTextView55TextColor = 0;
        Drawable appCompatTextView55Background = null;
        java.lang.String viewmodelGenderErrorMessageGetValue = null;
        java.lang.String viewmodelNameErrorMessageGetValue = null;
        int tvOrderByAgeErrorMessageVisibility = 0;
        Drawable etOrderByAgeBackground = null;
        boolean viewmodelShowPatientErrorGetValue = false;
        Drawable etFirstNameBackground = null;
        Drawable etPatientNameBackground = null;
        boolean rbFemaleChecked = false;
        boolean rbOtherChecked = false;
        boolean rbMaleChecked = false;
        LiveData<java.lang.String> viewmodelPatientExperimentVariant = null;
        java.lang.String viewmodelPatientExperimentVariantGetValue = null;
        boolean viewmodelPatientExperimentVariantEqualsA = false;
        boolean viewmodelPatientExperimentVariantEqualsB = false;
        int viewmodelPatientExperimentVariantEqualsAVisibility = 0;
        int viewmodelPatientExperimentVariantEqualsBVisibility = 0;
        java.lang.String tvOrderByGenderSelectionErrorMessageText = null;
        boolean viewmodelIsSelfSelectedGetValueNot = false;

        // 0x3ffffff covers bits 0 to 25: every LiveData bit plus the view-model and full-rebind
        // bits. When none of them is set, all reads are skipped.
        if ((dirtyFlags & 0x3ffffffL) != 0) {
            // Each block follows one pattern: fetch the LiveData from the view model, re-register
            // it under its id, then read its current value. updateLiveDataRegistration moves the
            // observer when the view model hands out a different LiveData, and drops it when the
            // reference is null.
            if ((dirtyFlags & 0x3000001L) != 0) {
                LiveData<java.lang.String> viewmodelSomeoneElsePatientAge = null;
                if (viewmodel != null) {
                    // read viewmodel.someoneElsePatientAge
                    viewmodelSomeoneElsePatientAge = viewmodel.someoneElsePatientAge;
                }
                // Registration id 0 must match case 0 in onFieldChange; otherwise a change here
                // would mark the wrong views dirty.
                updateLiveDataRegistration(0, viewmodelSomeoneElsePatientAge);

                if (viewmodelSomeoneElsePatientAge != null) {
                    // read viewmodel.someoneElsePatientAge.getValue()
                    viewmodelSomeoneElsePatientAgeGetValue = viewmodelSomeoneElsePatientAge.getValue();
                }
            }
            // The mask adds bit 23, the variant, because tvOrderByNameErrorMsg and
            // tvErrorMsgFirstName depend on this flag and the variant together. A variant change
            // rereads the flag so that the combination uses a current value.
            if ((dirtyFlags & 0x3800002L) != 0) {
                LiveData<java.lang.Boolean> viewmodelShowOrderByPatientError = null;
                if (viewmodel != null) {
                    // read viewmodel.showOrderByPatientError
                    viewmodelShowOrderByPatientError = viewmodel.showOrderByPatientError;
                }
                updateLiveDataRegistration(1, viewmodelShowOrderByPatientError);

                // read viewmodel.showOrderByPatientError.getValue()
                viewmodelShowOrderByPatientErrorGetValue = safeUnbox(viewmodelShowOrderByPatientError != null ? viewmodelShowOrderByPatientError.getValue() : null);
                // safeUnbox has already turned a missing LiveData or a null value into false, so
                // an unset flag means no error is shown.
                if((dirtyFlags & 0x3000002L) != 0) {
                    if (viewmodelShowOrderByPatientErrorGetValue) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags1 |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags1 |= 0x10L;
                    }
                }
                // When the flag is true, 0x800000000 and dirtyFlags1 0x2 make the later variant
                // block compute both the "A" and the "B" match. When it is false, those reads are
                // skipped, which does not change the result because both error visibilities
                // require this flag to be true.
                if((dirtyFlags & 0x3800002L) != 0) {
                    if (viewmodelShowOrderByPatientErrorGetValue) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags1 |= 0x2L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags1 |= 0x1L;
                    }
                }
                // Backgrounds are rebuilt only when the flag itself or the view model changed;
                // mask 0x3000002 lacks bit 23, so a variant change alone leaves them. Each
                // drawable is resolved through the context of the view it is meant for.
                if((dirtyFlags & 0x3000002L) != 0) {
                    // read viewmodel.showOrderByPatientError.getValue() ? @drawable/drawable_new_login_invalid_edittext : @drawable/edittext_focus_not_focus_bg_corner_6
                    etOrderByNameBackground = (viewmodelShowOrderByPatientErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(etOrderByName.getContext(), R.drawable.drawable_new_login_invalid_edittext)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(etOrderByName.getContext(), R.drawable.edittext_focus_not_focus_bg_corner_6));
                    // read viewmodel.showOrderByPatientError.getValue() ? @drawable/drawable_new_login_invalid_edittext : @drawable/edittext_focus_not_focus_bg_corner_6
                    etPatientFirstNameBackground = (viewmodelShowOrderByPatientErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(etPatientFirstName.getContext(), R.drawable.drawable_new_login_invalid_edittext)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(etPatientFirstName.getContext(), R.drawable.edittext_focus_not_focus_bg_corner_6));
                }
            }
            // Registration id 2 feeds both etOrderByName and etPatientFirstName from one value.
            if ((dirtyFlags & 0x3000004L) != 0) {
                LiveData<java.lang.String> viewmodelSomeoneElsePatientName = null;
                if (viewmodel != null) {
                    // read viewmodel.someoneElsePatientName
                    viewmodelSomeoneElsePatientName = viewmodel.someoneElsePatientName;
                }
                updateLiveDataRegistration(2, viewmodelSomeoneElsePatientName);

                if (viewmodelSomeoneElsePatientName != null) {
                    // read viewmodel.someoneElsePatientName.getValue()
                    viewmodelSomeoneElsePatientNameGetValue = viewmodelSomeoneElsePatientName.getValue();
                }
            }
            // someoneElsePatientGender and isMySelfExists are plain fields, not LiveData, so they
            // are read only when bit 24 or 25 is set. Changing them later does not update the
            // views until setViewmodel or invalidateAll runs again.
            if ((dirtyFlags & 0x3000000L) != 0) {
                int viewmodelSomeoneElsePatientGender = 0;
                boolean viewmodelIsMySelfExists = false;
                if (viewmodel != null) {
                    // read viewmodel.someoneElsePatientGender
                    viewmodelSomeoneElsePatientGender = viewmodel.someoneElsePatientGender;
                    // read viewmodel.isMySelfExists
                    viewmodelIsMySelfExists = viewmodel.isMySelfExists;
                }
                if((dirtyFlags & 0x3000000L) != 0) {
                    if (viewmodelIsMySelfExists) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Codes 8, 9 and 10 check rbMaleOrderBy, rbFemaleOrderBy and rbOtherOrderBy
                // respectively. Any other value, including the default 0 when there is no view
                // model, leaves all three unchecked. For example, 9 gives false, true, false.
                rbMaleOrderByChecked = viewmodelSomeoneElsePatientGender == 8;
                rbFemaleOrderByChecked = viewmodelSomeoneElsePatientGender == 9;
                rbOtherOrderByChecked = viewmodelSomeoneElsePatientGender == 10;
                // When isMySelfExists is true the relationship section is hidden with GONE, so it
                // takes no space in the layout.
                clRelationshipVisibility = (viewmodelIsMySelfExists) ? (View.GONE) : (View.VISIBLE);
                boolean viewmodelIsMySelfExistsNot = !viewmodelIsMySelfExists;
                if((dirtyFlags & 0x3000000L) != 0) {
                    if (viewmodelIsMySelfExistsNot) {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // With isMySelfExists false the labels read "Age" and the full_name string
                // resource; with it true they read "Patient's age" and "Patient's name".
                tvPatientAgeLabelText = (viewmodelIsMySelfExistsNot) ? ("Age") : ("Patient's age");
                tvCustomerNameLabelText = (viewmodelIsMySelfExistsNot) ? (tvCustomerNameLabel.getResources().getString(R.string.full_name)) : ("Patient's name");
            }
            // Registration id 3 is only the text of tvErrorMsgFirstName; its visibility comes from
            // the showOrderByPatientError combination further down.
            if ((dirtyFlags & 0x3000008L) != 0) {
                LiveData<java.lang.String> viewmodelSomeoneElsePatientNameErrorMsg = null;
                if (viewmodel != null) {
                    // read viewmodel.someoneElsePatientNameErrorMsg
                    viewmodelSomeoneElsePatientNameErrorMsg = viewmodel.someoneElsePatientNameErrorMsg;
                }
                updateLiveDataRegistration(3, viewmodelSomeoneElsePatientNameErrorMsg);

                if (viewmodelSomeoneElsePatientNameErrorMsg != null) {
                    // read viewmodel.someoneElsePatientNameErrorMsg.getValue()
                    viewmodelSomeoneElsePatientNameErrorMsgGetValue = viewmodelSomeoneElsePatientNameErrorMsg.getValue();
                }
            }
            // A null or false showOrderByGenderError hides its message with GONE.
            if ((dirtyFlags & 0x3000010L) != 0) {
                LiveData<java.lang.Boolean> viewmodelShowOrderByGenderError = null;
                if (viewmodel != null) {
                    // read viewmodel.showOrderByGenderError
                    viewmodelShowOrderByGenderError = viewmodel.showOrderByGenderError;
                }
                updateLiveDataRegistration(4, viewmodelShowOrderByGenderError);

                // read viewmodel.showOrderByGenderError.getValue()
                boolean viewmodelShowOrderByGenderErrorGetValue = safeUnbox(viewmodelShowOrderByGenderError != null ? viewmodelShowOrderByGenderError.getValue() : null);
                if((dirtyFlags & 0x3000010L) != 0) {
                    if (viewmodelShowOrderByGenderErrorGetValue) {
                            dirtyFlags1 |= 0x200L;
                    }
                    else {
                            dirtyFlags1 |= 0x100L;
                    }
                }
                tvOrderByGenderSelectionErrorMessageVisibility = (viewmodelShowOrderByGenderErrorGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            // Same pattern as the block above for the patient's own gender error, under
            // registration id 5.
            if ((dirtyFlags & 0x3000020L) != 0) {
                LiveData<java.lang.Boolean> viewmodelShowGenderError = null;
                if (viewmodel != null) {
                    // read viewmodel.showGenderError
                    viewmodelShowGenderError = viewmodel.showGenderError;
                }
                updateLiveDataRegistration(5, viewmodelShowGenderError);

                // read viewmodel.showGenderError.getValue()
                boolean viewmodelShowGenderErrorGetValue = safeUnbox(viewmodelShowGenderError != null ? viewmodelShowGenderError.getValue() : null);
                if((dirtyFlags & 0x3000020L) != 0) {
                    if (viewmodelShowGenderErrorGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                tvGenderSelectionErrorMessageVisibility = (viewmodelShowGenderErrorGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            // Registration id 6 is read into a String that goes only into etLastName.
            if ((dirtyFlags & 0x3000040L) != 0) {
                LiveData<java.lang.String> viewmodelLastName = null;
                if (viewmodel != null) {
                    // read viewmodel.lastName
                    viewmodelLastName = viewmodel.lastName;
                }
                updateLiveDataRegistration(6, viewmodelLastName);

                if (viewmodelLastName != null) {
                    // read viewmodel.lastName.getValue()
                    viewmodelLastNameGetValue = viewmodelLastName.getValue();
                }
            }
            // Registration id 7 is read for etPatientLastName.
            if ((dirtyFlags & 0x3000080L) != 0) {
                LiveData<java.lang.String> viewmodelSomeoneElsePatientLastName = null;
                if (viewmodel != null) {
                    // read viewmodel.someoneElsePatientLastName
                    viewmodelSomeoneElsePatientLastName = viewmodel.someoneElsePatientLastName;
                }
                updateLiveDataRegistration(7, viewmodelSomeoneElsePatientLastName);

                if (viewmodelSomeoneElsePatientLastName != null) {
                    // read viewmodel.someoneElsePatientLastName.getValue()
                    viewmodelSomeoneElsePatientLastNameGetValue = viewmodelSomeoneElsePatientLastName.getValue();
                }
            }
            // Registration id 8 holds the value shared by etFirstName and etPatientName.
            if ((dirtyFlags & 0x3000100L) != 0) {
                LiveData<java.lang.String> viewmodelPatientName = null;
                if (viewmodel != null) {
                    // read viewmodel.patientName
                    viewmodelPatientName = viewmodel.patientName;
                }
                updateLiveDataRegistration(8, viewmodelPatientName);

                if (viewmodelPatientName != null) {
                    // read viewmodel.patientName.getValue()
                    viewmodelPatientNameGetValue = viewmodelPatientName.getValue();
                }
            }
            // This block picks the resource id first and makes a single getDrawable call, which
            // gives the same drawable as the two-call form used elsewhere.
            if ((dirtyFlags & 0x3000200L) != 0) {
                LiveData<java.lang.Boolean> viewmodelShowAgeError = null;
                if (viewmodel != null) {
                    // read viewmodel.showAgeError
                    viewmodelShowAgeError = viewmodel.showAgeError;
                }
                updateLiveDataRegistration(9, viewmodelShowAgeError);

                // read viewmodel.showAgeError.getValue()
                boolean viewmodelShowAgeErrorGetValue = safeUnbox(viewmodelShowAgeError != null ? viewmodelShowAgeError.getValue() : null);
                if((dirtyFlags & 0x3000200L) != 0) {
                    if (viewmodelShowAgeErrorGetValue) {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // read viewmodel.showAgeError.getValue() ? @drawable/drawable_new_login_invalid_edittext : @drawable/edittext_focus_not_focus_bg_corner_6
                etPatientAgeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(etPatientAge.getContext(), (viewmodelShowAgeErrorGetValue) ? (R.drawable.drawable_new_login_invalid_edittext) : (R.drawable.edittext_focus_not_focus_bg_corner_6));
                tvAgeErrorMessageVisibility = (viewmodelShowAgeErrorGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            // The mask includes bit 17 because patientInfoVisibility combines a false errorShown
            // with a false isSelfSelected, and the value is kept negated. When the negation is
            // true, dirtyFlags1 bit 0x2000000 makes the later block reread isSelfSelected.
            if ((dirtyFlags & 0x3020400L) != 0) {
                LiveData<java.lang.Boolean> viewmodelErrorShown = null;
                if (viewmodel != null) {
                    // read viewmodel.errorShown
                    viewmodelErrorShown = viewmodel.errorShown;
                }
                updateLiveDataRegistration(10, viewmodelErrorShown);

                // read !viewmodel.errorShown.getValue()
                viewmodelErrorShownGetValueNot = !safeUnbox(viewmodelErrorShown != null ? viewmodelErrorShown.getValue() : null);
                if((dirtyFlags & 0x3020400L) != 0) {
                    if (viewmodelErrorShownGetValueNot) {
                        dirtyFlags1 |= 0x2000000L;
                    }
                    else {
                        dirtyFlags1 |= 0x1000000L;
                    }
                }
            }
            // Registration id 11, the age text for etPatientAge.
            if ((dirtyFlags & 0x3000800L) != 0) {
                LiveData<java.lang.String> viewmodelAge = null;
                if (viewmodel != null) {
                    // read viewmodel.age
                    viewmodelAge = viewmodel.age;
                }
                updateLiveDataRegistration(11, viewmodelAge);

                if (viewmodelAge != null) {
                    // read viewmodel.age.getValue()
                    viewmodelAgeGetValue = viewmodelAge.getValue();
                }
            }
            // Registration id 12; a null title clears appCompatTextView24.
            if ((dirtyFlags & 0x3001000L) != 0) {
                LiveData<java.lang.String> viewmodelPageTitle = null;
                if (viewmodel != null) {
                    // read viewmodel.pageTitle
                    viewmodelPageTitle = viewmodel.pageTitle;
                }
                updateLiveDataRegistration(12, viewmodelPageTitle);

                if (viewmodelPageTitle != null) {
                    // read viewmodel.pageTitle.getValue()
                    viewmodelPageTitleGetValue = viewmodelPageTitle.getValue();
                }
            }
            // Registration id 13; one message feeds both age error views.
            if ((dirtyFlags & 0x3002000L) != 0) {
                LiveData<java.lang.String> viewmodelAgeErrorMessage = null;
                if (viewmodel != null) {
                    // read viewmodel.ageErrorMessage
                    viewmodelAgeErrorMessage = viewmodel.ageErrorMessage;
                }
                updateLiveDataRegistration(13, viewmodelAgeErrorMessage);

                if (viewmodelAgeErrorMessage != null) {
                    // read viewmodel.ageErrorMessage.getValue()
                    viewmodelAgeErrorMessageGetValue = viewmodelAgeErrorMessage.getValue();
                }
            }
            // Registration id 14 drives only the visibility of tvRelationSelectionErrorMessage.
            if ((dirtyFlags & 0x3004000L) != 0) {
                LiveData<java.lang.Boolean> viewmodelShowRelationError = null;
                if (viewmodel != null) {
                    // read viewmodel.showRelationError
                    viewmodelShowRelationError = viewmodel.showRelationError;
                }
                updateLiveDataRegistration(14, viewmodelShowRelationError);

                // read viewmodel.showRelationError.getValue()
                boolean viewmodelShowRelationErrorGetValue = safeUnbox(viewmodelShowRelationError != null ? viewmodelShowRelationError.getValue() : null);
                if((dirtyFlags & 0x3004000L) != 0) {
                    if (viewmodelShowRelationErrorGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                tvRelationSelectionErrorMessageVisibility = (viewmodelShowRelationErrorGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            // The mask includes bit 17 because ivPolygon's visibility combines showOrderBy with a
            // false isSelfSelected. When showOrderBy is true, bit 0x2000000000 triggers the later
            // isSelfSelected read.
            if ((dirtyFlags & 0x3028000L) != 0) {
                LiveData<java.lang.Boolean> viewmodelShowOrderBy = null;
                if (viewmodel != null) {
                    // read viewmodel.showOrderBy
                    viewmodelShowOrderBy = viewmodel.showOrderBy;
                }
                updateLiveDataRegistration(15, viewmodelShowOrderBy);

                // read viewmodel.showOrderBy.getValue()
                viewmodelShowOrderByGetValue = safeUnbox(viewmodelShowOrderBy != null ? viewmodelShowOrderBy.getValue() : null);
                if((dirtyFlags & 0x3028000L) != 0) {
                    if (viewmodelShowOrderByGetValue) {
                        dirtyFlags |= 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            // A null showLoading counts as false, which hides clProgressBar.
            if ((dirtyFlags & 0x3010000L) != 0) {
                LiveData<java.lang.Boolean> viewmodelShowLoading = null;
                if (viewmodel != null) {
                    // read viewmodel.showLoading
                    viewmodelShowLoading = viewmodel.showLoading;
                }
                updateLiveDataRegistration(16, viewmodelShowLoading);

                // read viewmodel.showLoading.getValue()
                boolean viewmodelShowLoadingGetValue = safeUnbox(viewmodelShowLoading != null ? viewmodelShowLoading.getValue() : null);
                if((dirtyFlags & 0x3010000L) != 0) {
                    if (viewmodelShowLoadingGetValue) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                clProgressBarVisibility = (viewmodelShowLoadingGetValue) ? (View.VISIBLE) : (View.GONE);
            }
            // The two choice buttons always show opposite states. When isSelfSelected is true,
            // appCompatTextView55 gets the blue fill background and color_button_blue text, while
            // appCompatTextView70 gets the grey border and filter_dark text. False swaps them. A
            // null value unboxes to false, so appCompatTextView70 then looks selected.
            if ((dirtyFlags & 0x3020000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isSelfSelected
                    viewmodelIsSelfSelected = viewmodel.isSelfSelected;
                }
                updateLiveDataRegistration(17, viewmodelIsSelfSelected);

                if (viewmodelIsSelfSelected != null) {
                    // read viewmodel.isSelfSelected.getValue()
                    viewmodelIsSelfSelectedGetValue = viewmodelIsSelfSelected.getValue();
                }
                // The boxed value stays in viewmodelIsSelfSelectedGetValue so the later block can
                // fall back on it when the LiveData reference is null.
                boolean viewmodelIsSelfSelectedGetValueUnboxed = safeUnbox(viewmodelIsSelfSelectedGetValue);
                if((dirtyFlags & 0x3020000L) != 0) {
                    if (viewmodelIsSelfSelectedGetValueUnboxed) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags1 |= 0x80L;
                        dirtyFlags1 |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags1 |= 0x40L;
                        dirtyFlags1 |= 0x400L;
                    }
                }
                // read viewmodel.isSelfSelected.getValue() ? @color/filter_dark : @color/color_button_blue
                appCompatTextView70TextColor = (viewmodelIsSelfSelectedGetValueUnboxed) ? (getColorFromResource(appCompatTextView70, R.color.filter_dark)) : (getColorFromResource(appCompatTextView70, R.color.color_button_blue));
                // read viewmodel.isSelfSelected.getValue() ? @drawable/selector_grey_border_white_bg_corner_20 : @drawable/selector_blue_border_fill_bg_corner_20
                appCompatTextView70Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatTextView70.getContext(), (viewmodelIsSelfSelectedGetValueUnboxed) ? (R.drawable.selector_grey_border_white_bg_corner_20) : (R.drawable.selector_blue_border_fill_bg_corner_20));
                // read viewmodel.isSelfSelected.getValue() ? @color/color_button_blue : @color/filter_dark
                appCompatTextView55TextColor = (viewmodelIsSelfSelectedGetValueUnboxed) ? (getColorFromResource(appCompatTextView55, R.color.color_button_blue)) : (getColorFromResource(appCompatTextView55, R.color.filter_dark));
                // read viewmodel.isSelfSelected.getValue() ? @drawable/selector_blue_border_fill_bg_corner_20 : @drawable/selector_grey_border_white_bg_corner_20
                appCompatTextView55Background = (viewmodelIsSelfSelectedGetValueUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatTextView55.getContext(), R.drawable.selector_blue_border_fill_bg_corner_20)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(appCompatTextView55.getContext(), R.drawable.selector_grey_border_white_bg_corner_20));
            }
            // Registration id 18 gives the text of tvGenderSelectionErrorMessage.
            if ((dirtyFlags & 0x3040000L) != 0) {
                LiveData<java.lang.String> viewmodelGenderErrorMessage = null;
                if (viewmodel != null) {
                    // read viewmodel.genderErrorMessage
                    viewmodelGenderErrorMessage = viewmodel.genderErrorMessage;
                }
                updateLiveDataRegistration(18, viewmodelGenderErrorMessage);

                if (viewmodelGenderErrorMessage != null) {
                    // read viewmodel.genderErrorMessage.getValue()
                    viewmodelGenderErrorMessageGetValue = viewmodelGenderErrorMessage.getValue();
                }
            }
            // Registration id 19; one message feeds both name error views, and only one of them is
            // visible per variant.
            if ((dirtyFlags & 0x3080000L) != 0) {
                LiveData<java.lang.String> viewmodelNameErrorMessage = null;
                if (viewmodel != null) {
                    // read viewmodel.nameErrorMessage
                    viewmodelNameErrorMessage = viewmodel.nameErrorMessage;
                }
                updateLiveDataRegistration(19, viewmodelNameErrorMessage);

                if (viewmodelNameErrorMessage != null) {
                    // read viewmodel.nameErrorMessage.getValue()
                    viewmodelNameErrorMessageGetValue = viewmodelNameErrorMessage.getValue();
                }
            }
            // A true flag turns etOrderByAge's border to the invalid drawable and shows
            // tvOrderByAgeErrorMessage; false restores both.
            if ((dirtyFlags & 0x3100000L) != 0) {
                LiveData<java.lang.Boolean> viewmodelShowOrderByAgeError = null;
                if (viewmodel != null) {
                    // read viewmodel.showOrderByAgeError
                    viewmodelShowOrderByAgeError = viewmodel.showOrderByAgeError;
                }
                updateLiveDataRegistration(20, viewmodelShowOrderByAgeError);

                // read viewmodel.showOrderByAgeError.getValue()
                boolean viewmodelShowOrderByAgeErrorGetValue = safeUnbox(viewmodelShowOrderByAgeError != null ? viewmodelShowOrderByAgeError.getValue() : null);
                if((dirtyFlags & 0x3100000L) != 0) {
                    if (viewmodelShowOrderByAgeErrorGetValue) {
                            dirtyFlags1 |= 0x2000L;
                            dirtyFlags1 |= 0x20000000L;
                    }
                    else {
                            dirtyFlags1 |= 0x1000L;
                            dirtyFlags1 |= 0x10000000L;
                    }
                }
                // read viewmodel.showOrderByAgeError.getValue() ? View.VISIBLE : View.GONE
                tvOrderByAgeErrorMessageVisibility = (viewmodelShowOrderByAgeErrorGetValue) ? (View.VISIBLE) : (View.GONE);
                // read viewmodel.showOrderByAgeError.getValue() ? @drawable/drawable_new_login_invalid_edittext : @drawable/edittext_focus_not_focus_bg_corner_6
                etOrderByAgeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(etOrderByAge.getContext(), (viewmodelShowOrderByAgeErrorGetValue) ? (R.drawable.drawable_new_login_invalid_edittext) : (R.drawable.edittext_focus_not_focus_bg_corner_6));
            }
            // The mask includes bit 23 for the same reason as the showOrderByPatientError block.
            // When the flag is true, 0x80000000000000 and dirtyFlags1 0x80000 are set and drive
            // the later variant read.
            if ((dirtyFlags & 0x3a00000L) != 0) {
                LiveData<java.lang.Boolean> viewmodelShowPatientError = null;
                if (viewmodel != null) {
                    // read viewmodel.showPatientError
                    viewmodelShowPatientError = viewmodel.showPatientError;
                }
                updateLiveDataRegistration(21, viewmodelShowPatientError);

                // read viewmodel.showPatientError.getValue()
                viewmodelShowPatientErrorGetValue = safeUnbox(viewmodelShowPatientError != null ? viewmodelShowPatientError.getValue() : null);
                if((dirtyFlags & 0x3a00000L) != 0) {
                    if (viewmodelShowPatientErrorGetValue) {
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags1 |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags1 |= 0x40000L;
                    }
                }
                // These bits record the branch for the two backgrounds below, which are rebuilt
                // only on a change of the flag or the view model.
                if((dirtyFlags & 0x3200000L) != 0) {
                    if (viewmodelShowPatientErrorGetValue) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                // The backgrounds of etFirstName and etPatientName change together, whichever of
                // the two is visible.
                if((dirtyFlags & 0x3200000L) != 0) {
                    // read viewmodel.showPatientError.getValue() ? @drawable/drawable_new_login_invalid_edittext : @drawable/edittext_focus_not_focus_bg_corner_6
                    etFirstNameBackground = (viewmodelShowPatientErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(etFirstName.getContext(), R.drawable.drawable_new_login_invalid_edittext)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(etFirstName.getContext(), R.drawable.edittext_focus_not_focus_bg_corner_6));
                    // read viewmodel.showPatientError.getValue() ? @drawable/drawable_new_login_invalid_edittext : @drawable/edittext_focus_not_focus_bg_corner_6
                    etPatientNameBackground = (viewmodelShowPatientErrorGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(etPatientName.getContext(), R.drawable.drawable_new_login_invalid_edittext)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(etPatientName.getContext(), R.drawable.edittext_focus_not_focus_bg_corner_6));
                }
            }
            // Uses the same 8, 9 and 10 mapping as the order-by buttons, but reads it from the
            // gender LiveData. A null value unboxes to 0 and clears all three buttons.
            if ((dirtyFlags & 0x3400000L) != 0) {
                LiveData<java.lang.Integer> viewmodelGender = null;
                if (viewmodel != null) {
                    // read viewmodel.gender
                    viewmodelGender = viewmodel.gender;
                }
                updateLiveDataRegistration(22, viewmodelGender);

                // read viewmodel.gender.getValue()
                int viewmodelGenderGetValue = safeUnbox(viewmodelGender != null ? viewmodelGender.getValue() : null);
                rbFemaleChecked = viewmodelGenderGetValue == 9;
                rbOtherChecked = viewmodelGenderGetValue == 10;
                rbMaleChecked = viewmodelGenderGetValue == 8;
            }
            // Registration id 23. The same id is registered again in the later variant block,
            // which keeps one observer on the same LiveData.
            if ((dirtyFlags & 0x3800000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.patientExperimentVariant
                    viewmodelPatientExperimentVariant = viewmodel.patientExperimentVariant;
                }
                updateLiveDataRegistration(23, viewmodelPatientExperimentVariant);

                if (viewmodelPatientExperimentVariant != null) {
                    // read viewmodel.patientExperimentVariant.getValue()
                    viewmodelPatientExperimentVariantGetValue = viewmodelPatientExperimentVariant.getValue();
                }

                // A null variant leaves both matches false. equals is case-sensitive, so "a"
                // matches neither.
                if (viewmodelPatientExperimentVariantGetValue != null) {
                    // read viewmodel.patientExperimentVariant.getValue().equals("A")
                    viewmodelPatientExperimentVariantEqualsA = viewmodelPatientExperimentVariantGetValue.equals("A");
                    // read viewmodel.patientExperimentVariant.getValue().equals("B")
                    viewmodelPatientExperimentVariantEqualsB = viewmodelPatientExperimentVariantGetValue.equals("B");
                }
                if((dirtyFlags & 0x3800000L) != 0) {
                    if (viewmodelPatientExperimentVariantEqualsA) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if((dirtyFlags & 0x3800000L) != 0) {
                    if (viewmodelPatientExperimentVariantEqualsB) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // read viewmodel.patientExperimentVariant.getValue().equals("A") ? View.VISIBLE : View.GONE
                viewmodelPatientExperimentVariantEqualsAVisibility = (viewmodelPatientExperimentVariantEqualsA) ? (View.VISIBLE) : (View.GONE);
                // read viewmodel.patientExperimentVariant.getValue().equals("B") ? View.VISIBLE : View.GONE
                viewmodelPatientExperimentVariantEqualsBVisibility = (viewmodelPatientExperimentVariantEqualsB) ? (View.VISIBLE) : (View.GONE);
                // Only "B" selects the shorter message; "A", null or any other value gets the
                // patient's-gender wording.
                tvOrderByGenderSelectionErrorMessageText = (viewmodelPatientExperimentVariantEqualsB) ? ("Please select gender") : ("Please select patient\u2019s gender");
            }
        }
        // isSelfSelected is needed again when the order-by section or the error state changed
        if ((dirtyFlags & 0x2000000000L) != 0 || (dirtyFlags1 & 0x2000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.isSelfSelected
                viewmodelIsSelfSelected = viewmodel.isSelfSelected;
            }
            updateLiveDataRegistration(17, viewmodelIsSelfSelected);

            boolean viewmodelIsSelfSelectedGetValueUnboxed = safeUnbox(viewmodelIsSelfSelected != null ? viewmodelIsSelfSelected.getValue() : viewmodelIsSelfSelectedGetValue);
            if((dirtyFlags & 0x3020000L) != 0) {
                if (viewmodelIsSelfSelectedGetValueUnboxed) {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags1 |= 0x80L;
                    dirtyFlags1 |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags1 |= 0x40L;
                    dirtyFlags1 |= 0x400L;
                }
            }
            // When this block is skipped the negation stays false, and the AND at the polygon and
            // patient-info steps then yields GONE.
            viewmodelIsSelfSelectedGetValueNot = !viewmodelIsSelfSelectedGetValueUnboxed;
        }
        // the experiment variant is needed again when an error flag is shown
        if ((dirtyFlags & 0x80000800000000L) != 0 || (dirtyFlags1 & 0x80002L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.patientExperimentVariant
                viewmodelPatientExperimentVariant = viewmodel.patientExperimentVariant;
            }
            updateLiveDataRegistration(23, viewmodelPatientExperimentVariant);

            if (viewmodelPatientExperimentVariant != null) {
                // read viewmodel.patientExperimentVariant.getValue()
                viewmodelPatientExperimentVariantGetValue = viewmodelPatientExperimentVariant.getValue();
            }
            // The "A" match is recomputed when either error flag is true; a null variant leaves it
            // false.
            if ((dirtyFlags & 0x800000000L) != 0 || (dirtyFlags1 & 0x80000L) != 0) {
                if (viewmodelPatientExperimentVariantGetValue != null) {
                    // read viewmodel.patientExperimentVariant.getValue().equals("A")
                    viewmodelPatientExperimentVariantEqualsA = viewmodelPatientExperimentVariantGetValue.equals("A");
                }
                if((dirtyFlags & 0x3800000L) != 0) {
                    if (viewmodelPatientExperimentVariantEqualsA) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
            }
            // The "B" match is recomputed under the same rule, from the other bit of each pair.
            if ((dirtyFlags & 0x80000000000000L) != 0 || (dirtyFlags1 & 0x2L) != 0) {
                if (viewmodelPatientExperimentVariantGetValue != null) {
                    // read viewmodel.patientExperimentVariant.getValue().equals("B")
                    viewmodelPatientExperimentVariantEqualsB = viewmodelPatientExperimentVariantGetValue.equals("B");
                }
                if((dirtyFlags & 0x3800000L) != 0) {
                    if (viewmodelPatientExperimentVariantEqualsB) {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
        }

        // Uses the same mask as the showOrderByPatientError block, so the two visibilities follow
        // changes to the flag, the variant or the view model.
        long orderByPatientErrorDirty = dirtyFlags & 0x3800002L;
        int tvOrderByNameErrorMsgVisibility = 0;
        int tvErrorMsgFirstNameVisibility = 0;
        if (orderByPatientErrorDirty != 0) {
            // The error appears under the field of the active variant. Example: flag true and
            // variant "B" give tvErrorMsgFirstName VISIBLE and tvOrderByNameErrorMsg GONE. A true
            // flag with a null variant hides both.
            tvOrderByNameErrorMsgVisibility = (viewmodelShowOrderByPatientErrorGetValue && viewmodelPatientExperimentVariantEqualsA) ? (View.VISIBLE) : (View.GONE);
            tvErrorMsgFirstNameVisibility = (viewmodelShowOrderByPatientErrorGetValue && viewmodelPatientExperimentVariantEqualsB) ? (View.VISIBLE) : (View.GONE);
        }
        // Same mask as the showOrderBy block, which includes isSelfSelected.
        long showOrderByDirty = dirtyFlags & 0x3028000L;
        int ivPolygonVisibility = 0;
        if (showOrderByDirty != 0) {
            // ivPolygon is shown only when showOrderBy is true and isSelfSelected is false or
            // null.
            ivPolygonVisibility = (viewmodelShowOrderByGetValue && viewmodelIsSelfSelectedGetValueNot) ? (View.VISIBLE) : (View.GONE);
        }
        // Same mask as the showPatientError block, which includes the variant bit.
        long showPatientErrorDirty = dirtyFlags & 0x3a00000L;
        int tvFirstNameErrorMessageVisibility = 0;
        int tvNameErrorMessageVisibility = 0;
        if (showPatientErrorDirty != 0) {
            // Variant "A" routes the error to tvNameErrorMessage and "B" to
            // tvFirstNameErrorMessage; any other variant hides both.
            tvFirstNameErrorMessageVisibility = (viewmodelShowPatientErrorGetValue && viewmodelPatientExperimentVariantEqualsB) ? (View.VISIBLE) : (View.GONE);
            tvNameErrorMessageVisibility = (viewmodelShowPatientErrorGetValue && viewmodelPatientExperimentVariantEqualsA) ? (View.VISIBLE) : (View.GONE);
        }
        // Same mask as the errorShown block, which includes isSelfSelected.
        long errorShownDirty = dirtyFlags & 0x3020400L;
        int patientInfoVisibility = 0;
        if (errorShownDirty != 0) {
            // Both sections are visible only when errorShown and isSelfSelected are each false or
            // null; either one true hides both.
            patientInfoVisibility = (viewmodelErrorShownGetValueNot && viewmodelIsSelfSelectedGetValueNot) ? (View.VISIBLE) : (View.GONE);
        }

        // Apply phase: each view is written only when its mask matched, so views tied to unchanged
        // LiveData keep their state, including text the user is typing.
        if ((dirtyFlags & 0x3001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView24, viewmodelPageTitleGetValue);
        }
        // Colors and backgrounds are applied together so the two buttons never show a mixed state.
        if ((dirtyFlags & 0x3020000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appCompatTextView55, appCompatTextView55Background);
            this.appCompatTextView55.setTextColor(appCompatTextView55TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appCompatTextView70, appCompatTextView70Background);
            this.appCompatTextView70.setTextColor(appCompatTextView70TextColor);
        }
        // Tests bit 25 alone, so listeners are attached on the first bind and after each
        // invalidateAll. Each text watcher carries only the inverse listener, with null before, on
        // and after callbacks. setTextWatcher removes the watcher it added earlier, so repeated
        // invalidation does not stack them.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.appCompatTextView55.setOnClickListener(mCallback213);
            this.appCompatTextView70.setOnClickListener(mCallback214);
            this.btnSavePatient.setOnClickListener(mCallback215);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrderByAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderByAgeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrderByName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOrderByNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPatientAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPatientAgeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPatientFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPatientFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPatientLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPatientLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPatientName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPatientNameandroidTextAttrChanged);
        }
        // clOrderBy and clPatientInfo always receive the same visibility.
        if (errorShownDirty != 0) {
            this.clOrderBy.setVisibility(patientInfoVisibility);
            this.clPatientInfo.setVisibility(patientInfoVisibility);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            this.clProgressBar.setVisibility(clProgressBarVisibility);
        }
        // clRelationship, the order-by radio buttons and both labels refresh only on bit 24 or 25,
        // because their sources are plain fields.
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.clRelationship.setVisibility(clRelationshipVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemaleOrderBy, rbFemaleOrderByChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMaleOrderBy, rbMaleOrderByChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOtherOrderBy, rbOtherOrderByChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerNameLabel, tvCustomerNameLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientAgeLabel, tvPatientAgeLabelText);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etFirstName, etFirstNameBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPatientName, etPatientNameBackground);
        }
        // The same patientName value goes into both editors; whichever one the variant hides still
        // holds it.
        if ((dirtyFlags & 0x3000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, viewmodelPatientNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPatientName, viewmodelPatientNameGetValue);
        }
        // Variant "B" shows the first and last name editors and their labels, and hides the "A"
        // group. Variant "A" shows etOrderByName, etPatientName, tvCustomerNameLabel and
        // tvOrderBy. Any other value, or null, hides both groups.
        if ((dirtyFlags & 0x3800000L) != 0) {
            this.etFirstName.setVisibility(viewmodelPatientExperimentVariantEqualsBVisibility);
            this.etLastName.setVisibility(viewmodelPatientExperimentVariantEqualsBVisibility);
            this.etOrderByName.setVisibility(viewmodelPatientExperimentVariantEqualsAVisibility);
            this.etPatientFirstName.setVisibility(viewmodelPatientExperimentVariantEqualsBVisibility);
            this.etPatientLastName.setVisibility(viewmodelPatientExperimentVariantEqualsBVisibility);
            this.etPatientName.setVisibility(viewmodelPatientExperimentVariantEqualsAVisibility);
            this.tvCustomerNameLabel.setVisibility(viewmodelPatientExperimentVariantEqualsAVisibility);
            this.tvDetailsForPrescription.setVisibility(viewmodelPatientExperimentVariantEqualsBVisibility);
            this.tvFirstName.setVisibility(viewmodelPatientExperimentVariantEqualsBVisibility);
            this.tvLastName.setVisibility(viewmodelPatientExperimentVariantEqualsBVisibility);
            this.tvOrderBy.setVisibility(viewmodelPatientExperimentVariantEqualsAVisibility);
            // Only a variant change rewrites this text; its visibility comes from
            // showOrderByGenderError.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderByGenderSelectionErrorMessage, tvOrderByGenderSelectionErrorMessageText);
            this.tvPatientFirstName.setVisibility(viewmodelPatientExperimentVariantEqualsBVisibility);
            this.tvPatientLastName.setVisibility(viewmodelPatientExperimentVariantEqualsBVisibility);
        }
        // Only a change to lastName or the view model rewrites etLastName.
        if ((dirtyFlags & 0x3000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, viewmodelLastNameGetValue);
        }
        // Border and message for the order-by age field change together under bit 20.
        if ((dirtyFlags & 0x3100000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etOrderByAge, etOrderByAgeBackground);
            this.tvOrderByAgeErrorMessage.setVisibility(tvOrderByAgeErrorMessageVisibility);
        }
        // Writes the someoneElsePatientAge text, a String that may be null.
        if ((dirtyFlags & 0x3000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderByAge, viewmodelSomeoneElsePatientAgeGetValue);
        }
        // These backgrounds were computed only when mask 0x3000002 matched, which is the same mask
        // tested here.
        if ((dirtyFlags & 0x3000002L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etOrderByName, etOrderByNameBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPatientFirstName, etPatientFirstNameBackground);
        }
        // Both editors share the someoneElsePatientName value.
        if ((dirtyFlags & 0x3000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderByName, viewmodelSomeoneElsePatientNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPatientFirstName, viewmodelSomeoneElsePatientNameGetValue);
        }
        // Border and message for the patient's age change together under bit 9.
        if ((dirtyFlags & 0x3000200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPatientAge, etPatientAgeBackground);
            this.tvAgeErrorMessage.setVisibility(tvAgeErrorMessageVisibility);
        }
        // Writes the age value back into etPatientAge.
        if ((dirtyFlags & 0x3000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPatientAge, viewmodelAgeGetValue);
        }
        // Writes someoneElsePatientLastName into etPatientLastName.
        if ((dirtyFlags & 0x3000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPatientLastName, viewmodelSomeoneElsePatientLastNameGetValue);
        }
        // Written only when showOrderBy, isSelfSelected or the view model changed.
        if (showOrderByDirty != 0) {
            this.ivPolygon.setVisibility(ivPolygonVisibility);
        }
        // The three radio buttons are set together from one gender value, so at most one of them
        // ends up checked.
        if ((dirtyFlags & 0x3400000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, rbFemaleChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMale, rbMaleChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOther, rbOtherChecked);
        }
        // A single age message is shown in both age error views.
        if ((dirtyFlags & 0x3002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeErrorMessage, viewmodelAgeErrorMessageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderByAgeErrorMessage, viewmodelAgeErrorMessageGetValue);
        }
        // Only the text; the visibility follows under orderByPatientErrorDirty below.
        if ((dirtyFlags & 0x3000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMsgFirstName, viewmodelSomeoneElsePatientNameErrorMsgGetValue);
        }
        // Uses the values from the variant combination computed above.
        if (orderByPatientErrorDirty != 0) {
            this.tvErrorMsgFirstName.setVisibility(tvErrorMsgFirstNameVisibility);
            this.tvOrderByNameErrorMsg.setVisibility(tvOrderByNameErrorMsgVisibility);
        }
        // One name message feeds both name error views.
        if ((dirtyFlags & 0x3080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstNameErrorMessage, viewmodelNameErrorMessageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameErrorMessage, viewmodelNameErrorMessageGetValue);
        }
        // Only one of the two becomes visible, depending on the variant.
        if (showPatientErrorDirty != 0) {
            this.tvFirstNameErrorMessage.setVisibility(tvFirstNameErrorMessageVisibility);
            this.tvNameErrorMessage.setVisibility(tvNameErrorMessageVisibility);
        }
        // Text of the gender error; its visibility is applied separately below.
        if ((dirtyFlags & 0x3040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGenderSelectionErrorMessage, viewmodelGenderErrorMessageGetValue);
        }
        // Visibility comes from showGenderError alone.
        if ((dirtyFlags & 0x3000020L) != 0) {
            this.tvGenderSelectionErrorMessage.setVisibility(tvGenderSelectionErrorMessageVisibility);
        }
        // Visibility comes from showOrderByGenderError alone.
        if ((dirtyFlags & 0x3000010L) != 0) {
            this.tvOrderByGenderSelectionErrorMessage.setVisibility(tvOrderByGenderSelectionErrorMessageVisibility);
        }
        // Visibility comes from showRelationError alone.
        if ((dirtyFlags & 0x3004000L) != 0) {
            this.tvRelationSelectionErrorMessage.setVisibility(tvRelationSelectionErrorMessageVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId names the listener that fired: 1 is appCompatTextView55, 2 is
        // appCompatTextView70, and 3 is btnSavePatient. Any other id falls through and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // A click on appCompatTextView55 passes "myself"; with no view model the click
                    // is ignored.
                    viewmodel.onButtonClicked("myself");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // A click on appCompatTextView70 passes "someone".
                    viewmodel.onButtonClicked("someone");
                }
                break;
            }
            // Save button. Each branch below sends a request only if isDatValid returns true, and
            // each posts false to showLoading before sending. The branch is chosen in this order:
            // an existing selected patient, then isPatientsAvailable, then relationship id 5, then
            // the fallback.
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // model stays null unless the check below accepts the selected patient, and a
                    // null model leads to the create paths.
                    PatientItemModel model = null;
                    try {
                        // getGender() >= 0 is what marks selectedPatient as an existing patient to
                        // edit. A negative gender falls through to the create paths. A null
                        // selectedPatient value throws here, and the catch below logs it, so the
                        // click does nothing else.
                        if (viewmodel.selectedPatient.getValue().getGender() >= 0) {
                            model = viewmodel.selectedPatient.getValue();
                        }
                        // A non-null model takes only this branch; none of the later branches
                        // runs.
                        if (model != null) {
                            // editing an existing patient
                            if (model.getPatientRelation().equalsIgnoreCase("myself")) {
                                // The relation is compared case-insensitively, so "Myself" also
                                // matches. A null relation throws, and the catch below logs it.
                                if (viewmodel.isDatValid()) {
                                    // postValue hands the value to the main thread asynchronously,
                                    // so clProgressBar changes on a later bind pass.
                                    viewmodel.showLoading.postValue(Boolean.FALSE);
                                    // The first and last names are trimmed. A null patientName or
                                    // lastName value throws, and the catch below logs it and ends
                                    // the click.
                                    viewmodel.updateUserProfile(viewmodel.patientName.getValue().trim(),
                                            viewmodel.age.getValue(), viewmodel.email.getValue(),
                                            viewmodel.patientGender, viewmodel.lastName.getValue().trim());
                                }
                            } else if (viewmodel.isDatValid()) {
                                // Any other relation saves through createPatient, passing the
                                // selected patient's id and the view model's relationship id.
                                viewmodel.showLoading.postValue(Boolean.FALSE);
                                viewmodel.createPatient(viewmodel.patientName.getValue().trim(),
                                        viewmodel.age.getValue(), viewmodel.patientGender,
                                        viewmodel.patientRelationshipId, model.getPatientId(), true,
                                        viewmodel.lastName.getValue().trim());
                            }
                        } else if (viewmodel.isPatientsAvailable) {
                            // With patients available but none selected, createPatient gets a null
                            // patient id together with the current relationship id.
                            if (viewmodel.isDatValid()) {
                                viewmodel.showLoading.postValue(Boolean.FALSE);
                                viewmodel.createPatient(viewmodel.patientName.getValue().trim(),
                                        viewmodel.age.getValue(), viewmodel.patientGender,
                                        viewmodel.patientRelationshipId, null, true,
                                        viewmodel.lastName.getValue().trim());
                            }
                        } else if (viewmodel.patientRelationshipId == 5) {
                            // With relationship id 5, the profile is updated first. When
                            // isMySelfExists is false a patient with relation 5 is also created,
                            // so two requests go out in that order.
                            if (viewmodel.isDatValid()) {
                                viewmodel.showLoading.postValue(Boolean.FALSE);
                                viewmodel.updateUserProfile(viewmodel.patientName.getValue().trim(),
                                        viewmodel.age.getValue(), viewmodel.email.getValue(),
                                        viewmodel.patientGender, viewmodel.lastName.getValue().trim());
                                // This second request reuses the same name, age and gender that
                                // were sent to updateUserProfile.
                                if (!viewmodel.isMySelfExists) {
                                    viewmodel.createPatient(viewmodel.patientName.getValue().trim(),
                                            viewmodel.age.getValue(), viewmodel.patientGender, 5, null, true,
                                            viewmodel.lastName.getValue().trim());
                                }
                            }
                        } else if (viewmodel.isDatValid()) {
                            // Fallback path, reached only when none of the conditions above held
                            // and the data is valid.
                            viewmodel.showLoading.postValue(Boolean.FALSE);
                            // A null showOrderBy value throws here and is caught below;
                            // showLoading has already been posted false by then, but no request
                            // has been sent yet.
                            if (viewmodel.showOrderBy.getValue().booleanValue()) {
                                viewmodel.updateUserProfile(viewmodel.patientName.getValue().trim(),
                                        viewmodel.age.getValue(), viewmodel.email.getValue(),
                                        viewmodel.patientGender, viewmodel.lastName.getValue().trim());
                            }
                            // Example: with isMySelfExists false, this call creates a relation-5
                            // patient from patientName, age and patientGender. The else branch
                            // below then creates a relation-8 patient from the someoneElse fields,
                            // two calls in all. With isMySelfExists true, only the single call
                            // using patientRelationshipId runs.
                            if (!viewmodel.isMySelfExists) {
                                viewmodel.createPatient(viewmodel.patientName.getValue().trim(),
                                        viewmodel.age.getValue(), viewmodel.patientGender, 5, null, true,
                                        viewmodel.lastName.getValue().trim());
                            }
                            // This branch and the check above both depend on isMySelfExists, so
                            // when it is false the relation-5 call runs before the relation-8
                            // call.
                            if (viewmodel.isMySelfExists) {
                                viewmodel.createPatient(viewmodel.patientName.getValue().trim(),
                                        viewmodel.age.getValue(), viewmodel.patientGender,
                                        viewmodel.patientRelationshipId, null, true,
                                        viewmodel.lastName.getValue().trim());
                            } else {
                                viewmodel.createPatient(viewmodel.someoneElsePatientName.getValue().trim(),
                                        viewmodel.someoneElsePatientAge.getValue(),
                                        viewmodel.someoneElsePatientGender, 8, null, true,
                                        viewmodel.someoneElsePatientLastName.getValue().trim());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, such as a null LiveData value before trim, ends the click
                        // here. Requests already sent before the throw are not undone.
                        android.util.Log.e("PatientDetailsBinding", "Save patient failed", e);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word, guarded by synchronized(this) like mDirtyFlags. The first word holds bits
     * 0 to 23 for the LiveData fields, bit 24 for setViewmodel and bit 25 for invalidateAll.
     * invalidateAll sets this second word to zero.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
}
