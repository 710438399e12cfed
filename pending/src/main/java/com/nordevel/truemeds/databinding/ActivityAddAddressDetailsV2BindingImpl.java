/*
 * Keeps an address form in step with five bound variables and ten LiveData fields read from a
 * ManageAddressViewModel. The form holds text fields for address lines, landmark, city, state and
 * pincode, home/office/other chips, receiver sections and a save button. Each setter and each
 * LiveData callback stores its input, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the inputs whose bits are set, and
 * pushes text, visibility, chip state, the button title and error messages into the views. Bits
 * 0x1 to 0x200 belong to LiveData slots 0 to 9, bits 0x400 to 0x4000 to model, isAddressEditable,
 * manageAddressModel, comingFromAccountFragment and isShowEditAddressNote, and 0x8000 to
 * invalidateAll. Every mask tested in executeBindings includes 0x8000, so a full invalidation
 * refreshes every view.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.nordevel.salt.constants.InputFieldConstants;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageData;
import com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating;
import com.nordevel.truemeds.data.model.user.GetAllAddressResponse;
import com.nordevel.truemeds.presentation.bindingadapter.ErrorMessageBindingAdapterKt;
import com.nordevel.truemeds.presentation.bindingadapter.ManageAddressBindingAdapterKt;
import com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel;

/**
 * Binds the layout's variables to its views; the view fields it fills come from the superclass
 * constructor, and mboundView0, 1, 3 and 4 are kept here.
 */
