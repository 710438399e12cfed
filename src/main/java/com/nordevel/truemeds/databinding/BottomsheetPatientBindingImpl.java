/*
 * Binds a patient-details bottom sheet to a ManagePatientViewModel, the header title and two
 * Boolean flags that choose the save button text. A change to the view model, to one of its
 * watched LiveData values, to the title or to either flag does one thing at once: it ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock. It then reads only the LiveData values that the set bits call for, derives
 * visibilities, field errors and a button title, and writes each result only into the views whose
 * inputs changed. The constructor must end with invalidateAll so that the first pass computes
 * everything, and the lock on this guards the flag word that setters, LiveData callbacks and the
 * binding pass all share.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Every setter and LiveData callback ends by changing the dirty-bit word. After construction,
 * executeBindings is the only method here that writes to the views.
 */
public class BottomsheetPatientBindingImpl extends BottomsheetPatientBinding  {

    /**
     * Null because this layout maps no included layouts; it is passed to mapBindings unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots in the bindings array, filled
     * in the static block below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 19 to 35, so mapBindings can place these views by id; the
        // constructor then casts each slot back to its view type by that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topHeader, 19);
        sViewsWithIds.put(R.id.ivPatientIcon, 20);
        sViewsWithIds.put(R.id.ivClose, 21);
        sViewsWithIds.put(R.id.nsLayout, 22);
        sViewsWithIds.put(R.id.cl_patient_info, 23);
        sViewsWithIds.put(R.id.imgInfo, 24);
        sViewsWithIds.put(R.id.txtPrescription, 25);
        sViewsWithIds.put(R.id.tvWhoPatientHelperText, 26);
        sViewsWithIds.put(R.id.gender, 27);
        sViewsWithIds.put(R.id.chipOther, 28);
        sViewsWithIds.put(R.id.chipFemale, 29);
        sViewsWithIds.put(R.id.chipMale, 30);
        sViewsWithIds.put(R.id.yourNameDivider, 31);
        sViewsWithIds.put(R.id.yourDetailsTxt, 32);
        sViewsWithIds.put(R.id.icAlert, 33);
        sViewsWithIds.put(R.id.setSaveLL, 34);
        sViewsWithIds.put(R.id.progressBar, 35);
    }
    /**
     * Root layout at slot 0, kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 18 whose visibility follows the view model's loader flag: VISIBLE while it
     * is true, GONE when it is false or null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;

    /**
     * Runs mapBindings over the inflated root with 36 slots, one for each index from 0 to 35 used
     * below, and hands the filled array to the private constructor.
     */
    public BottomsheetPatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private BottomsheetPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of LiveData slots this binding can observe, matching cases 0 to 15
        // in onFieldChange. Each later argument is cast from a fixed index, so a changed slot
        // number in sViewsWithIds or in the layout makes these casts fail with ClassCastException.
        super(bindingComponent, root, 16
            , (com.nordevel.salt.views.buttons.Button) bindings[17]
            , (com.nordevel.salt.views.chip.Chip) bindings[29]
            , (com.nordevel.salt.views.chip.Chip) bindings[30]
            , (com.nordevel.salt.views.chip.Chip) bindings[5]
            , (com.nordevel.salt.views.chip.Chip) bindings[28]
            , (com.nordevel.salt.views.chip.Chip) bindings[3]
            , (com.nordevel.salt.views.chip.Chip) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.nordevel.salt.views.CheckFieldLayout) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[10]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[9]
            , (android.widget.ProgressBar) bindings[35]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[26]
            , (com.nordevel.salt.views.TextView) bindings[25]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[32]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[13]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[14]
            , (com.nordevel.salt.views.cards.Divider) bindings[31]
            );
        // Clears the tags that let mapBindings find each expression-bound view, now that every
        // view sits in its field.
        this.btnSave.setTag(null);
        this.chipMeType.setTag(null);
        this.chipSelectedProfileType.setTag(null);
        this.chipSomeoneElseType.setTag(null);
        this.customRadioPatientReceiverSame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.note.setTag(null);
        this.patientAge.setTag(null);
        this.patientFirstName.setTag(null);
        this.patientForTxt.setTag(null);
        this.patientLastName.setTag(null);
        this.promptPatientTxt.setTag(null);
        this.tvGenderHelperText.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.yourAge.setTag(null);
        this.yourDetailsLayout.setTag(null);
        this.yourFirstName.setTag(null);
        this.yourLastName.setTag(null);
        // Stores this binding on the root view, which lets the library return this instance when
        // asked for the root's binding.
        setRootTag(root);
        // Must come last: until it runs, mDirtyFlags still holds its all-ones initial value. It
        // sets bit 23 so the first executeBindings rebuilds every view.
        invalidateAll();
    }

    /**
     * Replaces the flag word rather than ORing into it. Bit 23 (0x800000) belongs to every mask in
     * executeBindings that tests an input, so the next pass recomputes every value and any
     * per-field bits waiting are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work. The read takes the same lock that setters and LiveData
     * callbacks write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a layout variable by its BR id to the matching setter and returns false for an id
     * this layout does not handle. A value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.comingFromDeliveryDetails == variableId) {
            setComingFromDeliveryDetails((java.lang.Boolean) variable);
        }
        else if (BR.headerTitle == variableId) {
            setHeaderTitle((java.lang.String) variable);
        }
        else if (BR.firstNamePatient == variableId) {
            setFirstNamePatient((java.lang.String) variable);
        }
        else if (BR.comingFromAccountFragment == variableId) {
            setComingFromAccountFragment((java.lang.Boolean) variable);
        }
        else if (BR.isYourName == variableId) {
            setIsYourName((java.lang.Boolean) variable);
        }
        else if (BR.isEditPatient == variableId) {
            setIsEditPatient((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 22 (0x400000) belongs to every view-model mask in executeBindings. A new view model
     * therefore makes the next pass fetch each LiveData again and re-point every observer slot at
     * the new instance. The field itself is written before the lock is taken.
     */
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFirstNamePatient(@Nullable java.lang.String FirstNamePatient) {
        this.mFirstNamePatient = FirstNamePatient;
    }
    @Override
    public void setIsEditPatient(@Nullable java.lang.Boolean IsEditPatient) {
        this.mIsEditPatient = IsEditPatient;
    }
    @Override
    public void setIsYourName(@Nullable java.lang.Boolean IsYourName) {
        this.mIsYourName = IsYourName;
    }
    /**
     * Bit 19 is in mask 0x890000, the only mask that computes the save button title, so this
     * flag's change updates only that button.
     */
    @Override
    public void setComingFromAccountFragment(@Nullable java.lang.Boolean ComingFromAccountFragment) {
        this.mComingFromAccountFragment = ComingFromAccountFragment;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.comingFromAccountFragment);
        super.requestRebind();
    }
    /**
     * Bit 17 feeds only the header text update (mask 0x820000), so a new title leaves every other
     * view untouched.
     */
    @Override
    public void setHeaderTitle(@Nullable java.lang.String HeaderTitle) {
        this.mHeaderTitle = HeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.headerTitle);
        super.requestRebind();
    }
    /**
     * Bit 16 also triggers the title computation under 0x890000. Its value is used only when
     * comingFromAccountFragment is false or null.
     */
    @Override
    public void setComingFromDeliveryDetails(@Nullable java.lang.Boolean ComingFromDeliveryDetails) {
        this.mComingFromDeliveryDetails = ComingFromDeliveryDetails;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.comingFromDeliveryDetails);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered through updateLiveDataRegistration changes. localFieldId
     * is the slot used at registration, and each case casts the object back to that slot's
     * LiveData type. Slots 3 and 9 both watch isSomeOneElse, so one change can mark two bits. An
     * unknown slot returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelYourFirstNameData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 2 :
                return onChangeViewModelYourAgeData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSomeOneElse((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowReceiverCheckBox((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLastNameData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 7 :
                return onChangeViewModelYourGender((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelGenderValidationStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsSomeOneElse1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstNameData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 11 :
                return onChangeViewModelIsMySelf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsEditPatient((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelPatientAgeData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 14 :
                return onChangeViewModelIsFreshUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelYourLastNameData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below keeps one rule: slot n sets bit 1 << n (here slot 0 sets 0x1) only when
     * fieldId is 0, meaning the whole value changed. It returns true so that a rebind is
     * requested. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYourFirstNameData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ViewModelYourFirstNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYourAgeData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ViewModelYourAgeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3's bit 0x8 belongs to masks 0xc00389 (gender helper), 0xc04008 (your-details layout)
     * and 0xc0a7cf, which re-reads the someone-else choice.
     */
    private boolean onChangeViewModelIsSomeOneElse(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSomeOneElse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReceiverCheckBox(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowReceiverCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ViewModelLastNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYourGender(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelYourGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderValidationStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGenderValidationStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same LiveData as slot 3. Bit 0x200 is in every mask that chooses between the patient and the
     * your-details error sources for age and for first and last name.
     */
    private boolean onChangeViewModelIsSomeOneElse1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSomeOneElse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ViewModelFirstNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds only mask 0xc01800, which sets the visibility of the selected-profile chip
     * and the patient-for label.
     */
    private boolean onChangeViewModelIsMySelf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMySelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is in both 0xc01000 (note visibility) and 0xc01800 (patient-for visibility), so
     * one change to edit mode updates both.
     */
    private boolean onChangeViewModelIsEditPatient(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditPatient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatientAgeData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ViewModelPatientAgeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFreshUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFreshUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYourLastNameData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ViewModelYourLastNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes the field in one locked step. A change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so the whole pass works on one set of values even
        // if a setter runs at the same time.
        java.lang.Boolean comingFromDeliveryDetails = mComingFromDeliveryDetails;
        java.lang.String headerTitle = mHeaderTitle;
        java.lang.Boolean comingFromAccountFragment = mComingFromAccountFragment;
        com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel viewModel = mViewModel;

        // bits above 0x800000L record which branch each conditional expression took
        boolean comingFromAccountFragmentGetVal = false;
        // Mask 0x890000 is bit 23, 19 or 16. safeUnbox turns a null Boolean into false, so an
        // unset flag takes the else side, whose bit 0x100000000 asks for the delivery-details
        // title below.
        if ((dirtyFlags & 0x890000L) != 0) {
            comingFromAccountFragmentGetVal = androidx.databinding.ViewDataBinding.safeUnbox(comingFromAccountFragment);
            if ((dirtyFlags & 0x890000L) != 0) {
                if (comingFromAccountFragmentGetVal) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }

        // These defaults stand when their input is not read. Each visibility local is assigned
        // inside the same mask that later applies it to a view, so its initial 0 never reaches a
        // view.
        java.lang.Boolean viewModelGenderGetValue = null;
        boolean isSomeOneElseValue = false;
        boolean isMySelfValue = false;
        java.lang.Boolean viewModel_isEditPatientGetValue = null;
        boolean isEditPatientValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGenderValidationStr = null;
        boolean notSomeOneElse = false;
        int loaderVisibility = 0;
        int receiverCheckBoxVisibility = 0;
        int freshUserVisibility = 0;
        androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> viewModelYourFirstNameData = null;
        androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> viewModelYourAgeData = null;
        int noteVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModel_isEditPatient = null;
        boolean isFreshUserValue = false;
        androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> viewModelYourLastNameData = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating viewModelYourLastNameDataGetValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating viewModelYourFirstNameDataGetValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating viewModelYourAgeDataGetValue = null;
        java.lang.String viewModelGenderValidationStrGetValue = null;

        // Mask 0xc0ffff is any LiveData slot bit from 0 to 15, the view-model bit or the
        // full-rebind bit. Each inner block re-reads one LiveData only when its own slot, the view
        // model or a full rebind is flagged.
        if ((dirtyFlags & 0xc0ffffL) != 0) {
            if ((dirtyFlags & 0xc00002L) != 0) {
                if (viewModel != null) {
                    viewModelYourFirstNameData = viewModel.getYourFirstNameData();
                }
                // Points slot 1 at the current LiveData, or at nothing when the view model is
                // null, so later changes reach onFieldChange case 1. The value read may still be
                // null.
                updateLiveDataRegistration(1, viewModelYourFirstNameData);
                if (viewModelYourFirstNameData != null) {
                    viewModelYourFirstNameDataGetValue = viewModelYourFirstNameData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                if (viewModel != null) {
                    viewModelYourAgeData = viewModel.getYourAgeData();
                }
                updateLiveDataRegistration(2, viewModelYourAgeData);
                if (viewModelYourAgeData != null) {
                    viewModelYourAgeDataGetValue = viewModelYourAgeData.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowReceiverCheckBox = null;
                if (viewModel != null) {
                    viewModelShowReceiverCheckBox = viewModel.getShowReceiverCheckBox();
                }
                updateLiveDataRegistration(4, viewModelShowReceiverCheckBox);
                // A null LiveData or a null value unboxes to false, so the receiver checkbox is
                // then GONE.
                boolean showReceiverCheckBoxValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReceiverCheckBox != null ? viewModelShowReceiverCheckBox.getValue() : null);
                if ((dirtyFlags & 0xc00010L) != 0) {
                    if (showReceiverCheckBoxValue) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                receiverCheckBoxVisibility = showReceiverCheckBoxValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderValue = null;
                if (viewModel != null) {
                    viewModelLoaderValue = viewModel.getLoaderValue();
                }
                updateLiveDataRegistration(5, viewModelLoaderValue);
                // Drives mboundView18: true shows the loader container, false or null removes it
                // with GONE.
                boolean loaderValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderValue != null ? viewModelLoaderValue.getValue() : null);
                if ((dirtyFlags & 0xc00020L) != 0) {
                    if (loaderValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                loaderVisibility = loaderValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                if (viewModel != null) {
                    viewModelGenderValidationStr = viewModel.getGenderValidationStr();
                }
                // Reads the validation string for the helper text. The gender path further down
                // may read it again when only that path calls for it.
                updateLiveDataRegistration(8, viewModelGenderValidationStr);
                if (viewModelGenderValidationStr != null) {
                    viewModelGenderValidationStrGetValue = viewModelGenderValidationStr.getValue();
                }
            }
            // Mask 0xc0a7cf covers slots 0 to 3, 6 to 10, 13 and 15 plus bits 22 and 23, that is,
            // every output that depends on isSomeOneElse. The value is read through slot 9 and
            // turned into branch bits that tell the second phase which LiveData it must read.
            if ((dirtyFlags & 0xc0a7cfL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSomeOneElse1 = null;
                if (viewModel != null) {
                    viewModelIsSomeOneElse1 = viewModel.isSomeOneElse();
                }
                updateLiveDataRegistration(9, viewModelIsSomeOneElse1);
                isSomeOneElseValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSomeOneElse1 != null ? viewModelIsSomeOneElse1.getValue() : null);
                // Age error: true sets 0x2000000 (read patientAgeData), false sets 0x1000000 (read
                // yourAgeData). For example, if only slot 9 fired and the value is false,
                // yourAgeData is fetched later even though its own bit 0x4 is clear.
                if ((dirtyFlags & 0xc02204L) != 0) {
                    dirtyFlags |= isSomeOneElseValue ? 0x2000000L : 0x1000000L;
                }
                // Last-name error: true asks for lastNameData (0x8000000000), false for
                // yourLastNameData (0x4000000000).
                if ((dirtyFlags & 0xc08240L) != 0) {
                    dirtyFlags |= isSomeOneElseValue ? 0x8000000000L : 0x4000000000L;
                }
                // First-name error: true asks for firstNameData (0x20000000000), false for
                // yourFirstNameData (0x10000000000).
                if ((dirtyFlags & 0xc00602L) != 0) {
                    dirtyFlags |= isSomeOneElseValue ? 0x20000000000L : 0x10000000000L;
                }
                // Gender helper: yourGender is needed only when isSomeOneElse is false, and bit
                // 0x80000000000 marks that read.
                if ((dirtyFlags & 0xc00389L) != 0) {
                    notSomeOneElse = !isSomeOneElseValue;
                    if ((dirtyFlags & 0xc00389L) != 0) {
                        dirtyFlags |= notSomeOneElse ? 0x80000000000L : 0x40000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc01800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModel_isMySelf = null;
                if (viewModel != null) {
                    viewModel_isMySelf = viewModel.get_isMySelf();
                }
                updateLiveDataRegistration(11, viewModel_isMySelf);
                // When isMySelf is true, 0x200000000000 asks the second phase to read
                // isEditPatient even if its own bit 0x1000 is clear, because patient-for
                // visibility needs both values.
                isMySelfValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModel_isMySelf != null ? viewModel_isMySelf.getValue() : null);
                if ((dirtyFlags & 0xc01800L) != 0) {
                    dirtyFlags |= isMySelfValue ? 0x200000000000L : 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                if (viewModel != null) {
                    viewModel_isEditPatient = viewModel.get_isEditPatient();
                }
                updateLiveDataRegistration(12, viewModel_isEditPatient);
                if (viewModel_isEditPatient != null) {
                    viewModel_isEditPatientGetValue = viewModel_isEditPatient.getValue();
                }
                isEditPatientValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModel_isEditPatientGetValue);
                if ((dirtyFlags & 0xc01000L) != 0) {
                    dirtyFlags |= isEditPatientValue ? 0x8000000L : 0x4000000L;
                }
                // Edit mode sets the note's visibility directly: true shows it, false or null
                // hides it with GONE.
                noteVisibility = isEditPatientValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc04008L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModel_isFreshUser = null;
                if (viewModel != null) {
                    viewModel_isFreshUser = viewModel.get_isFreshUser();
                }
                updateLiveDataRegistration(14, viewModel_isFreshUser);
                // Under 0xc04008, true sets 0x20000000, which asks for isSomeOneElse through slot
                // 3 for the your-details layout. Under 0xc04000 it also sets one visibility shared
                // by both type chips and the prompt text.
                isFreshUserValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModel_isFreshUser != null ? viewModel_isFreshUser.getValue() : null);
                if ((dirtyFlags & 0xc04008L) != 0) {
                    dirtyFlags |= isFreshUserValue ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                    dirtyFlags |= isFreshUserValue ? 0x800000000000000L : 0x400000000000000L;
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                    freshUserVisibility = isFreshUserValue ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                if (viewModel != null) {
                    viewModelYourLastNameData = viewModel.getYourLastNameData();
                }
                // yourLastNameData feeds the yourLastName field and, when isSomeOneElse is false,
                // the patient last-name error.
                updateLiveDataRegistration(15, viewModelYourLastNameData);
                if (viewModelYourLastNameData != null) {
                    viewModelYourLastNameDataGetValue = viewModelYourLastNameData.getValue();
                }
            }
        }

        java.lang.String saveButtonTitle = null;
        // Title used when comingFromAccountFragment is false or null: comingFromDeliveryDetails
        // true gives save_and_continue, and false or null gives checkout.
        if ((dirtyFlags & 0x100000000L) != 0) {
            boolean comingFromDeliveryDetailsGetVal = androidx.databinding.ViewDataBinding.safeUnbox(comingFromDeliveryDetails);
            if ((dirtyFlags & 0x100000000L) != 0) {
                dirtyFlags |= comingFromDeliveryDetailsGetVal ? 0x800000000000L : 0x400000000000L;
            }
            saveButtonTitle = comingFromDeliveryDetailsGetVal ? btnSave.getResources().getString(R.string.save_and_continue) : btnSave.getResources().getString(R.string.checkout);
        }

        boolean isSomeOneElseGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSomeOneElse = null;
        java.lang.Boolean viewModelIsSomeOneElseGetValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating viewModelLastNameDataGetValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating patientAgeError = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating viewModelFirstNameDataGetValue = null;
        boolean notYourGenderValue = false;
        // Second phase: 0x2bc023000000 is the union of the nine branch bits that request a
        // LiveData value, and each block reads only its own source. Reading here covers the case
        // where a source did not change but the choice that selects it did.
        if ((dirtyFlags & 0x2bc023000000L) != 0) {
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (viewModel != null) {
                    viewModelYourFirstNameData = viewModel.getYourFirstNameData();
                }
                updateLiveDataRegistration(1, viewModelYourFirstNameData);
                if (viewModelYourFirstNameData != null) {
                    viewModelYourFirstNameDataGetValue = viewModelYourFirstNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModel != null) {
                    viewModelYourAgeData = viewModel.getYourAgeData();
                }
                updateLiveDataRegistration(2, viewModelYourAgeData);
                if (viewModelYourAgeData != null) {
                    viewModelYourAgeDataGetValue = viewModelYourAgeData.getValue();
                }
            }
            // Reached only when isFreshUser is true. The value read from slot 3 decides whether
            // the your-details layout shows.
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsSomeOneElse = viewModel.isSomeOneElse();
                }
                updateLiveDataRegistration(3, viewModelIsSomeOneElse);
                if (viewModelIsSomeOneElse != null) {
                    viewModelIsSomeOneElseGetValue = viewModelIsSomeOneElse.getValue();
                }
                isSomeOneElseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSomeOneElseGetValue);
                if ((dirtyFlags & 0x10000000000000L) != 0) {
                    if (isSomeOneElseGetValue) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> viewModelLastNameData = null;
                if (viewModel != null) {
                    viewModelLastNameData = viewModel.getLastNameData();
                }
                updateLiveDataRegistration(6, viewModelLastNameData);
                if (viewModelLastNameData != null) {
                    viewModelLastNameDataGetValue = viewModelLastNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelYourGender = null;
                if (viewModel != null) {
                    viewModelYourGender = viewModel.getYourGender();
                }
                updateLiveDataRegistration(7, viewModelYourGender);
                // True when yourGender is false or null. It is requested only on the path where
                // isSomeOneElse is false.
                notYourGenderValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelYourGender != null ? viewModelYourGender.getValue() : null);
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> viewModelFirstNameData = null;
                if (viewModel != null) {
                    viewModelFirstNameData = viewModel.getFirstNameData();
                }
                updateLiveDataRegistration(10, viewModelFirstNameData);
                if (viewModelFirstNameData != null) {
                    viewModelFirstNameDataGetValue = viewModelFirstNameData.getValue();
                }
            }
            // Re-reads edit mode when isMySelf is true so the two can be combined for patient-for
            // visibility.
            if ((dirtyFlags & 0x200000000000L) != 0) {
                if (viewModel != null) {
                    viewModel_isEditPatient = viewModel.get_isEditPatient();
                }
                updateLiveDataRegistration(12, viewModel_isEditPatient);
                isEditPatientValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModel_isEditPatient != null ? viewModel_isEditPatient.getValue() : viewModel_isEditPatientGetValue);
                if ((dirtyFlags & 0xc01000L) != 0) {
                    dirtyFlags |= isEditPatientValue ? 0x8000000L : 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> viewModelPatientAgeData = null;
                if (viewModel != null) {
                    viewModelPatientAgeData = viewModel.getPatientAgeData();
                }
                // The value goes straight into patientAgeError, which the next step keeps only
                // when isSomeOneElse is true.
                updateLiveDataRegistration(13, viewModelPatientAgeData);
                if (viewModelPatientAgeData != null) {
                    patientAgeError = viewModelPatientAgeData.getValue();
                }
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (viewModel != null) {
                    viewModelYourLastNameData = viewModel.getYourLastNameData();
                }
                updateLiveDataRegistration(15, viewModelYourLastNameData);
                if (viewModelYourLastNameData != null) {
                    viewModelYourLastNameDataGetValue = viewModelYourLastNameData.getValue();
                }
            }
        }

        // When isSomeOneElse is false, the age error becomes yourAgeData's value and replaces
        // anything read from patientAgeData. When it is true, patientAgeData's value stays.
        // Outside the mask the error is null, and the age field is then not written.
        if ((dirtyFlags & 0xc02204L) != 0) {
            if (!isSomeOneElseValue) {
                patientAgeError = viewModelYourAgeDataGetValue;
            }
        }
        else {
            patientAgeError = null;
        }

        int yourDetailsVisibility = 0;
        if ((dirtyFlags & 0xc04008L) != 0) {
            // Visible only for a fresh user who chose someone else: isFreshUser true with
            // isSomeOneElse true gives VISIBLE. isFreshUser false gives GONE without reading
            // isSomeOneElse.
            boolean showYourDetails = isFreshUserValue ? isSomeOneElseGetValue : false;
            if ((dirtyFlags & 0xc04008L) != 0) {
                dirtyFlags |= showYourDetails ? 0x2000000000L : 0x1000000000L;
            }
            yourDetailsVisibility = showYourDetails ? View.VISIBLE : View.GONE;
        }

        // A caller from the account screen gets save in place of the delivery-details title.
        // Outside the mask the title is null, but setTitle is then skipped too.
        if ((dirtyFlags & 0x890000L) != 0) {
            if (comingFromAccountFragmentGetVal) {
                saveButtonTitle = btnSave.getResources().getString(R.string.save);
            }
        }
        else {
            saveButtonTitle = null;
        }

        // Someone else shows lastNameData's error, otherwise yourLastNameData's. Whichever value
        // is chosen was read either in the first phase or through the branch bit set for it.
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating patientLastNameError = (dirtyFlags & 0xc08240L) != 0 ? (!isSomeOneElseValue ? viewModelYourLastNameDataGetValue : viewModelLastNameDataGetValue) : null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating patientFirstNameError;
        if ((dirtyFlags & 0xc00602L) != 0) {
            // Same rule for the first name: someone else uses firstNameData's error, otherwise
            // yourFirstNameData's.
            patientFirstNameError = !isSomeOneElseValue ? viewModelYourFirstNameDataGetValue : viewModelFirstNameDataGetValue;
        }
        else {
            patientFirstNameError = null;
        }

        // notYourGenderValue ends up as (not someone else) AND (yourGender false or null). Its
        // true side shows the helper outright. Its false side sets 0x10000000000000, which opens
        // the someone-else gender path below.
        if ((dirtyFlags & 0xc00389L) != 0) {
            if (!notSomeOneElse) {
                notYourGenderValue = false;
            }
            if ((dirtyFlags & 0xc00389L) != 0) {
                if (notYourGenderValue) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        else {
            notYourGenderValue = false;
        }

        int patientForVisibility = 0;
        if ((dirtyFlags & 0xc01800L) != 0) {
            // The selected-profile chip and the patient-for label show only when isMySelf and
            // isEditPatient are both true. Overwriting isEditPatientValue here is harmless because
            // noteVisibility already took the earlier value.
            if (!isMySelfValue) {
                isEditPatientValue = false;
            }
            if ((dirtyFlags & 0xc01800L) != 0) {
                dirtyFlags |= isEditPatientValue ? 0x800000000L : 0x400000000L;
            }
            patientForVisibility = isEditPatientValue ? View.VISIBLE : View.GONE;
        }

        // Runs only when the your-gender check did not force the helper. It reads isSomeOneElse
        // through slot 3 and, if true, sets 0x80000000000000 so the gender LiveData is read next.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsSomeOneElse = viewModel.isSomeOneElse();
            }
            updateLiveDataRegistration(3, viewModelIsSomeOneElse);
            isSomeOneElseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSomeOneElse != null ? viewModelIsSomeOneElse.getValue() : viewModelIsSomeOneElseGetValue);
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (isSomeOneElseGetValue) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
            }
        }

        boolean genderNotSelected;
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGender = null;
            if (viewModel != null) {
                viewModelGender = viewModel.getGender();
            }
            updateLiveDataRegistration(0, viewModelGender);
            // Negates gender; a null LiveData or null value unboxes to false, so it counts as not
            // selected.
            genderNotSelected = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelGender != null ? viewModelGender.getValue() : viewModelGenderGetValue);
        }
        else {
            genderNotSelected = false;
        }
        // genderNotSelected survives only on the someone-else path, where true sets
        // 0x200000000000000 to request the validation string.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (!isSomeOneElseGetValue) {
                genderNotSelected = false;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                dirtyFlags |= genderNotSelected ? 0x200000000000000L : 0x100000000000000L;
            }
        }
        else {
            genderNotSelected = false;
        }

        boolean showGenderHelper = true;
        boolean hasGenderValidation = false;
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            if (viewModel != null) {
                viewModelGenderValidationStr = viewModel.getGenderValidationStr();
            }
            updateLiveDataRegistration(8, viewModelGenderValidationStr);
            if (viewModelGenderValidationStr != null) {
                viewModelGenderValidationStrGetValue = viewModelGenderValidationStr.getValue();
            }
            // A null string counts as not empty here. With gender unselected and no string set,
            // hasGenderValidation is therefore true.
            boolean genderValidationEmpty = viewModelGenderValidationStrGetValue != null ? viewModelGenderValidationStrGetValue.isEmpty() : false;
            hasGenderValidation = !genderValidationEmpty;
        }
        // Limits hasGenderValidation to the case where the someone-else path ran and found gender
        // unselected.
        if ((dirtyFlags & 0x10000000000000L) == 0 || !genderNotSelected) {
            hasGenderValidation = false;
        }

        int genderHelperVisibility = 0;
        // showGenderHelper stays true when the your-gender check is true; otherwise it takes
        // hasGenderValidation. Example: someone else, gender false and non-empty text give
        // VISIBLE; someone else with gender true gives GONE.
        if ((dirtyFlags & 0xc00389L) != 0) {
            if (!notYourGenderValue) {
                showGenderHelper = hasGenderValidation;
            }
            if ((dirtyFlags & 0xc00389L) != 0) {
                dirtyFlags |= showGenderHelper ? 0x2000000000000L : 0x1000000000000L;
            }
            genderHelperVisibility = showGenderHelper ? View.VISIBLE : View.GONE;
        }

        // From here on, each view is written only when the mask that produced its value is set, so
        // views with unchanged inputs keep their current state.
        if ((dirtyFlags & 0x890000L) != 0) {
            this.btnSave.setTitle(saveButtonTitle);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            // One fresh-user visibility is applied to both type chips and the prompt text.
            this.chipMeType.setVisibility(freshUserVisibility);
            this.chipSomeoneElseType.setVisibility(freshUserVisibility);
            this.promptPatientTxt.setVisibility(freshUserVisibility);
        }
        if ((dirtyFlags & 0xc01800L) != 0) {
            // Both views take the combined isMySelf and edit-mode visibility.
            this.chipSelectedProfileType.setVisibility(patientForVisibility);
            this.patientForTxt.setVisibility(patientForVisibility);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            this.customRadioPatientReceiverSame.setVisibility(receiverCheckBoxVisibility);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            this.mboundView18.setVisibility(loaderVisibility);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.note.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0xc02204L) != 0) {
            // The age field gets whichever error source the isSomeOneElse choice selected, patient
            // or your-details.
            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.patientAge, patientAgeError);
        }
        if ((dirtyFlags & 0xc00602L) != 0) {
            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.patientFirstName, patientFirstNameError);
        }
        if ((dirtyFlags & 0xc08240L) != 0) {
            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.patientLastName, patientLastNameError);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // The helper text follows the validation string whether or not the helper is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGenderHelperText, viewModelGenderValidationStrGetValue);
        }
        if ((dirtyFlags & 0xc00389L) != 0) {
            this.tvGenderHelperText.setVisibility(genderHelperVisibility);
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            // Only the header title or a full rebind updates this text; view-model changes do not.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, headerTitle);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // The your-details fields always show their own errors, whatever isSomeOneElse is.
            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.yourAge, viewModelYourAgeDataGetValue);
        }
        if ((dirtyFlags & 0xc04008L) != 0) {
            // Applies the fresh-user and someone-else visibility computed above.
            this.yourDetailsLayout.setVisibility(yourDetailsVisibility);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.yourFirstName, viewModelYourFirstNameDataGetValue);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            // Gets the same yourLastNameData value that the patient last-name error uses when
            // isSomeOneElse is false.
            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.yourLastName, viewModelYourLastNameDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.yourFirstNameData
        flag 2 (0x4L): viewModel.yourAgeData
        flag 3 (0x8L): viewModel.isSomeOneElse
        flag 4 (0x10L): viewModel.showReceiverCheckBox
        flag 5 (0x20L): viewModel.loaderValue
        flag 6 (0x40L): viewModel.lastNameData
        flag 7 (0x80L): viewModel.yourGender
        flag 8 (0x100L): viewModel.genderValidationStr
        flag 9 (0x200L): viewModel.isSomeOneElse
        flag 10 (0x400L): viewModel.firstNameData
        flag 11 (0x800L): viewModel.isMySelf
        flag 12 (0x1000L): viewModel.isEditPatient
        flag 13 (0x2000L): viewModel.patientAgeData
        flag 14 (0x4000L): viewModel.isFreshUser
        flag 15 (0x8000L): viewModel.yourLastNameData
        flag 16 (0x10000L): comingFromDeliveryDetails
        flag 17 (0x20000L): headerTitle
        flag 19 (0x80000L): comingFromAccountFragment
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}
