/*
 * Keeps the add-patient views in step with an AddPatientDetailsViewModel and sends clicks back to
 * it. The constructor collects 18 views into an array, passes them to the parent, clears their
 * lookup tags, creates four click listeners with source ids 1 to 4, and invalidates everything.
 * Each of the seven watched LiveData values, plus setViewModel and invalidateAll, sets one bit in
 * mDirtyFlags. executeBindings takes the bits under the lock, re-reads and re-registers only the
 * LiveData whose masks match, and then writes the values to the views. Clicks come back through
 * _internalCallbackOnClick, which picks setRadioType or onSaveButtonClicked by source id.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Implementing Listener lets each click listener created in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityAddPatientDetailsBindingImpl extends ActivityAddPatientDetailsBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout embeds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 17 of the bindings array are filled by looking up these ids. The lower slots
        // 0 to 9 hold the root and the expression-bound views, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout3, 10);
        sViewsWithIds.put(R.id.txtPatientGender, 11);
        sViewsWithIds.put(R.id.txtOrdering, 12);
        sViewsWithIds.put(R.id.chipMyself, 13);
        sViewsWithIds.put(R.id.chipSomeoneElse, 14);
        sViewsWithIds.put(R.id.imgInfo, 15);
        sViewsWithIds.put(R.id.txtPrescription, 16);
        sViewsWithIds.put(R.id.bottomLayout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * The source ids are mCallback16 = 1 (male), mCallback17 = 2 (female), mCallback18 = 3 (other)
     * and mCallback19 = 4 (save); these ids choose the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * The bindings array has 18 slots, indices 0 to 17, covering the root, the nine
     * expression-bound views and the eight id-only views.
     */
    public ActivityAddPatientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots used: 0 root, 1 header, 2 to 4 first name, last name and age fields, 5 to 7
     * male, female and other radios, 8 save button, 9 progress bar. Slots 10 to 17 come from
     * sViewsWithIds.
     */
    private ActivityAddPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, 0 to 6, later filled by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.nordevel.salt.views.buttons.Button) bindings[8]
            , (com.nordevel.salt.views.chip.Chip) bindings[13]
            , (com.nordevel.salt.views.chip.Chip) bindings[14]
            , (com.nordevel.salt.views.edittext.InputFieldLayout) bindings[4]
            , (com.nordevel.salt.views.edittext.InputFieldLayout) bindings[2]
            , (com.nordevel.salt.views.edittext.InputFieldLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (com.nordevel.salt.views.radiofield.RadioFieldLayout) bindings[6]
            , (com.nordevel.salt.views.radiofield.RadioFieldLayout) bindings[5]
            , (com.nordevel.salt.views.radiofield.RadioFieldLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[16]
            );
        // Clears the lookup tags on the views that were found by tag, so they do not stay on the
        // views. setRootTag then records this binding on the root view.
        this.btnSavePatient.setTag(null);
        this.edtPatientAge.setTag(null);
        this.edtPatientFirstName.setTag(null);
        this.edtPatientLastName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        this.radioOther.setTag(null);
        this.txtHeaderYourDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // Runs last so the first binding pass happens after every field and listener is ready.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, which is in every mask that executeBindings tests. For example, 0x100 &
     * 0x181 = 0x100, so the next pass re-reads all values and also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x100 alone already covers every branch
                // that any pending bit would select.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change that has not yet been bound,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell that the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.AddPatientDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.AddPatientDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in all seven per-field masks (0x181 through 0x1c0), so a new model
            // causes every LiveData to be re-read and re-observed. Bit 0x100 is not set, so the
            // listeners are not reattached; they read mViewModel when clicked.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the variable changed, then schedules the rebind
        // that applies the new dirty bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loader, 1 gender, 2
        // last name, 3 patient experiment, 4 age, 5 header, 6 first name. Returning true means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLastNameData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData>) object, fieldId);
            case 3 :
                return onChangeViewModelPatientExperiment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAgeData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData>) object, fieldId);
            case 5 :
                return onChangeViewModelHeaderType((androidx.lifecycle.MutableLiveData<com.nordevel.salt.models.MobileSectionHeadersModel>) object, fieldId);
            case 6 :
                return onChangeViewModelFirstNameData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaderValue, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1. Any other id returns false
        // and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x182, so just the three radio checked states are
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData> ViewModelLastNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches mask 0x184, which refreshes only the last-name error
                    // message.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientExperiment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPatientExperiment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches mask 0x188, which refreshes only the first-name field's
                    // label.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData> ViewModelAgeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 matches mask 0x190, which refreshes only the age field's error
                    // message.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderType(androidx.lifecycle.MutableLiveData<com.nordevel.salt.models.MobileSectionHeadersModel> ViewModelHeaderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 matches mask 0x1a0, which refreshes only the section header.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData> ViewModelFirstNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 matches mask 0x1c0, which refreshes only the first-name error
                    // message.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It reads and re-registers only the LiveData selected by the dirty
     * bits, then writes only the matching views, in the order read, listeners, view updates.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during the pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoaderValueGetValue = null;
        androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData> viewModelFirstNameData = null;
        androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData> viewModelLastNameData = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageData viewModelLastNameDataGetValue = null;
        int viewModelLoaderValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueGetValue = 0;
        com.nordevel.truemeds.presentation.viewmodel.AddPatientDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelPatientExpermentGetValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageData viewModelFirstNameDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData> viewModelAgeData = null;
        java.lang.Boolean viewModelGenderGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPatientExperment = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageData viewModelAgeDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.nordevel.salt.models.MobileSectionHeadersModel> viewModelHeaderType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoaderValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGender = null;
        com.nordevel.salt.models.MobileSectionHeadersModel viewModelHeaderTypeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGenderGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueGetValue = false;

        // 0x1ff covers bits 0 to 8: any LiveData, the model or a full invalidate. If none of those
        // is set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is loader 0x1 plus model 0x80 plus all 0x100; the same mask pattern guards
            // each read block below.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderValue
                        viewModelLoaderValue = viewModel.getLoaderValue();
                    }
                    // Points observer slot 0 at the current LiveData, or at null when there is no
                    // model, so the old source stops triggering onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelLoaderValue);


                    if (viewModelLoaderValue != null) {
                        // read viewModel.loaderValue.getValue()
                        viewModelLoaderValueGetValue = viewModelLoaderValue.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderValue.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderValueGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loaderValue.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoaderValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.getGender();
                    }
                    // Re-observes slot 1 so later gender changes reach onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.gender.getValue()
                        viewModelGenderGetValue = viewModelGender.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gender.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGenderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGenderGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameData
                        viewModelLastNameData = viewModel.getLastNameData();
                    }
                    // With no model, slot 2 is cleared and the value stays null, so the error
                    // adapter receives null.
                    updateLiveDataRegistration(2, viewModelLastNameData);


                    if (viewModelLastNameData != null) {
                        // read viewModel.lastNameData.getValue()
                        viewModelLastNameDataGetValue = viewModelLastNameData.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.patientExperiment
                        viewModelPatientExperment = viewModel.getPatientExperiment();
                    }
                    // Slot 3 is observed under this name; onFieldChange maps slot 3 to the same
                    // bit 0x8.
                    updateLiveDataRegistration(3, viewModelPatientExperment);


                    if (viewModelPatientExperment != null) {
                        // read viewModel.patientExperiment.getValue()
                        viewModelPatientExpermentGetValue = viewModelPatientExperment.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ageData
                        viewModelAgeData = viewModel.getAgeData();
                    }
                    // Slot 4 watches age errors; with no model the adapter later receives null.
                    updateLiveDataRegistration(4, viewModelAgeData);


                    if (viewModelAgeData != null) {
                        // read viewModel.ageData.getValue()
                        viewModelAgeDataGetValue = viewModelAgeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerType
                        viewModelHeaderType = viewModel.getHeaderType();
                    }
                    // Slot 5 watches the header model that is passed to the section header view.
                    updateLiveDataRegistration(5, viewModelHeaderType);


                    if (viewModelHeaderType != null) {
                        // read viewModel.headerType.getValue()
                        viewModelHeaderTypeGetValue = viewModelHeaderType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameData
                        viewModelFirstNameData = viewModel.getFirstNameData();
                    }
                    // Slot 6 watches first-name errors, used by the second first-name block below.
                    updateLiveDataRegistration(6, viewModelFirstNameData);


                    if (viewModelFirstNameData != null) {
                        // read viewModel.firstNameData.getValue()
                        viewModelFirstNameDataGetValue = viewModelFirstNameData.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x100, so the listeners are attached on the first pass and after
        // each full invalidate, never on a model swap alone.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSavePatient.setOnClickListener(mCallback19);
            this.radioFemale.setOnClickListener(mCallback17);
            this.radioMale.setOnClickListener(mCallback16);
            this.radioOther.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The adapter receives the unwrapped ErrorMessageData, or null when there is no model
            // or no value.
            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessage(this.edtPatientAge, viewModelAgeDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The first-name field is updated by two separate adapters: its label here from
            // patientExperiment, and its error message in the next block.
            com.nordevel.truemeds.presentation.bindingadapter.DeliveryDetailsBindingAdapterKt.setPatientLabel(this.edtPatientFirstName, viewModelPatientExpermentGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessage(this.edtPatientFirstName, viewModelFirstNameDataGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessage(this.edtPatientLastName, viewModelLastNameDataGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Uses the VISIBLE or GONE value computed in the 0x181 block above.
            this.progressBar.setVisibility(viewModelLoaderValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoaderValueGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // All three radios receive the same unboxed gender value in this block.
            this.radioFemale.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelGenderGetValue);
            this.radioMale.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelGenderGetValue);
            this.radioOther.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelGenderGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Passes the header model, possibly null, to the section header view.
            this.txtHeaderYourDetails.setUpMobileSectionHeadersData(viewModelHeaderTypeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.nordevel.truemeds.presentation.viewmodel.AddPatientDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once on entry. When it is null, every case skips its call, so the
        // click has no effect.
        switch(sourceId) {
            // Source id 2 comes from mCallback17, which is attached to radioFemale.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setRadioType("female")
                    viewModel.setRadioType("female");
                }
                break;
            }
            // Source id 4 comes from mCallback19 on the save button.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.onSaveButtonClicked()
                    viewModel.onSaveButtonClicked();
                }
                break;
            }
            // Source id 1 comes from mCallback16 on radioMale.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setRadioType("male")
                    viewModel.setRadioType("male");
                }
                break;
            }
            // Source id 3 comes from mCallback18 on radioOther.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.setRadioType("other")
                    viewModel.setRadioType("other");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loaderValue
        flag 1 (0x2L): viewModel.gender
        flag 2 (0x4L): viewModel.lastNameData
        flag 3 (0x8L): viewModel.patientExperiment
        flag 4 (0x10L): viewModel.ageData
        flag 5 (0x20L): viewModel.headerType
        flag 6 (0x40L): viewModel.firstNameData
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.loaderValue.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loaderValue.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
