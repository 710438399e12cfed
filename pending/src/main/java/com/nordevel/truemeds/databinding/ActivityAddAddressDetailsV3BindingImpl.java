/*
 * Binds an add-or-edit address screen to a ManageAddressViewModel, a saved address record and two
 * Boolean flags (isEdit and comingFromAccountFragment), and routes three button clicks back to the
 * view model. Setters and LiveData change callbacks only set bits in the shared mDirtyFlags mask
 * under synchronized(this) and ask the base class for a rebind. executeBindings later takes a
 * snapshot of that mask, recomputes just the view properties whose inputs changed, and writes them
 * to the views. Eleven LiveData values from the view model are observed through numbered slots 0
 * to 10, and each slot maps to its own dirty bit.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;
import com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel;

/**
 * Implementing the click Listener interface lets the three click listeners built in the
 * constructor call back into _internalCallbackOnClick, each passing its own source id.
 */
public class ActivityAddAddressDetailsV3BindingImpl extends ActivityAddAddressDetailsV3Binding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null here and resolves every view from
     * the root hierarchy alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that mapBindings finds by resource id rather than by binding tag; they receive
     * array slots 27 to 36, after the tagged views in slots 0 to 26.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers given here must match the bindings indices the private constructor
        // casts, or that cast throws ClassCastException at startup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 27);
        sViewsWithIds.put(R.id.contentScroll, 28);
        sViewsWithIds.put(R.id.icAlert, 29);
        sViewsWithIds.put(R.id.clPinCode, 30);
        sViewsWithIds.put(R.id.ivLocationPin, 31);
        sViewsWithIds.put(R.id.locationText, 32);
        sViewsWithIds.put(R.id.areaLocality, 33);
        sViewsWithIds.put(R.id.sView, 34);
        sViewsWithIds.put(R.id.divider, 35);
        sViewsWithIds.put(R.id.bottomLayout, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container kept from bindings slot 3; executeBindings shows it only while isEdit is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Click listener with source id 2, attached to icCross in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Click listener with source id 3, attached to btnNotify in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root hierarchy into an array of 37 entries: 27 tagged views (slots 0
     * to 26) plus the 10 id-only views listed in sViewsWithIds.
     */
    public ActivityAddAddressDetailsV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The value 11 passed to the superclass is the number of observable local slots, matching the
     * updateLiveDataRegistration ids 0 to 10 used in executeBindings and the cases in
     * onFieldChange.
     */
    private ActivityAddAddressDetailsV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (com.nordevel.truemeds.data.utils.EnglishOnlyEditText) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.nordevel.salt.views.buttons.Button) bindings[7]
            , (com.nordevel.salt.views.buttons.Button) bindings[13]
            , (com.nordevel.salt.views.buttons.Button) bindings[26]
            , (com.nordevel.salt.views.chip.Chip) bindings[18]
            , (com.nordevel.salt.views.chip.Chip) bindings[20]
            , (com.nordevel.salt.views.chip.Chip) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (com.nordevel.salt.views.cards.Divider) bindings[35]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[14]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[17]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[22]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[4]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[23]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[24]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayoutV2) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[34]
            , (com.nordevel.salt.views.SearchBar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[16]
            , (com.nordevel.salt.views.TextView) bindings[11]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (com.nordevel.salt.views.TextView) bindings[21]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[27]
            , (com.nordevel.salt.views.TextView) bindings[6]
            );
        // Each tagged view has its tag cleared once it has been picked out of the bindings array,
        // so no binding marker stays on the live views.
        this.btnCurrentLocation.setTag(null);
        this.btnNotify.setTag(null);
        this.btnSave.setTag(null);
        this.chipHome.setTag(null);
        this.chipOther.setTag(null);
        this.chipWork.setTag(null);
        this.clNotify.setTag(null);
        this.etHome.setTag(null);
        this.etLandmark.setTag(null);
        this.etOther.setTag(null);
        this.etPinCode.setTag(null);
        this.etReceiverFirstName.setTag(null);
        this.etReceiverLastName.setTag(null);
        this.etReceiverNumber.setTag(null);
        this.icCross.setTag(null);
        this.llLocationText.setTag(null);
        // Slot 0 is the root ConstraintLayout; it gets no bound property and is kept only so its
        // tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlOr.setTag(null);
        this.searchBar.setTag(null);
        this.textInputLayout.setTag(null);
        this.tmImagePolygon.setTag(null);
        this.tvHelperText.setTag(null);
        this.tvMsgBold.setTag(null);
        this.tvMsgRegular.setTag(null);
        this.txtChipErrorMsg.setTag(null);
        this.txtPinErrorMsg.setTag(null);
        // Links this binding object to the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback16 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // The three listeners carry source ids 1, 2 and 3, and _internalCallbackOnClick switches
        // on those ids: 1 is the current-location button, 2 is the close icon, 3 is the notify
        // button.
        mCallback17 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // Called last so the first full binding pass is scheduled only after every view field and
        // listener above is assigned.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the single 0x10000 bit instead of OR-ing it in.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every branch mask in executeBindings contains 0x10000, so this one bit forces a
                // full recompute; it is also the only bit that reattaches the click listeners.
                mDirtyFlags = 0x10000L;
        }
        // Asks the base class to schedule executeBindings instead of binding right away, so
        // several changes in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same monitor as the writers of mDirtyFlags, so a bit set on another thread is
        // seen here; any non-zero bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the binding variable id. It returns true only for the five known ids and false
     * for any other id, so callers can tell when a variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException if the object passed has the wrong type; a null
            // value passes through and clears the model.
            setModel((com.nordevel.truemeds.data.model.user.GetAllAddressResponse.ResponseObj) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.manageAddressModel == variableId) {
            setManageAddressModel((com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel) variable);
        }
        else if (BR.comingFromAccountFragment == variableId) {
            setComingFromAccountFragment((java.lang.Boolean) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            // An unknown id leaves all state untouched and is reported back to the caller as not
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
    }
    @Override
    public void setComingFromAccountFragment(@Nullable Boolean ComingFromAccountFragment) {

        // Only the save button title depends on this flag, through the 0x800000 branch in
        // executeBindings.
        this.mComingFromAccountFragment = ComingFromAccountFragment;
        synchronized(this) {
            // Bit 0x4000 is part of the 0x1c000 mask that recomputes the save button title.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.comingFromAccountFragment);
        // The flag is set under the lock before the rebind request, so the pass that follows is
        // sure to see it.
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        // Controls whether the search, location and "or" controls or the edit-only container are
        // shown, and whether the save button reads as save changes.
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Bit 0x8000 falls in both the 0x1c000 title mask and the 0x18000 visibility mask.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }
    @Override
    public void setManageAddressModel(@Nullable ManageAddressViewModel ManageAddressModel) {
        // Replacing the view model has to re-read every LiveData getter, because the new instance
        // may return different LiveData objects.
        this.mManageAddressModel = ManageAddressModel;
        synchronized(this) {
            // Every LiveData mask in executeBindings (for example 0x12001 or 0x12400) includes
            // 0x2000, so this bit re-registers all eleven observers on the new view model.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.manageAddressModel);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable GetAllAddressResponse.ResponseObj Model) {
        // Feeds the five edit text fields and the three address-type chips.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x800 appears in both 0x10800 (text fields and the other chip) and 0x12800 (home
            // and work chips, which also need view model state).
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the model property changed, separately from
        // scheduling the view update below.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings gave to updateLiveDataRegistration, and
     * slot n maps to dirty bit 1 << n. For example, a city change arrives as slot 6 and sets 0x40.
     * A true result marks the binding as needing a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManageAddressModelChipData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData>) object, fieldId);
            case 1 :
                return onChangeManageAddressModelOtherError((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 2 :
                return onChangeManageAddressModelReceiverLastNameData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 3 :
                return onChangeManageAddressModelAddress2Data((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 4 :
                return onChangeManageAddressModelLandMarkData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 5 :
                return onChangeManageAddressModelPincodeData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 6 :
                return onChangeManageAddressModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeManageAddressModelReceiverFirstNameData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 8 :
                return onChangeManageAddressModelNotificationInfo((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.home.PinCodeServiceabilityResponse.NotificationInfo>) object, fieldId);
            case 9 :
                return onChangeManageAddressModelReceiverPhoneData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 10 :
                return onChangeManageAddressModelAddressData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
        }
        // A slot outside 0 to 10 was never registered here, so it is ignored.
        return false;
    }
    private boolean onChangeManageAddressModelChipData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData> ManageAddressModelChipData, int fieldId) {
        // fieldId 0 is the whole-value change that LiveData observers report; any other field id
        // leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reruns the chip error visibility and message.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelOtherError(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelOtherError, int fieldId) {
        // Slot 1 covers the error state of the other-address input etOther and sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelReceiverLastNameData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelReceiverLastNameData, int fieldId) {
        // Slot 2 covers the receiver last name error and sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelAddress2Data(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelAddress2Data, int fieldId) {
        // Slot 3 covers the second address line error shown through textInputLayout and
        // tvHelperText; it sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelLandMarkData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelLandMarkData, int fieldId) {
        // Slot 4 covers the landmark error and sets bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelPincodeData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelPincodeData, int fieldId) {
        // Slot 5 covers the pincode error message under txtPinErrorMsg and sets bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ManageAddressModelCity, int fieldId) {
        // Slot 6 covers city, which decides the current-location title and location text
        // visibility; it sets bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelReceiverFirstNameData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelReceiverFirstNameData, int fieldId) {
        // Slot 7 covers the receiver first name error and sets bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelNotificationInfo(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.home.PinCodeServiceabilityResponse.NotificationInfo> ManageAddressModelNotificationInfo, int fieldId) {
        // Slot 8 covers the notification card. Its bit 0x100 drives the whole 0x12100 chain of
        // visibility and text values.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelReceiverPhoneData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelReceiverPhoneData, int fieldId) {
        // Slot 9 covers the receiver phone error and sets bit 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelAddressData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelAddressData, int fieldId) {
        // Slot 10 covers the first address line error on etHome and sets bit 0x400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the inputs whose bits are dirty, derive visibility and text
     * values (recording each branch taken as a high bit in the local dirtyFlags), then write only
     * to views whose mask matches. The bits above 0x10000 exist only inside this local copy and
     * are never stored back to mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that lands during this pass
        // sets a fresh bit and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of inputs
        // even if a setter runs meanwhile.
        com.nordevel.truemeds.data.model.user.GetAllAddressResponse.ResponseObj model = mModel;
        com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel manageAddressModel = mManageAddressModel;
        java.lang.Boolean comingFromAccountFragment = mComingFromAccountFragment;
        java.lang.Boolean isEdit = mIsEdit;
        java.lang.String modelPincode = null;
        java.lang.String modelReceiverLastName = null;
        java.lang.String modelReceiverFirstName = null;
        java.lang.String modelAddressType = null;
        java.lang.String modelLandmark = null;
        java.lang.String modelAddressline1 = null;

        // Mask 0x12800 means invalidate-all, view model or model changed; address type is needed
        // for all three of these.
        if ((dirtyFlags & 0x12800L) != 0) {
            // Text field values depend only on the model, so a view model swap alone (0x2000)
            // skips these reads.
            if ((dirtyFlags & 0x10800L) != 0) {

                // A null model leaves all five strings null, and those nulls are later passed to
                // setETText.
                if (model != null) {
                    // read model.getAddressline1()
                    modelAddressline1 = model.getAddressline1();
                    // read model.getLandmark()
                    modelLandmark = model.getLandmark();
                    // read model.getReceiverLastName()
                    modelReceiverLastName = model.getReceiverLastName();
                    // read model.getPincode()
                    modelPincode = model.getPincode();
                    // read model.getReceiverFirstName()
                    modelReceiverFirstName = model.getReceiverFirstName();
                }
            }

            // Address type is read even when only the view model changed, because the home and
            // work chips combine it with isHomeAddressAdded and isWorkAddressAdded.
            if (model != null) {
                // read model.getAddressType()
                modelAddressType = model.getAddressType();
            }
        }

        java.lang.String cityValue = null;
        boolean cityIsNull = false;
        boolean notificationInfoNotNull = false;
        androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.home.PinCodeServiceabilityResponse.NotificationInfo> notificationInfo = null;
        int chipErrorVisibility = 0;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageData chipDataValue = null;
        int notificationInfoVisibility = 0;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating receiverPhoneDataValue = null;
        com.nordevel.truemeds.data.model.home.PinCodeServiceabilityResponse.NotificationInfo notificationInfoValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating receiverFirstNameDataValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating receiverLastNameDataValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating pincodeDataValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating otherErrorValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating landMarkDataValue = null;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating addressDataValue = null;
        boolean workAddressAdded = false;
        boolean homeAddressAdded = false;
        com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating address2DataValue = null;

        // 0x12fff covers invalidate-all, the view model and bits 0x1 to 0xfff, that is every
        // LiveData slot plus the model bit.
        if ((dirtyFlags & 0x12fffL) != 0) {


            // Rerun when the chip LiveData fires (0x1), the view model changes (0x2000) or
            // everything is invalidated (0x10000).
            if ((dirtyFlags & 0x12001L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData> chipData = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getChipData()
                    chipData = manageAddressModel.getChipData();
                }
                // Slot 0 now observes the LiveData just returned; passing null when there is no
                // view model leaves nothing observed in that slot.
                updateLiveDataRegistration(0, chipData);


                if (chipData != null) {
                    // read manageAddressModel.getChipData().getValue()
                    chipDataValue = chipData.getValue();
                }


                    // read manageAddressModel.getChipData().getValue().getErrorStatus() == InputFieldConstants.STATE_ERROR
                    boolean chipDataIsError = (chipDataValue != null ? chipDataValue.getErrorStatus() : null) == com.nordevel.salt.constants.InputFieldConstants.STATE_ERROR;
                // Bit 46 or bit 45 records whether the chip is in the error state; the flag itself
                // decides visibility on the next line.
                if((dirtyFlags & 0x12001L) != 0) {
                    if(chipDataIsError) {
                            dirtyFlags |= 70368744177664L;
                    }
                    else {
                            dirtyFlags |= 35184372088832L;
                    }
                }
                    // The chip error text is VISIBLE only when the error status equals
                    // STATE_ERROR, and GONE otherwise.
                    chipErrorVisibility = ((chipDataIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as the chip block: fetch the LiveData, observe it in slot 1 and take
            // its current value, which stays null if the view model or LiveData is null.
            if ((dirtyFlags & 0x12002L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> otherError = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getOtherError()
                    otherError = manageAddressModel.getOtherError();
                }
                updateLiveDataRegistration(1, otherError);


                if (otherError != null) {
                    // read manageAddressModel.getOtherError().getValue()
                    otherErrorValue = otherError.getValue();
                }
            }
            // Slot 2, receiver last name error, read under mask 0x12004.
            if ((dirtyFlags & 0x12004L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> receiverLastNameData = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getReceiverLastNameData()
                    receiverLastNameData = manageAddressModel.getReceiverLastNameData();
                }
                updateLiveDataRegistration(2, receiverLastNameData);


                if (receiverLastNameData != null) {
                    // read manageAddressModel.getReceiverLastNameData().getValue()
                    receiverLastNameDataValue = receiverLastNameData.getValue();
                }
            }
            // Slot 3, second address line error, read under mask 0x12008.
            if ((dirtyFlags & 0x12008L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> address2Data = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getAddress2Data()
                    address2Data = manageAddressModel.getAddress2Data();
                }
                updateLiveDataRegistration(3, address2Data);


                if (address2Data != null) {
                    // read manageAddressModel.getAddress2Data().getValue()
                    address2DataValue = address2Data.getValue();
                }
            }
            // Slot 4, landmark error, read under mask 0x12010.
            if ((dirtyFlags & 0x12010L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> landMarkData = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getLandMarkData()
                    landMarkData = manageAddressModel.getLandMarkData();
                }
                updateLiveDataRegistration(4, landMarkData);


                if (landMarkData != null) {
                    // read manageAddressModel.getLandMarkData().getValue()
                    landMarkDataValue = landMarkData.getValue();
                }
            }
            // Slot 5, pincode error, read under mask 0x12020.
            if ((dirtyFlags & 0x12020L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> pincodeData = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getPincodeData()
                    pincodeData = manageAddressModel.getPincodeData();
                }
                updateLiveDataRegistration(5, pincodeData);


                if (pincodeData != null) {
                    // read manageAddressModel.getPincodeData().getValue()
                    pincodeDataValue = pincodeData.getValue();
                }
            }
            // Slot 6, city; its value is checked for null and, further down, for emptiness.
            if ((dirtyFlags & 0x12040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> city = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getCity()
                    city = manageAddressModel.getCity();
                }
                updateLiveDataRegistration(6, city);


                if (city != null) {
                    // read manageAddressModel.getCity().getValue()
                    cityValue = city.getValue();
                }


                    // read (manageAddressModel.getCity().getValue()) == (null)
                    cityIsNull = (cityValue) == (null);
                // Bit 0x400000 marks a null city and 0x200000 a non-null one; only the latter
                // allows the isEmpty check further down, which would throw on null.
                if((dirtyFlags & 0x12040L) != 0) {
                    if(cityIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // Slot 7, receiver first name error, read under mask 0x12080.
            if ((dirtyFlags & 0x12080L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> receiverFirstNameData = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getReceiverFirstNameData()
                    receiverFirstNameData = manageAddressModel.getReceiverFirstNameData();
                }
                updateLiveDataRegistration(7, receiverFirstNameData);


                if (receiverFirstNameData != null) {
                    // read manageAddressModel.getReceiverFirstNameData().getValue()
                    receiverFirstNameDataValue = receiverFirstNameData.getValue();
                }
            }
            // The notificationInfo local is declared outside this block because the
            // 0x1100010000000 block further down may reuse it.
            if ((dirtyFlags & 0x12100L) != 0) {

                if (manageAddressModel != null) {
                    // read manageAddressModel.getNotificationInfo()
                    notificationInfo = manageAddressModel.getNotificationInfo();
                }
                updateLiveDataRegistration(8, notificationInfo);


                if (notificationInfo != null) {
                    // read manageAddressModel.getNotificationInfo().getValue()
                    notificationInfoValue = notificationInfo.getValue();
                }


                    // read (manageAddressModel.getNotificationInfo().getValue()) == (null)
                    boolean notificationInfoIsNull = (notificationInfoValue) == (null);
                    // read (manageAddressModel.getNotificationInfo().getValue()) != (null)
                    notificationInfoNotNull = (notificationInfoValue) != (null);
                // Bit 36 marks a null notification value and bit 35 a non-null one.
                if((dirtyFlags & 0x12100L) != 0) {
                    if(notificationInfoIsNull) {
                            dirtyFlags |= 68719476736L;
                    }
                    else {
                            dirtyFlags |= 34359738368L;
                    }
                }
                // A non-null value sets bits 48, 44 and 28, which open the button label and
                // message reads further down; a null value sets bits 47, 43 and 27 instead.
                if ((dirtyFlags & 0x12100L) != 0) {
                        if (notificationInfoNotNull) {
                                dirtyFlags |= 0x1100010000000L;
                        } else {
                                dirtyFlags |= 0x880008000000L;
                        }
                }
                    // read (manageAddressModel.getNotificationInfo().getValue()) == (null) ? View.GONE : View.VISIBLE
                    notificationInfoVisibility = ((notificationInfoIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // These two are plain getters, not LiveData, so they are re-read only when the model,
            // the view model or everything is marked dirty.
            if ((dirtyFlags & 0x12800L) != 0) {

                if (manageAddressModel != null) {
                    // read manageAddressModel.isHomeAddressAdded()
                    homeAddressAdded = manageAddressModel.isHomeAddressAdded();
                    // read manageAddressModel.isWorkAddressAdded()
                    workAddressAdded = manageAddressModel.isWorkAddressAdded();
                }
            }
            // Slot 9, receiver phone error, read under mask 0x12200.
            if ((dirtyFlags & 0x12200L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> receiverPhoneData = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getReceiverPhoneData()
                    receiverPhoneData = manageAddressModel.getReceiverPhoneData();
                }
                updateLiveDataRegistration(9, receiverPhoneData);


                if (receiverPhoneData != null) {
                    // read manageAddressModel.getReceiverPhoneData().getValue()
                    receiverPhoneDataValue = receiverPhoneData.getValue();
                }
            }
            // Slot 10, first address line error, read under mask 0x12400.
            if ((dirtyFlags & 0x12400L) != 0) {
                androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> addressData = null;
                if (manageAddressModel != null) {
                    // read manageAddressModel.getAddressData()
                    addressData = manageAddressModel.getAddressData();
                }
                updateLiveDataRegistration(10, addressData);


                if (addressData != null) {
                    // read manageAddressModel.getAddressData().getValue()
                    addressDataValue = addressData.getValue();
                }
            }
        }

        boolean isEditValue = false;
        int hiddenWhenEditingVisibility = 0;
        int shownWhenEditingVisibility = 0;
        // 0x1c000 covers invalidate-all, isEdit and comingFromAccountFragment, the three inputs of
        // the save button title.
        if ((dirtyFlags & 0x1c000L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset isEdit behaves as add
                // mode.
                isEditValue = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x1c000L) != 0) {
                // Bit 0x1000000 marks edit mode. In add mode bit 0x800000 is set, and that bit is
                // the only gate for the save-or-continue title lookup further down.
                if(isEditValue) {
                        dirtyFlags |= 16777216L;
                }
                else {
                        dirtyFlags |= 8388608L;
                }
            }
            // The visibility pair needs isEdit but not comingFromAccountFragment, hence the
            // narrower mask 0x18000.
            if ((dirtyFlags & 0x18000L) != 0) {
                if(isEditValue) {
                        dirtyFlags |= 72057868915834880L;
                }
                else {
                        dirtyFlags |= 36028934457917440L;
                }
            }
            // The two values are opposites. While editing, the current-location button, search bar
            // and "or" row are GONE and the slot 3 container is VISIBLE; in add mode it is the
            // reverse.
            if ((dirtyFlags & 0x18000L) != 0) {
                // read isEdit ? View.GONE : View.VISIBLE
                hiddenWhenEditingVisibility = ((isEditValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEdit ? View.VISIBLE : View.GONE
                shownWhenEditingVisibility = ((isEditValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        boolean cityIsEmpty = false;
        // Runs only when bit 0x200000 marked the city as non-null.
        if (((dirtyFlags & 0x200000L) != 0) && (cityValue != null)) {
                // read manageAddressModel.getCity().getValue().isEmpty()
                cityIsEmpty = cityValue.isEmpty();
        }

        boolean btnLabelIsNull = false;
        boolean btnLabelNotNull = false;
        java.lang.String infoMessage = null;
        boolean infoMessageNotNull = false;
        java.lang.String infoBtnLabel = null;
        // These bits come only from the non-null notification branch, so this block runs only when
        // a notification value is present.
        if ((dirtyFlags & 0x1100010000000L) != 0) {
            // The LiveData is fetched again and re-registered in slot 8; with no view model it
            // falls back to the local from the earlier block.
            androidx.lifecycle.LiveData<com.nordevel.truemeds.data.model.home.PinCodeServiceabilityResponse.NotificationInfo> notificationInfoData = (manageAddressModel != null) ? manageAddressModel.getNotificationInfo() : notificationInfo;
            updateLiveDataRegistration(8, notificationInfoData);
            if (notificationInfoData != null) {
                notificationInfoValue = notificationInfoData.getValue();
            }
            // Bit 48 or bit 28 asks for the button label.
            if ((dirtyFlags & 0x1000010000000L) != 0) {
                if (notificationInfoValue != null) {
                    // read notificationInfo.getBtnLabel()
                    infoBtnLabel = notificationInfoValue.getBtnLabel();
                }
                // Bit 54 records a null label and bit 53 a non-null one; bit 53 later opens the
                // label emptiness check.
                if ((dirtyFlags & 0x10000000L) != 0) {
                    btnLabelIsNull = (infoBtnLabel) == (null);
                    if ((dirtyFlags & 0x10000000L) != 0) {
                        if (btnLabelIsNull) {
                                dirtyFlags |= 18014398509481984L;
                        }
                        else {
                                dirtyFlags |= 9007199254740992L;
                        }
                    }
                }
                // Requires both bit 48 and a non-null label. Example: label "" gives true here; it
                // is emptiness, checked later, that hides the button.
                btnLabelNotNull = ((dirtyFlags & 0x1000000000000L) != 0) && (infoBtnLabel != null);
            }
            // Bit 44 asks for the message and records whether it is non-null.
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (notificationInfoValue != null) {
                    // read notificationInfo.getMessage()
                    infoMessage = notificationInfoValue.getMessage();
                }
                infoMessageNotNull = (infoMessage) != (null);
            }
        }

        java.lang.String saveButtonTitle = null;
        // Reached only in add mode (bit 0x800000). Example: isEdit false and
        // comingFromAccountFragment true select R.string.save; false selects
        // R.string.save_and_continue.
        if ((dirtyFlags & 0x800000L) != 0) {
                boolean comingFromAccountFragmentValue = androidx.databinding.ViewDataBinding.safeUnbox(comingFromAccountFragment);
            if ((dirtyFlags & 0x800000L) != 0) {
                // Bit 40 or bit 39 records which of the two strings was chosen.
                if (comingFromAccountFragmentValue) {
                        dirtyFlags |= 1099511627776L;
                }
                else {
                        dirtyFlags |= 549755813888L;
                }
            }
                // read comingFromAccountFragment ? @string/save : @string/save_and_continue
                saveButtonTitle = ((comingFromAccountFragmentValue) ? (btnSave.getResources().getString(R.string.save)) : (btnSave.getResources().getString(R.string.save_and_continue)));
        }

        int locationTextVisibility = 0;
        java.lang.String currentLocationTitle = null;
        // Under the city mask, a null city is handled as empty. So null or "" hides llLocationText
        // and titles the button with R.string.current_location, while any other value shows the
        // text and leaves the title "".
        if ((dirtyFlags & 0x12040L) != 0) {
                if (cityIsNull) {
                        cityIsEmpty = true;
                }
            if ((dirtyFlags & 0x12040L) != 0) {
                // Bit 52 with the low bits that ride along for an empty city, bit 51 and its
                // companions for a non-empty one.
                if (cityIsEmpty) {
                        dirtyFlags |= 4503599627632640L;
                }
                else {
                        dirtyFlags |= 2251799813816320L;
                }
            }
                // read city is null or empty ? View.GONE : View.VISIBLE
                locationTextVisibility = ((cityIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read city is null or empty ? @string/current_location : ""
                currentLocationTitle = ((cityIsEmpty) ? (btnCurrentLocation.getResources().getString(R.string.current_location)) : (""));
        }
        // In edit mode the title from the previous step is replaced with R.string.save_changes.
        if ((dirtyFlags & 0x1c000L) != 0) {

                if (isEditValue) {
                        saveButtonTitle = btnSave.getResources().getString(R.string.save_changes);
                }
        }
        else {
                // Without any of these dirty bits the title is left null; setTitle on btnSave runs
                // only under the same 0x1c000 mask, so that null is never applied.
                saveButtonTitle = null;
        }

        // With no notification value, both the message and label flags are forced to false,
        // whatever earlier blocks computed.
        if ((dirtyFlags & 0x12100L) != 0) {
                if (!notificationInfoNotNull) {
                        infoMessageNotNull = false;
                        btnLabelNotNull = false;
                }
            if ((dirtyFlags & 0x12100L) != 0) {
                // Bit 34 marks a non-null message, which opens the message emptiness check.
                if (infoMessageNotNull) {
                        dirtyFlags |= 17179869184L;
                }
                else {
                        dirtyFlags |= 8589934592L;
                }
            }
            if ((dirtyFlags & 0x12100L) != 0) {
                // Bit 30 marks a non-null label, which together with bit 53 opens the label
                // emptiness check.
                if (btnLabelNotNull) {
                        dirtyFlags |= 1073741824L;
                }
                else {
                        dirtyFlags |= 536870912L;
                }
            }
        }
        else {
                btnLabelNotNull = false;
                infoMessageNotNull = false;
        }

        boolean btnLabelIsEmpty = false;
        boolean btnLabelIsNotEmpty = false;
        // Mask 0x20000040000000 is bit 53 or bit 30, both set only for a non-null label.
        if ((dirtyFlags & 0x20000040000000L) != 0) {
                if (notificationInfoValue != null) {
                        infoBtnLabel = notificationInfoValue.getBtnLabel();
                }
                if (infoBtnLabel != null) {
                        btnLabelIsEmpty = infoBtnLabel.isEmpty();
                }
                // Bit 30 limits btnLabelIsNotEmpty to the case where a non-null label was
                // confirmed.
                if ((dirtyFlags & 0x40000000L) != 0) {
                        btnLabelIsNotEmpty = !btnLabelIsEmpty;
                }
        }

        boolean btnLabelIsNullOrEmpty = true;
        boolean infoMessageIsNotEmpty = false;
        // Bit 34 means a non-null message. With a null message the block is skipped and
        // infoMessageIsNotEmpty stays false.
        if ((dirtyFlags & 0x400000000L) != 0) {
                if (notificationInfoValue != null) {
                        infoMessage = notificationInfoValue.getMessage();
                }
                boolean infoMessageIsEmpty = false;
                if (infoMessage != null) {
                        infoMessageIsEmpty = infoMessage.isEmpty();
                }
                infoMessageIsNotEmpty = !infoMessageIsEmpty;
        }

        int notifyButtonVisibility = 0;
        int boldMessageVisibility = 0;
        // The non-empty flags are cleared unless the matching non-null flag held, so a null label
        // or message can never count as non-empty.
        if ((dirtyFlags & 0x12100L) != 0) {
                if (!btnLabelNotNull) {
                        btnLabelIsNotEmpty = false;
                }
                if (!infoMessageNotNull) {
                        infoMessageIsNotEmpty = false;
                }
            if ((dirtyFlags & 0x12100L) != 0) {
                // Bits 50, 42 and 32 record a non-empty label; bit 42 later triggers a fresh read
                // of the label.
                if (btnLabelIsNotEmpty) {
                        dirtyFlags |= 1130302248321024L;
                }
                else {
                        dirtyFlags |= 565151124160512L;
                }
            }
            if ((dirtyFlags & 0x12100L) != 0) {
                // Bit 20 records a non-empty message and triggers a fresh read of the message
                // further down.
                if (infoMessageIsNotEmpty) {
                        dirtyFlags |= 1048576L;
                }
                else {
                        dirtyFlags |= 524288L;
                }
            }
                // A non-empty label shows the notify button (otherwise GONE) and the bold message
                // (otherwise INVISIBLE, so it keeps its layout space).
                notifyButtonVisibility = ((btnLabelIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boldMessageVisibility = ((btnLabelIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        else {
                btnLabelIsNotEmpty = false;
                infoMessageIsNotEmpty = false;
        }

        // Bit 28 is set only for a non-null notification. A null label keeps the initial true, and
        // a non-null label takes its emptiness; without bit 28 the result is false.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (!btnLabelIsNull) {
                        btnLabelIsNullOrEmpty = btnLabelIsEmpty;
                }
        }
        else {
                btnLabelIsNullOrEmpty = false;
        }

        int regularMessageVisibility = 0;
        if ((dirtyFlags & 0x12100L) != 0) {
                // Without a notification value the regular message cannot be VISIBLE.
                if (!notificationInfoNotNull) {
                        btnLabelIsNullOrEmpty = false;
                }
            if ((dirtyFlags & 0x12100L) != 0) {
                if (btnLabelIsNullOrEmpty) {
                        dirtyFlags |= 67108864L;
                }
                else {
                        dirtyFlags |= 33554432L;
                }
            }
                // Example: message "Hi" with label "" gives btnLabelIsNullOrEmpty true, so
                // tvMsgRegular is VISIBLE while tvMsgBold is INVISIBLE and btnNotify is GONE. A
                // non-empty label flips all three.
                regularMessageVisibility = ((btnLabelIsNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Bit 42 (non-empty label) re-reads the label so the button title below uses the current
        // value.
        if (((dirtyFlags & 0x40000000000L) != 0) && (notificationInfoValue != null)) {
                infoBtnLabel = notificationInfoValue.getBtnLabel();
        }
        // Bit 20 (non-empty message) re-reads the message for the same reason.
        if (((dirtyFlags & 0x100000L) != 0) && (notificationInfoValue != null)) {
                infoMessage = notificationInfoValue.getMessage();
        }

        java.lang.String notificationMessageText = null;
        java.lang.String notifyButtonTitle = null;
        if ((dirtyFlags & 0x12100L) != 0) {
                // An empty or missing message is shown as "" in both message views, never as null.
                notificationMessageText = ((infoMessageIsNotEmpty) ? (infoMessage) : (""));
                // a blank title is used when there is no button label
                notifyButtonTitle = ((!btnLabelIsNotEmpty) ? (" ") : (infoBtnLabel));
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.btnCurrentLocation, mCallback16);
            // The notify button uses source id 3 and the close icon uses id 2; this attach runs
            // only when the invalidate-all bit is set.
            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.btnNotify, mCallback18);
            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSingleClick(this.icCross, mCallback17);
        }
        // Visibilities move together with isEdit; the slot 3 container takes the value opposite to
        // the other three.
        if ((dirtyFlags & 0x18000L) != 0) {
            // api target 1

            this.btnCurrentLocation.setVisibility(hiddenWhenEditingVisibility);
            this.mboundView3.setVisibility(shownWhenEditingVisibility);
            this.rlOr.setVisibility(hiddenWhenEditingVisibility);
            this.searchBar.setVisibility(hiddenWhenEditingVisibility);
        }
        // Title and location text visibility both come from the same null-or-empty city check.
        if ((dirtyFlags & 0x12040L) != 0) {
            // api target 1

            this.btnCurrentLocation.setTitle(currentLocationTitle);
            this.llLocationText.setVisibility(locationTextVisibility);
        }
        // The notification card and its polygon image share one visibility: GONE exactly when
        // there is no notification value.
        if ((dirtyFlags & 0x12100L) != 0) {
            // api target 1

            this.btnNotify.setVisibility(notifyButtonVisibility);
            this.btnNotify.setTitle(notifyButtonTitle);
            this.clNotify.setVisibility(notificationInfoVisibility);
            this.tmImagePolygon.setVisibility(notificationInfoVisibility);
            // Both message views get the same text; only their visibilities differ, by whether a
            // button label is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgBold, notificationMessageText);
            this.tvMsgBold.setVisibility(boldMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgRegular, notificationMessageText);
            this.tvMsgRegular.setVisibility(regularMessageVisibility);
        }
        // Gated by the same mask that computed saveButtonTitle, so a value is written only after
        // it has been derived.
        if ((dirtyFlags & 0x1c000L) != 0) {
            // api target 1

            this.btnSave.setTitle(saveButtonTitle);
        }
        // Home and work chips are given the address type together with whether that type is
        // already added, so they rebind when either the model or the view model changes.
        if ((dirtyFlags & 0x12800L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ManageAddressBindingAdapterKt.setManageAddressChipHomeData(this.chipHome, modelAddressType, homeAddressAdded);
            com.nordevel.truemeds.presentation.bindingadapter.ManageAddressBindingAdapterKt.setManageAddressChipWorkData(this.chipWork, modelAddressType, workAddressAdded);
        }
        // The other chip and the five text fields depend on the model alone, so a view model swap
        // by itself does not rewrite them.
        if ((dirtyFlags & 0x10800L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ManageAddressBindingAdapterKt.setManageAddressChipOtherData(this.chipOther, modelAddressType);
            // A null model passes null into every setETText call here.
            this.etHome.setETText(modelAddressline1);
            this.etLandmark.setETText(modelLandmark);
            this.etPinCode.setETText(modelPincode);
            this.etReceiverFirstName.setETText(modelReceiverFirstName);
            this.etReceiverLastName.setETText(modelReceiverLastName);
        }
        // Each error value, possibly null, is handed to the error adapter for its own field; every
        // block uses its own slot bit plus 0x12000.
        if ((dirtyFlags & 0x12400L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.etHome, addressDataValue);
        }
        if ((dirtyFlags & 0x12010L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.etLandmark, landMarkDataValue);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.etOther, otherErrorValue);
        }
        if ((dirtyFlags & 0x12080L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.etReceiverFirstName, receiverFirstNameDataValue);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.etReceiverLastName, receiverLastNameDataValue);
        }
        if ((dirtyFlags & 0x12200L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageFloatingV2(this.etReceiverNumber, receiverPhoneDataValue);
        }
        // The second address line error drives two views, the input layout and the separate helper
        // text.
        if ((dirtyFlags & 0x12008L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageTextInputLayout(this.textInputLayout, address2DataValue);
            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setErrorMessageTextInputLayoutHelper(this.tvHelperText, address2DataValue);
        }
        // Visibility is set first from the STATE_ERROR check, then the adapter receives the raw
        // chip error value.
        if ((dirtyFlags & 0x12001L) != 0) {
            // api target 1

            this.txtChipErrorMsg.setVisibility(chipErrorVisibility);
            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setChipErrorMessage(this.txtChipErrorMsg, chipDataValue);
        }
        // The pincode error goes to a standalone text view, not to the pincode input field.
        if ((dirtyFlags & 0x12020L) != 0) {
            // api target 1

            com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt.setPinErrorMessageFloating(this.txtPinErrorMsg, pincodeDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click listener in the constructor; the view argument is
        // not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel viewModel = mManageAddressModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Clicks that arrive while no view model is set do nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectLocationClicked();
                }
                break;
            }
            // Source id 3, the notify button.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel viewModel = mManageAddressModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read viewModel.getPincode()
                    androidx.lifecycle.LiveData<java.lang.String> viewModelPincode = viewModel.getPincode();
                    // The pincode is read from the view model at click time, not from a bound
                    // field; a null LiveData skips the call, while a null value is passed through.
                    if (viewModelPincode != null) {
                        // read viewModel.getPincode().getValue()
                        viewModel.onNotifyClick(viewModelPincode.getValue());
                    }
                }
                break;
            }
            // Source id 2, the close icon; it asks the view model to dismiss the notification
            // card.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel viewModel = mManageAddressModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.closeNotificationCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