public class ActivityAddAddressDetailsV2BindingImpl extends ActivityAddAddressDetailsV2Binding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views found by id rather than by tag;
     * these take slots 19 to 40, while slots 0 to 18 are the tagged views that take binding
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the index in the 41-slot array that mapBindings
        // fills, so the indices here must match the bindings[...] casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 19);
        sViewsWithIds.put(R.id.contentScroll, 20);
        sViewsWithIds.put(R.id.icAlert, 21);
        sViewsWithIds.put(R.id.tvLocationAddress, 22);
        sViewsWithIds.put(R.id.clEditAddressMainContainer, 23);
        sViewsWithIds.put(R.id.clEditAddress, 24);
        sViewsWithIds.put(R.id.ivPoint, 25);
        sViewsWithIds.put(R.id.tvCityState, 26);
        sViewsWithIds.put(R.id.tvPincode, 27);
        sViewsWithIds.put(R.id.topLayout2, 28);
        sViewsWithIds.put(R.id.sView, 29);
        sViewsWithIds.put(R.id.divider, 30);
        sViewsWithIds.put(R.id.tvNameLayout, 31);
        sViewsWithIds.put(R.id.textInputLayout, 32);
        sViewsWithIds.put(R.id.tvName, 33);
        sViewsWithIds.put(R.id.tvHelperText, 34);
        sViewsWithIds.put(R.id.labelClick, 35);
        sViewsWithIds.put(R.id.tvReceiverName, 36);
        sViewsWithIds.put(R.id.clEditNameMainContainer, 37);
        sViewsWithIds.put(R.id.clEditName, 38);
        sViewsWithIds.put(R.id.tvMobile, 39);
        sViewsWithIds.put(R.id.bottomLayout, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown or hidden by isShowEditAddressNote; mboundView0 is the root and has no binding of its
     * own.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Visible when isAddressEditable is true, while mboundView4 below takes the opposite
     * visibility, so exactly one of the two shows.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    /**
     * Public entry point: mapBindings walks the root and fills a 41-slot array with views found by
     * tag (slots 0 to 18) or by id via sViewsWithIds (slots 19 to 40).
     */
    public ActivityAddAddressDetailsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressDetailsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of LiveData observation slots, and it matches
        // localFieldId 0 to 9 used in onFieldChange and in the updateLiveDataRegistration calls;
        // the array casts must match the layout's view types or a ClassCastException follows.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.nordevel.salt.views.buttons.Button) bindings[18]
            , (com.nordevel.salt.views.chip.Chip) bindings[10]
            , (com.nordevel.salt.views.chip.Chip) bindings[11]
            , (com.nordevel.salt.views.chip.Chip) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.nordevel.salt.views.cards.Divider) bindings[30]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[2]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[5]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[7]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[9]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[6]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[8]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (com.nordevel.salt.views.TextView) bindings[35]
            , (android.view.View) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (com.nordevel.salt.views.TextView) bindings[26]
            , (com.nordevel.salt.views.TextView) bindings[34]
            , (com.nordevel.salt.views.TextView) bindings[22]
            , (com.nordevel.salt.views.TextView) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.nordevel.salt.views.edittext.FloatingLabelInputFieldLayout) bindings[16]
            , (com.nordevel.salt.views.TextView) bindings[27]
            , (com.nordevel.salt.views.TextView) bindings[36]
            , (com.nordevel.salt.views.TextView) bindings[13]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[19]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the tag slot is free
        // for other use.
        this.btnSave.setTag(null);
        this.chipHome.setTag(null);
        this.chipOffice.setTag(null);
        this.chipOther.setTag(null);
        this.clAddReceiver.setTag(null);
        this.clReceiverDetail.setTag(null);
        this.edtAddress.setTag(null);
        this.edtAddress2.setTag(null);
        this.edtCity.setTag(null);
        this.edtLandmark.setTag(null);
        this.edtPinCode.setTag(null);
        this.edtState.setTag(null);
        this.etOther.setTag(null);
        // The four root-level containers are kept here rather than in the superclass because only
        // this class drives them: mboundView1, 3 and 4 get visibility and mboundView0 is the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPhNumber.setTag(null);
        this.txtChipErrorMsg.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first executeBindings fills every
        // view even before any variable is set; unset variables then read as null or false.
        invalidateAll();
    }

    /**
     * Forces a rebind of every view by setting only bit 0x8000, which every mask in
     * executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced, which loses
                // nothing because 0x8000 alone already selects every block.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings; it does not bind immediately.
        requestRebind();
    }

    /**
     * Reports whether any bit is still set, that is, whether a rebind has been requested but
     * executeBindings has not yet cleared the flags.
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
     * Generic setter used by callers that only know a BR id; it dispatches to the typed setter and
     * returns false for an id this layout does not declare. A value of the wrong type for a known
     * id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.nordevel.truemeds.data.model.user.GetAllAddressResponse.ResponseObj) variable);
        }
        else if (BR.isAddressEditable == variableId) {
            setIsAddressEditable((java.lang.Boolean) variable);
        }
        else if (BR.manageAddressModel == variableId) {
            setManageAddressModel((com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel) variable);
        }
        else if (BR.comingFromAccountFragment == variableId) {
            setComingFromAccountFragment((java.lang.Boolean) variable);
        }
        else if (BR.isShowEditAddressNote == variableId) {
            setIsShowEditAddressNote((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids are not an error here; the false result lets the caller try another
            // binding or ignore the variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the five variable setters follows the same order: store the value, set its dirty bit
     * under the lock, notify observers of the property, then schedule a rebind.
     */
    @Override
    public void setModel(@Nullable com.nordevel.truemeds.data.model.user.GetAllAddressResponse.ResponseObj Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x400 selects the model blocks: masks 0x8400 (field texts and the other chip)
            // and 0x9400 (home and office chips, which also need the view model).
            mDirtyFlags |= 0x400L;
        }
        // Lets anything observing this binding as an Observable learn that model changed; the
        // views themselves are updated only by the rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIsAddressEditable(@Nullable java.lang.Boolean IsAddressEditable) {
        this.mIsAddressEditable = IsAddressEditable;
        synchronized(this) {
            // Bit 0x800 is tested only by mask 0x8800, which swaps the visibility of mboundView3
            // and mboundView4.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isAddressEditable);
        super.requestRebind();
    }
    /**
     * Setting the view model touches every LiveData-driven view, because bit 0x1000 is part of
     * every mask from 0x9001 to 0x9200 and of 0x9400.
     */
    @Override
    public void setManageAddressModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel ManageAddressModel) {
        this.mManageAddressModel = ManageAddressModel;
        synchronized(this) {
            // With this bit set, executeBindings reads all ten LiveData afresh from the new view
            // model and moves each observation slot onto the new LiveData instance.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.manageAddressModel);
        super.requestRebind();
    }
    @Override
    public void setComingFromAccountFragment(@Nullable java.lang.Boolean ComingFromAccountFragment) {
        this.mComingFromAccountFragment = ComingFromAccountFragment;
        synchronized(this) {
            // Bit 0x2000 is tested only by mask 0xa000, which sets the save button title.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.comingFromAccountFragment);
        super.requestRebind();
    }
    @Override
    public void setIsShowEditAddressNote(@Nullable java.lang.Boolean IsShowEditAddressNote) {
        this.mIsShowEditAddressNote = IsShowEditAddressNote;
        synchronized(this) {
            // Bit 0x4000 is tested only by mask 0xc000, which shows or hides mboundView1.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.isShowEditAddressNote);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration, so each case must match the slot number used in executeBindings
     * for the same LiveData. An unknown slot returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManageAddressModelChipData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData>) object, fieldId);
            case 1 :
                return onChangeManageAddressModelOtherError((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 2 :
                return onChangeManageAddressModelAddress2Data((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 3 :
                return onChangeManageAddressModelLandMarkData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 4 :
                return onChangeManageAddressModelIsReceiverDataEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeManageAddressModelPincodeData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 6 :
                return onChangeManageAddressModelCityData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 7 :
                return onChangeManageAddressModelStateData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 8 :
                return onChangeManageAddressModelReceiverPhoneData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
            case 9 :
                return onChangeManageAddressModelAddressData((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed, which is what a LiveData update reports; any other
     * id is ignored. Returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeManageAddressModelChipData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageData> ManageAddressModelChipData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects mask 0x9001, which recomputes only the chip error message
                    // and its visibility; the other nine callbacks below do the same with bits 0x2
                    // to 0x200.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelOtherError(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelOtherError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelAddress2Data(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelAddress2Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelLandMarkData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelLandMarkData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other nine slots this LiveData holds a Boolean, and its bit 0x10 drives the
     * visibility of the two receiver sections rather than an error message.
     */
    private boolean onChangeManageAddressModelIsReceiverDataEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ManageAddressModelIsReceiverDataEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelPincodeData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelPincodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelCityData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelCityData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelStateData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelStateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelReceiverPhoneData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelReceiverPhoneData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManageAddressModelAddressData(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.errormessage.ErrorMessageDataFloating> ManageAddressModelAddressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the scheduled rebind: it reads the inputs for each set bit into locals, then writes
     * only the views whose masks match. For example, after setModel alone the flags are 0x400: the
     * model texts, the address type and both view model flags are read, the six text fields and
     * three chips are written, and every error view and visibility is left as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter or LiveData change
        // that runs during this pass sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass sees one consistent set of values even if
        // a setter replaces a field meanwhile.
        GetAllAddressResponse.ResponseObj model = mModel;
        java.lang.Boolean isAddressEditable = mIsAddressEditable;
        ManageAddressViewModel manageAddressModel = mManageAddressModel;
        java.lang.Boolean comingFromAccountFragment = mComingFromAccountFragment;
        java.lang.Boolean isShowEditAddressNote = mIsShowEditAddressNote;
        java.lang.String modelAddressline1 = null;
        java.lang.String modelAddressType = null;
        java.lang.String modelStateName = null;
        java.lang.String modelLandmark = null;
        java.lang.String modelAddressline2 = null;
        java.lang.String modelPincode = null;
        java.lang.String modelCityName = null;
        int isAddressEditableViewVISIBLEViewGONE = 0;
        int isAddressEditableViewGONEViewVISIBLE = 0;
        ErrorMessageData manageAddressModelChipDataGetValue = null;
        int chipErrorViewVISIBLEViewGONE = 0;
        ErrorMessageDataFloating manageAddressModelOtherErrorGetValue = null;
        ErrorMessageDataFloating manageAddressModelAddress2DataGetValue = null;
        ErrorMessageDataFloating manageAddressModelLandMarkDataGetValue = null;
        int isReceiverDataEditableViewGONEViewVISIBLE = 0;
        int isReceiverDataEditableViewVISIBLEViewGONE = 0;
        ErrorMessageDataFloating manageAddressModelPincodeDataGetValue = null;
        ErrorMessageDataFloating manageAddressModelCityDataGetValue = null;
        boolean manageAddressModelIsOfficeAddressAdded = false;
        boolean manageAddressModelIsHomeAddressAdded = false;
        ErrorMessageDataFloating manageAddressModelStateDataGetValue = null;
        ErrorMessageDataFloating manageAddressModelReceiverPhoneDataGetValue = null;
        ErrorMessageDataFloating manageAddressModelAddressDataGetValue = null;
        java.lang.String btnSaveTitle = null;
        int isShowEditAddressNoteViewVISIBLEViewGONE = 0;

        // 0x9400 is invalidateAll, the view model or model; the address type is read for any of
        // them because the home and office chips combine it with the view model's flags.
        if ((dirtyFlags & 0x9400L) != 0) {
            // The text values are read only when the model itself changed (0x8400); a view model
            // change alone leaves them null and does not write them, because the text block below
            // also uses 0x8400.
            if ((dirtyFlags & 0x8400L) != 0) {
                // With a null model all six strings stay null and are passed to setETText as null.
                if (model != null) {
                    modelAddressline1 = model.getAddressline1();
                    modelStateName = model.getStateName();
                    modelLandmark = model.getLandmark();
                    modelAddressline2 = model.getAddressline2();
                    modelPincode = model.getPincode();
                    modelCityName = model.getCityName();
                }
            }
            if (model != null) {
                modelAddressType = model.getAddressType();
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset isAddressEditable shows
        // mboundView4 and hides mboundView3.
        if ((dirtyFlags & 0x8800L) != 0) {
            boolean safeUnboxIsAddressEditable = ViewDataBinding.safeUnbox(isAddressEditable);
            if ((dirtyFlags & 0x8800L) != 0) {
                if (safeUnboxIsAddressEditable) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // isAddressEditable ? View.VISIBLE : View.GONE
                isAddressEditableViewVISIBLEViewGONE = ((safeUnboxIsAddressEditable) ? (View.VISIBLE) : (View.GONE));
                // isAddressEditable ? View.GONE : View.VISIBLE
                isAddressEditableViewGONEViewVISIBLE = ((safeUnboxIsAddressEditable) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x97ff covers invalidateAll, the view model, the model and all ten LiveData bits; each
        // inner block then narrows to one LiveData plus 0x9000, so changing one LiveData re-reads
        // only that one.
        if ((dirtyFlags & 0x97ffL) != 0) {
            // For example, a chipData update sets 0x1, so 0x1 & 0x9001 is nonzero and this block
            // runs, while 0x1 & 0x9002 is zero and the otherError block is skipped.
            if ((dirtyFlags & 0x9001L) != 0) {
                    LiveData<ErrorMessageData> manageAddressModelChipData = null;
                    // With no view model the LiveData stays null, the observation slot is cleared,
                    // and the chip error ends up hidden.
                    if (manageAddressModel != null) {
                        // read manageAddressModel.chipData
                        manageAddressModelChipData = manageAddressModel.getChipData();
                    }
                    // Observes the LiveData in slot 0, replacing whatever slot 0 watched before; a
                    // null argument just stops the old observation. LiveData is only observed once
                    // a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, manageAddressModelChipData);

                    if (manageAddressModelChipData != null) {
                        // read manageAddressModel.chipData.getValue()
                        manageAddressModelChipDataGetValue = manageAddressModelChipData.getValue();
                    }

                    // read manageAddressModel.chipData.getValue().getErrorStatus() == InputFieldConstants.STATE_ERROR
                    boolean chipDataHasError = ((manageAddressModelChipDataGetValue != null ? manageAddressModelChipDataGetValue.getErrorStatus() : null) == InputFieldConstants.STATE_ERROR);
                if((dirtyFlags & 0x9001L) != 0) {
                    if(chipDataHasError) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                    // The error text view is visible only while the chip data reports
                    // InputFieldConstants.STATE_ERROR; any other status hides it.
                    chipErrorViewVISIBLEViewGONE = ((chipDataHasError) ? (View.VISIBLE) : (View.GONE));
            }

            // The nine blocks below follow the chip block's pattern: fetch the LiveData from the
            // view model, register it in its own slot (1 to 9) so its changes reach onFieldChange,
            // and take its current value for the binding adapter.
            if ((dirtyFlags & 0x9002L) != 0) {
                    LiveData<ErrorMessageDataFloating> manageAddressModelOtherError = null;
                    if (manageAddressModel != null) {
                        // read manageAddressModel.otherError
                        manageAddressModelOtherError = manageAddressModel.getOtherError();
                    }
                    updateLiveDataRegistration(1, manageAddressModelOtherError);

                    if (manageAddressModelOtherError != null) {
                        // read manageAddressModel.otherError.getValue()
                        manageAddressModelOtherErrorGetValue = manageAddressModelOtherError.getValue();
                    }
            }
            if ((dirtyFlags & 0x9004L) != 0) {
                    LiveData<ErrorMessageDataFloating> manageAddressModelAddress2Data = null;
                    if (manageAddressModel != null) {
                        // read manageAddressModel.address2Data
                        manageAddressModelAddress2Data = manageAddressModel.getAddress2Data();
                    }
                    updateLiveDataRegistration(2, manageAddressModelAddress2Data);

                    if (manageAddressModelAddress2Data != null) {
                        // read manageAddressModel.address2Data.getValue()
                        manageAddressModelAddress2DataGetValue = manageAddressModelAddress2Data.getValue();
                    }
            }
            if ((dirtyFlags & 0x9008L) != 0) {
                    LiveData<ErrorMessageDataFloating> manageAddressModelLandMarkData = null;
                    if (manageAddressModel != null) {
                        // read manageAddressModel.landMarkData
                        manageAddressModelLandMarkData = manageAddressModel.getLandMarkData();
                    }
                    updateLiveDataRegistration(3, manageAddressModelLandMarkData);

                    if (manageAddressModelLandMarkData != null) {
                        // read manageAddressModel.landMarkData.getValue()
                        manageAddressModelLandMarkDataGetValue = manageAddressModelLandMarkData.getValue();
                    }
            }
            // A null LiveData or null value unboxes to false, which shows clAddReceiver and hides
            // clReceiverDetail.
            if ((dirtyFlags & 0x9010L) != 0) {
                    LiveData<java.lang.Boolean> manageAddressModelIsReceiverDataEditable = null;
                    if (manageAddressModel != null) {
                        // read manageAddressModel.isReceiverDataEditable
                        manageAddressModelIsReceiverDataEditable = manageAddressModel.isReceiverDataEditable();
                    }
                    updateLiveDataRegistration(4, manageAddressModelIsReceiverDataEditable);

                    // read manageAddressModel.isReceiverDataEditable.getValue()
                    boolean manageAddressModelIsReceiverDataEditableGetValue = ViewDataBinding.safeUnbox(manageAddressModelIsReceiverDataEditable != null ? manageAddressModelIsReceiverDataEditable.getValue() : null);
                if((dirtyFlags & 0x9010L) != 0) {
                    if(manageAddressModelIsReceiverDataEditableGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read manageAddressModel.isReceiverDataEditable.getValue() ? View.GONE : View.VISIBLE
                    isReceiverDataEditableViewGONEViewVISIBLE = ((manageAddressModelIsReceiverDataEditableGetValue) ? (View.GONE) : (View.VISIBLE));
                    // read manageAddressModel.isReceiverDataEditable.getValue() ? View.VISIBLE : View.GONE
                    isReceiverDataEditableViewVISIBLEViewGONE = ((manageAddressModelIsReceiverDataEditableGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x9020L) != 0) {
                    LiveData<ErrorMessageDataFloating> manageAddressModelPincodeData = null;
                    if (manageAddressModel != null) {
                        // read manageAddressModel.pincodeData
                        manageAddressModelPincodeData = manageAddressModel.getPincodeData();
                    }
                    updateLiveDataRegistration(5, manageAddressModelPincodeData);

                    if (manageAddressModelPincodeData != null) {
                        // read manageAddressModel.pincodeData.getValue()
                        manageAddressModelPincodeDataGetValue = manageAddressModelPincodeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x9040L) != 0) {
                    LiveData<ErrorMessageDataFloating> manageAddressModelCityData = null;
                    if (manageAddressModel != null) {
                        // read manageAddressModel.cityData
                        manageAddressModelCityData = manageAddressModel.getCityData();
                    }
                    updateLiveDataRegistration(6, manageAddressModelCityData);

                    if (manageAddressModelCityData != null) {
                        // read manageAddressModel.cityData.getValue()
                        manageAddressModelCityDataGetValue = manageAddressModelCityData.getValue();
                    }
            }
            // Both flags are plain getter reads, not observed LiveData, so a later change in them
            // reaches the chips only when model, the view model or invalidateAll marks bit 0x400,
            // 0x1000 or 0x8000. Without a view model both stay false.
            if ((dirtyFlags & 0x9400L) != 0) {
                if (manageAddressModel != null) {
                    // read manageAddressModel.isOfficeAddressAdded
                    manageAddressModelIsOfficeAddressAdded = manageAddressModel.isOfficeAddressAdded();
                    // read manageAddressModel.isHomeAddressAdded
                    manageAddressModelIsHomeAddressAdded = manageAddressModel.isHomeAddressAdded();
                }
            }
            if ((dirtyFlags & 0x9080L) != 0) {
                    LiveData<ErrorMessageDataFloating> manageAddressModelStateData = null;
                    if (manageAddressModel != null) {
                        // read manageAddressModel.stateData
                        manageAddressModelStateData = manageAddressModel.getStateData();
                    }
                    updateLiveDataRegistration(7, manageAddressModelStateData);

                    if (manageAddressModelStateData != null) {
                        // read manageAddressModel.stateData.getValue()
                        manageAddressModelStateDataGetValue = manageAddressModelStateData.getValue();
                    }
            }
            if ((dirtyFlags & 0x9100L) != 0) {
                    LiveData<ErrorMessageDataFloating> manageAddressModelReceiverPhoneData = null;
                    if (manageAddressModel != null) {
                        // read manageAddressModel.receiverPhoneData
                        manageAddressModelReceiverPhoneData = manageAddressModel.getReceiverPhoneData();
                    }
                    updateLiveDataRegistration(8, manageAddressModelReceiverPhoneData);

                    if (manageAddressModelReceiverPhoneData != null) {
                        // read manageAddressModel.receiverPhoneData.getValue()
                        manageAddressModelReceiverPhoneDataGetValue = manageAddressModelReceiverPhoneData.getValue();
                    }
            }
            if ((dirtyFlags & 0x9200L) != 0) {
                    LiveData<ErrorMessageDataFloating> manageAddressModelAddressData = null;
                    if (manageAddressModel != null) {
                        // read manageAddressModel.addressData
                        manageAddressModelAddressData = manageAddressModel.getAddressData();
                    }
                    updateLiveDataRegistration(9, manageAddressModelAddressData);

                    if (manageAddressModelAddressData != null) {
                        // read manageAddressModel.addressData.getValue()
                        manageAddressModelAddressDataGetValue = manageAddressModelAddressData.getValue();
                    }
            }
        }
        // Decides the save button title; only invalidateAll or comingFromAccountFragment trigger
        // it.
        if ((dirtyFlags & 0xa000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(comingFromAccountFragment)
                boolean safeUnboxComingFromAccountFragment = ViewDataBinding.safeUnbox(comingFromAccountFragment);
            if((dirtyFlags & 0xa000L) != 0) {
                if(safeUnboxComingFromAccountFragment) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // True gives R.string.save and false or null gives R.string.save_and_continue; the
                // strings are read from the button's own resources.
                btnSaveTitle = (safeUnboxComingFromAccountFragment) ? (btnSave.getResources().getString(R.string.save)) : (btnSave.getResources().getString(R.string.save_and_continue));
        }
        // Decides whether mboundView1 is shown; a null isShowEditAddressNote unboxes to false and
        // hides it.
        if ((dirtyFlags & 0xc000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEditAddressNote)
                boolean safeUnboxIsShowEditAddressNote = ViewDataBinding.safeUnbox(isShowEditAddressNote);
            if((dirtyFlags & 0xc000L) != 0) {
                if(safeUnboxIsShowEditAddressNote) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // isShowEditAddressNote ? View.VISIBLE : View.GONE
                isShowEditAddressNoteViewVISIBLEViewGONE = ((safeUnboxIsShowEditAddressNote) ? (View.VISIBLE) : (View.GONE));
        }

        // The write phase starts here; each view is written under the same mask that computed its
        // value, so a view is never written with a local that was left at its default.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.btnSave.setTitle(btnSaveTitle);
        }
        // The home and office chips receive both the model's address type and whether that type is
        // already added, so they are refreshed on a model change and on a view model change.
        if ((dirtyFlags & 0x9400L) != 0) {
            ManageAddressBindingAdapterKt.setManageAddressChipHomeData(this.chipHome, modelAddressType, manageAddressModelIsHomeAddressAdded);
            ManageAddressBindingAdapterKt.setManageAddressChipOfficeData(this.chipOffice, modelAddressType, manageAddressModelIsOfficeAddressAdded);
        }
        // Written only on a model change or invalidateAll, so text typed by the user is not
        // overwritten when just an error LiveData or the view model changes.
        if ((dirtyFlags & 0x8400L) != 0) {
            ManageAddressBindingAdapterKt.setManageAddressChipOtherData(this.chipOther, modelAddressType);
            this.edtAddress.setETText(modelAddressline1);
            this.edtAddress2.setETText(modelAddressline2);
            this.edtCity.setETText(modelCityName);
            this.edtLandmark.setETText(modelLandmark);
            this.edtPinCode.setETText(modelPincode);
            this.edtState.setETText(modelStateName);
        }
        // The two receiver containers always get opposite visibility from the same Boolean: true
        // shows clReceiverDetail and hides clAddReceiver.
        if ((dirtyFlags & 0x9010L) != 0) {
            this.clAddReceiver.setVisibility(isReceiverDataEditableViewGONEViewVISIBLE);
            this.clReceiverDetail.setVisibility(isReceiverDataEditableViewVISIBLEViewGONE);
        }
        // Each error adapter receives the LiveData's current value, which may be null when the
        // view model, the LiveData or its value is missing.
        if ((dirtyFlags & 0x9200L) != 0) {
            ErrorMessageBindingAdapterKt.setErrorMessageFloating(this.edtAddress, manageAddressModelAddressDataGetValue);
        }
        if ((dirtyFlags & 0x9004L) != 0) {
            ErrorMessageBindingAdapterKt.setErrorMessageFloating(this.edtAddress2, manageAddressModelAddress2DataGetValue);
        }
        if ((dirtyFlags & 0x9040L) != 0) {
            // City and state use setErrorMessageFloating1, while the other floating fields use
            // setErrorMessageFloating.
            ErrorMessageBindingAdapterKt.setErrorMessageFloating1(this.edtCity, manageAddressModelCityDataGetValue);
        }
        if ((dirtyFlags & 0x9008L) != 0) {
            ErrorMessageBindingAdapterKt.setErrorMessageFloating(this.edtLandmark, manageAddressModelLandMarkDataGetValue);
        }
        if ((dirtyFlags & 0x9020L) != 0) {
            ErrorMessageBindingAdapterKt.setErrorMessageFloating(this.edtPinCode, manageAddressModelPincodeDataGetValue);
        }
        if ((dirtyFlags & 0x9080L) != 0) {
            ErrorMessageBindingAdapterKt.setErrorMessageFloating1(this.edtState, manageAddressModelStateDataGetValue);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            ErrorMessageBindingAdapterKt.setErrorMessageFloating(this.etOther, manageAddressModelOtherErrorGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            this.mboundView1.setVisibility(isShowEditAddressNoteViewVISIBLEViewGONE);
        }
        // Visibility here follows the isAddressEditable local computed under the same 0x8800 mask.
        if ((dirtyFlags & 0x8800L) != 0) {
            this.mboundView3.setVisibility(isAddressEditableViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isAddressEditableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9100L) != 0) {
            ErrorMessageBindingAdapterKt.setErrorMessageFloating(this.tvPhNumber, manageAddressModelReceiverPhoneDataGetValue);
        }
        // The visibility comes from the error status, and setChipErrorMessage then receives the
        // same chip data value.
        if ((dirtyFlags & 0x9001L) != 0) {
            this.txtChipErrorMsg.setVisibility(chipErrorViewVISIBLEViewGONE);
            ErrorMessageBindingAdapterKt.setChipErrorMessage(this.txtChipErrorMsg, manageAddressModelChipDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
