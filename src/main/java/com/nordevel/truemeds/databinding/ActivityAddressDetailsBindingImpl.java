/*
 * Binds an address-entry screen's views to a ManageAddressViewModel in both directions and handles
 * its five click targets. Each of 25 observed LiveData fields owns one bit in mDirtyFlags. A
 * change sets that bit and requests a rebind; executeBindings then snapshots the bits, re-reads
 * only the affected values and pushes only those to the views. Eight text listeners copy typed
 * text back into the view model's LiveData. Clicks arrive by source id in
 * _internalCallbackOnClick, where the save button validates every field, posts error flags, and on
 * success sends the address through DashboardApi.addAddress with an AddressSaveCallback.
 */
package com.nordevel.truemeds.databinding;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel;
import com.nordevel.truemeds.mvvm.viewmodel.AddressSaveCallback;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.List;

/**
 * Extends the layout's binding base class, which receives the typed views through the super
 * constructor. It implements the Listener interface so each numbered OnClickListener callback
 * calls back into _internalCallbackOnClick with its fixed source id.
 */
public class ActivityAddressDetailsBindingImpl extends ActivityAddressDetailsBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views that have an id but no binding expression to their slots in the
     * bindings array. mapBindings uses this table so those views, in slots 24 to 43, can still be
     * handed to the super constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 24);
        sViewsWithIds.put(R.id.ivBack, 25);
        sViewsWithIds.put(R.id.appCompatTextView24, 26);
        sViewsWithIds.put(R.id.scroll, 27);
        sViewsWithIds.put(R.id.clDataContainer, 28);
        sViewsWithIds.put(R.id.tvPatientNameLabel, 29);
        sViewsWithIds.put(R.id.clMainAddress, 30);
        sViewsWithIds.put(R.id.clAddress, 31);
        sViewsWithIds.put(R.id.tvFlatLabel, 32);
        sViewsWithIds.put(R.id.tvLocalityLabel, 33);
        sViewsWithIds.put(R.id.tvAddress, 34);
        sViewsWithIds.put(R.id.tvAddressError, 35);
        sViewsWithIds.put(R.id.tvLandmarkLabel, 36);
        sViewsWithIds.put(R.id.tvCityLabel, 37);
        sViewsWithIds.put(R.id.tvStateLabel, 38);
        sViewsWithIds.put(R.id.tvSaveAsLabel, 39);
        sViewsWithIds.put(R.id.clSave, 40);
        sViewsWithIds.put(R.id.appCompatImageView14, 41);
        sViewsWithIds.put(R.id.tvDelete, 42);
        // Slot 43 is the highest, which is why mapBindings is asked for 44 slots (0 to 43). Slots
        // 0 to 23 are the views that carry bindings, and mapBindings finds them from their layout
        // tags rather than from this table.
        sViewsWithIds.put(R.id.btnUpdateAddress, 43);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image in slot 22. Its only binding is its visibility, shown while showSavedButton is true
     * and gone otherwise.
     */
    @NonNull
    public final android.widget.ImageView mboundView22;
    // listeners
    public final View.OnClickListener mCallback164;
    /**
     * Each click callback wraps this binding with a fixed source id: 1 for tvUseCurrentLocation, 2
     * for tvHome, 3 for tvOffice, 4 for tvOther and 5 for btnSaveAddress. They are attached to
     * their views in the first executeBindings pass.
     */
    public final View.OnClickListener mCallback165;
    public final View.OnClickListener mCallback162;
    public final View.OnClickListener mCallback163;
    public final View.OnClickListener mCallback161;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the edtAddress text changes, through the TextWatcher installed in the first
        // binding pass. It reads the current text and writes it into viewmodel.addressLine1 with
        // setValue, which must be called on the main thread where text-change callbacks arrive.
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressLine1.getValue()
            //         is viewmodel.addressLine1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // If there is no view model, or the addressLine1 LiveData is null, the edit is dropped
            // without error: the text stays in the view but nothing is stored.
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.addressLine1 != null
                boolean viewmodelAddressLine1JavaLangObjectNull = false;
                // viewmodel.addressLine1
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddressLine1 = null;
                viewmodelAddressLine1 = viewmodel.addressLine1;

                viewmodelAddressLine1JavaLangObjectNull = (viewmodelAddressLine1) != (null);
                if (viewmodelAddressLine1JavaLangObjectNull) {
                    // setValue notifies observers at once, so this binding's own observer marks
                    // bit 0x8 and schedules a rebind. That rebind's setText then sees matching
                    // text and leaves the field alone, which keeps the round trip from looping.
                    viewmodel.addressLine1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etCity text into viewmodel.cityName with the same two null guards as the other text
     * listeners. The resulting change marks bit 0x200000, which re-applies the city text on the
     * next pass.
     */
    public androidx.databinding.InverseBindingListener etCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.cityName.getValue()
            //         is viewmodel.cityName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
            // viewmodel.cityName != null
            boolean viewmodelCityNameJavaLangObjectNull = false;
            // viewmodel.cityName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCityName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCityName = viewmodel.cityName;

                viewmodelCityNameJavaLangObjectNull = (viewmodelCityName) != (null);
                if (viewmodelCityNameJavaLangObjectNull) {
                    viewmodel.cityName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etFlatNumber text into the same viewmodel.addressLine1 that edtAddress writes.
     * executeBindings pushes addressLine1 into both fields under mask 0x6000008, so text typed in
     * either one appears in the other after the next pass.
     */
    public androidx.databinding.InverseBindingListener etFlatNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.addressLine1.getValue()
            //         is viewmodel.addressLine1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFlatNumber);
            // localize variables for thread safety
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.addressLine1 != null
                boolean viewmodelAddressLine1JavaLangObjectNull = false;
                // viewmodel.addressLine1
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelAddressLine1 = null;
                viewmodelAddressLine1 = viewmodel.addressLine1;

                viewmodelAddressLine1JavaLangObjectNull = (viewmodelAddressLine1) != (null);
                if (viewmodelAddressLine1JavaLangObjectNull) {
                    viewmodel.addressLine1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etLandmark text into viewmodel.landmark. The save handler later trims this value for
     * the request body's landmark property.
     */
    public androidx.databinding.InverseBindingListener etLandmarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.landmark.getValue()
            //         is viewmodel.landmark.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLandmark);
            // localize variables for thread safety
            // viewmodel.landmark != null
            boolean viewmodelLandmarkJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
            // viewmodel.landmark
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLandmark = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelLandmark = viewmodel.landmark;

                viewmodelLandmarkJavaLangObjectNull = (viewmodelLandmark) != (null);
                if (viewmodelLandmarkJavaLangObjectNull) {
                    viewmodel.landmark.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etLocality text into viewmodel.locality. The save handler checks that value with
     * Constants.isValidAddress and appends it after the first address line in the request.
     */
    public androidx.databinding.InverseBindingListener etLocalityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.locality.getValue()
            //         is viewmodel.locality.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLocality);
            // localize variables for thread safety
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.locality != null
                boolean viewmodelLocalityJavaLangObjectNull = false;
                // viewmodel.locality
                androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelLocality = null;
                viewmodelLocality = viewmodel.locality;

                viewmodelLocalityJavaLangObjectNull = (viewmodelLocality) != (null);
                if (viewmodelLocalityJavaLangObjectNull) {
                    viewmodel.locality.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPincode text into viewmodel.pincode. The save handler's length rules (empty,
     * shorter than 6, length 6) all read this value.
     */
    public androidx.databinding.InverseBindingListener etPincodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.pincode.getValue()
            //         is viewmodel.pincode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPincode);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.pincode != null
            boolean viewmodelPincodeJavaLangObjectNull = false;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
            // viewmodel.pincode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPincode = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPincode = viewmodel.pincode;

                viewmodelPincodeJavaLangObjectNull = (viewmodelPincode) != (null);
                if (viewmodelPincodeJavaLangObjectNull) {
                    viewmodel.pincode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etSaveAs text into viewmodel.saveAs. This is the custom label used when address type
     * 3 is chosen, and etSaveAs is only visible for that type.
     */
    public androidx.databinding.InverseBindingListener etSaveAsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.saveAs.getValue()
            //         is viewmodel.saveAs.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSaveAs);
            // localize variables for thread safety
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
            // viewmodel.saveAs != null
            boolean viewmodelSaveAsJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.saveAs
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelSaveAs = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSaveAs = viewmodel.saveAs;

                viewmodelSaveAsJavaLangObjectNull = (viewmodelSaveAs) != (null);
                if (viewmodelSaveAsJavaLangObjectNull) {
                    viewmodel.saveAs.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etState text into viewmodel.stateName. The save handler checks it with
     * Constants.isValidCityState and sends it as customerState.
     */
    public androidx.databinding.InverseBindingListener etStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.stateName.getValue()
            //         is viewmodel.stateName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etState);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
            // viewmodel.stateName != null
            boolean viewmodelStateNameJavaLangObjectNull = false;
            // viewmodel.stateName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelStateName = null;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStateName = viewmodel.stateName;

                viewmodelStateNameJavaLangObjectNull = (viewmodelStateName) != (null);
                if (viewmodelStateNameJavaLangObjectNull) {
                    viewmodel.stateName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 44-slot array, using
     * sViewsWithIds for views that carry only an id. The private constructor then takes the typed
     * views out of that array.
     */
    public ActivityAddressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    /**
     * Passes 25 to the base class as the count of observed local fields, one for each LiveData id
     * 0 to 24 used by updateLiveDataRegistration. The casts and the slot order below must line up
     * with the base constructor's parameters.
     */
    private ActivityAddressDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Clears the layout tags of the bound views once they have been mapped. mboundView0 and
        // mboundView22 are taken from slots 0 and 22 and kept as fields of this class.
        this.btnSaveAddress.setTag(null);
        this.clProgressBar.setTag(null);
        this.edtAddress.setTag(null);
        this.etCity.setTag(null);
        this.etFlatNumber.setTag(null);
        this.etLandmark.setTag(null);
        this.etLocality.setTag(null);
        this.etPincode.setTag(null);
        this.etSaveAs.setTag(null);
        this.etState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.tvCityStateError.setTag(null);
        this.tvFlatErrorMessage.setTag(null);
        this.tvHome.setTag(null);
        this.tvLocalityErrorMessage.setTag(null);
        this.tvOffice.setTag(null);
        this.tvOther.setTag(null);
        this.tvPincodeErrorMessage.setTag(null);
        this.tvSaveAsErrorMessage.setTag(null);
        this.tvSaveAsTypeErrorMessage.setTag(null);
        this.tvServiceableMessage.setTag(null);
        this.tvUseCurrentLocation.setTag(null);
        this.txtSaveAddress.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback164 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 4);
        mCallback165 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 5);
        mCallback162 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 3);
        // Callback objects are created once and reused for the lifetime of the binding. They are
        // attached to views only in the first executeBindings pass, under bit 0x4000000.
        mCallback161 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and requests a rebind, so the first pass reads every LiveData,
        // registers all observers and installs the listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 26 (0x4000000), which every mask in executeBindings includes. That one flag
     * forces every value to be recomputed and also triggers the one-time listener setup. The
     * second word is cleared.
     */
    @Override
    public void invalidateAll() {
        // The lock guards both dirty words, which observers and setViewmodel may update while
        // executeBindings is taking its snapshot.
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when either dirty word has any bit set.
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
     * Only BR.viewmodel is accepted. Any other id returns false without side effects, so a caller
     * can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException.
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel Viewmodel) {
        // The field is written before the flag is set. The next executeBindings pass reads
        // mViewmodel after its snapshot, so it always sees the new instance.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 25 (0x2000000) is part of every per-field mask. A new view model therefore makes
            // the next pass re-read all 25 LiveData fields and move each observer registration to
            // the new instances.
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies observers of the binding's own viewmodel property before the rebind is queued.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to the handler for its local field id, the same id passed to
     * updateLiveDataRegistration in executeBindings. For example, id 8 is addressType and sets bit
     * 0x100. An id outside 0 to 24 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowCityError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelPincode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowPinError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelAddressLine1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelShowOtherAddressError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelShowAddress1Error((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsPincodeServicable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelLandmark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelAddressType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelShowLandmarkError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelSaveAs((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelLocality((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelStateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewmodelShowSavedButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelShowAddressTypeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewmodelShowEditAddressError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewmodelAddressExperimentVariant((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewmodelAddressTypeErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewmodelLocalityEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewmodelShowStateError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewmodelCityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewmodelFlatEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewmodelPinErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewmodelShowLocalityError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: field id 0 sets the field's bit, which is 1 shifted
     * left by its local id, and returns true so a rebind is scheduled. Any other field id returns
     * false and changes nothing. Here local id 0 sets bit 0x1.
     */
    private boolean onChangeViewmodelShowCityError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowCityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2: applied only to etPincode's text, under mask 0x6000002.
     */
    private boolean onChangeViewmodelPincode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPincode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowPinError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowPinError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8: the same addressLine1 value is pushed into both edtAddress and
     * etFlatNumber.
     */
    private boolean onChangeViewmodelAddressLine1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAddressLine1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowOtherAddressError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowOtherAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowAddress1Error(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowAddress1Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, bit 0x40: part of mask 0x6020044, which recomputes the visibility of
     * tvServiceableMessage.
     */
    private boolean onChangeViewmodelIsPincodeServicable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsPincodeServicable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLandmark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLandmark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, bit 0x100: drives the colours and backgrounds of the three type chips and the
     * visibility of etSaveAs.
     */
    private boolean onChangeViewmodelAddressType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelAddressType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLandmarkError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLandmarkError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSaveAs(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelSaveAs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLocality(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelLocality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStateName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelStateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, bit 0x2000: switches the txtSaveAddress label and the visibility of
     * mboundView22.
     */
    private boolean onChangeViewmodelShowSavedButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowSavedButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowAddressTypeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowAddressTypeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowEditAddressError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowEditAddressError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, bit 0x20000: the variant string feeds three derived results. These are the
     * landmark hint together with tvUseCurrentLocation visibility, tvCityStateError, and
     * tvServiceableMessage.
     */
    private boolean onChangeViewmodelAddressExperimentVariant(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAddressExperimentVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddressTypeErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelAddressTypeErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, bit 0x80000: one flag enables or disables city, locality, saveAs, state and the
     * three type chips together.
     */
    private boolean onChangeViewmodelLocalityEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLocalityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowStateError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowStateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, bit 0x400000: enables or disables etFlatNumber and etLandmark together.
     */
    private boolean onChangeViewmodelFlatEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelFlatEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPinErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPinErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, bit 0x1000000, is the highest observed field. Together with bits 25 and 26 it
     * completes the full mask 0x7ffffff checked at the start of executeBindings.
     */
    private boolean onChangeViewmodelShowLocalityError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLocalityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes a local value for each dirty input; then it calls
     * setters guarded by the same masks. A view is therefore touched only when one of its inputs,
     * the view model or a full invalidation changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshots and clears both words under the lock. Changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        // viewmodel
        ManageAddressViewModel viewmodel = mViewmodel;
        LiveData viewmodelShowCityError;
        LiveData viewmodelShowPinError;
        LiveData viewmodelShowStateError;
        LiveData viewmodelAddressExperimentVariant;
        Boolean viewmodelShowCityErrorGetValue;
        Boolean viewmodelShowPinErrorGetValue;
        Boolean viewmodelShowStateErrorGetValue;
        String viewmodelAddressExperimentVariantGetValue;
        boolean viewmodelShowCityErrorGetValueBoolean;
        boolean viewmodelShowStateErrorGetValueBoolean;
        boolean viewmodelIsPincodeServicableGetValueBoolean;
        boolean viewmodelAddressExperimentVariantEqualsB;
        boolean viewmodelAddressExperimentVariantEqualsA;
        boolean viewmodelLocalityEnabledGetValue;
        boolean viewmodelFlatEnabledGetValue;
        String viewmodelPincodeGetValue;
        String viewmodelAddressLine1GetValue;
        String viewmodelLandmarkGetValue;
        String viewmodelSaveAsGetValue;
        String viewmodelLocalityGetValue;
        String viewmodelStateNameGetValue;
        String viewmodelCityNameGetValue;
        String viewmodelAddressTypeErrorMessageGetValue;
        String viewmodelPinErrorMessageGetValue;
        String txtSaveAddressText;
        String etLandmarkHint;
        Drawable etCityBackground;
        Drawable etPincodeBackground;
        Drawable etSaveAsBackground;
        Drawable etFlatNumberBackground;
        Drawable etLandmarkBackground;
        Drawable edtAddressBackground;
        Drawable etStateBackground;
        Drawable etLocalityBackground;
        Drawable tvHomeBackground;
        Drawable tvOfficeBackground;
        Drawable tvOtherBackground;
        int tvHomeTextColor;
        int tvOfficeTextColor;
        int tvOtherTextColor;
        int etSaveAsVisibility;
        int tvPincodeErrorMessageVisibility;
        int tvSaveAsErrorMessageVisibility;
        int tvFlatErrorMessageVisibility;
        int mboundView22Visibility;
        int tvSaveAsTypeErrorMessageVisibility;
        int clProgressBarVisibility;
        int tvLocalityErrorMessageVisibility;
        int tvUseCurrentLocationVisibility;

        // 0x7ffffff covers bits 0 to 26: the 25 field bits plus the view-model and invalidate
        // bits. If none is set, the else branch gives the locals default values that are never
        // applied.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Mask 0x6000001 is invalidate (bit 26), view model (bit 25) and showCityError (bit
            // 0). Each block below has the same shape, with its own field bit in place of bit 0.
            if ((dirtyFlags & 0x6000001L) != 0) {
                // read viewmodel.showCityError
                viewmodelShowCityError = (viewmodel != null) ? viewmodel.showCityError : null;
                // Re-registers the observer for local id 0 on the current LiveData, or drops it
                // when the view model or the field is null, so that later changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewmodelShowCityError);
                viewmodelShowCityErrorGetValue = (viewmodelShowCityError != null) ? (Boolean) viewmodelShowCityError.getValue() : null;
                // safeUnbox turns a null Boolean into false, so an unset error flag counts as no
                // error.
                viewmodelShowCityErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowCityErrorGetValue);
                if ((dirtyFlags & 0x6000001L) != 0) {
                    // The high bits set here exist only in this local copy. They record which
                    // branch a value took, so the derived steps after the main block know which
                    // values they still need to read.
                    if (viewmodelShowCityErrorGetValueBoolean) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // The variant-B bit is normally set later in this same pass. When it is already
                // present here, the city result selects the bit that asks for a showStateError
                // read further down.
                if ((dirtyFlags & 0x10000000000000L) != 0) {
                    if (viewmodelShowCityErrorGetValueBoolean) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // true selects the red error border and false the normal focus background. For
                // example, showCityError holding null unboxes to false and gives the normal
                // background.
                etCityBackground = ContextCompat.getDrawable(etCity.getContext(), viewmodelShowCityErrorGetValueBoolean
                        ? R.drawable.red_border_white_bg_corner_6 : R.drawable.edittext_focus_not_focus_bg_corner_6);
            }
            else {
                // City values default to false here. If the variant is B they are re-read in the
                // derived step, because tvCityStateError needs them even when only the variant or
                // the state flag changed.
                viewmodelShowCityError = null;
                viewmodelShowCityErrorGetValue = null;
                etCityBackground = null;
                viewmodelShowCityErrorGetValueBoolean = false;
            }

            if ((dirtyFlags & 0x6000002L) != 0) {
                // read viewmodel.pincode
                LiveData viewmodelPincode = (viewmodel != null) ? viewmodel.pincode : null;
                // Registers local id 1, so pincode edits, including those written by
                // etPincodeandroidTextAttrChanged, come back as bit 0x2.
                updateLiveDataRegistration(1, viewmodelPincode);
                viewmodelPincodeGetValue = (viewmodelPincode != null) ? (String) viewmodelPincode.getValue() : null;
            }
            else {
                viewmodelPincodeGetValue = null;
            }

            // showPinError sets both the pincode field border and the visibility of
            // tvPincodeErrorMessage. Visibility 0 is View.VISIBLE.
            if ((dirtyFlags & 0x6000004L) != 0) {
                // read viewmodel.showPinError
                viewmodelShowPinError = (viewmodel != null) ? viewmodel.showPinError : null;
                updateLiveDataRegistration(2, viewmodelShowPinError);
                viewmodelShowPinErrorGetValue = (viewmodelShowPinError != null) ? (Boolean) viewmodelShowPinError.getValue() : null;
                boolean viewmodelShowPinErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowPinErrorGetValue);
                if ((dirtyFlags & 0x6000004L) != 0) {
                    if (viewmodelShowPinErrorGetValueBoolean) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags_1 |= 0x20000L;
                    }
                }
                etPincodeBackground = ContextCompat.getDrawable(etPincode.getContext(), viewmodelShowPinErrorGetValueBoolean
                        ? R.drawable.red_border_white_bg_corner_6 : R.drawable.edittext_focus_not_focus_bg_corner_6);
                tvPincodeErrorMessageVisibility = (viewmodelShowPinErrorGetValueBoolean) ? (0) : (View.GONE);
            }
            else {
                // The else values here and in the similar blocks are placeholders. The setters
                // that would use them are guarded by the same mask, so they are skipped.
                viewmodelShowPinErrorGetValue = null;
                tvPincodeErrorMessageVisibility = 0;
                etPincodeBackground = null;
                viewmodelShowPinError = null;
            }

            // addressLine1 feeds two views: edtAddress and etFlatNumber both receive this text
            // when bit 0x8 is dirty.
            if ((dirtyFlags & 0x6000008L) != 0) {
                // read viewmodel.addressLine1
                LiveData viewmodelAddressLine1 = (viewmodel != null) ? viewmodel.addressLine1 : null;
                updateLiveDataRegistration(3, viewmodelAddressLine1);
                viewmodelAddressLine1GetValue = (viewmodelAddressLine1 != null) ? (String) viewmodelAddressLine1.getValue() : null;
            }
            else {
                viewmodelAddressLine1GetValue = null;
            }

            // showOtherAddressError gives etSaveAs the red border and shows tvSaveAsErrorMessage.
            // The save handler raises it for type 3 when the label is empty or invalid.
            if ((dirtyFlags & 0x6000010L) != 0) {
                // read viewmodel.showOtherAddressError
                LiveData viewmodelShowOtherAddressError = (viewmodel != null) ? viewmodel.showOtherAddressError : null;
                updateLiveDataRegistration(4, viewmodelShowOtherAddressError);
                boolean viewmodelShowOtherAddressErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowOtherAddressError != null
                        ? (Boolean) viewmodelShowOtherAddressError.getValue() : null);
                if ((dirtyFlags & 0x6000010L) != 0) {
                    if (viewmodelShowOtherAddressErrorGetValueBoolean) {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags_1 |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags_1 |= 0x20L;
                    }
                }
                etSaveAsBackground = ContextCompat.getDrawable(etSaveAs.getContext(), viewmodelShowOtherAddressErrorGetValueBoolean
                        ? R.drawable.red_border_white_bg_corner_6 : R.drawable.edittext_focus_not_focus_bg_corner_6);
                tvSaveAsErrorMessageVisibility = (viewmodelShowOtherAddressErrorGetValueBoolean) ? (0) : (View.GONE);
            }
            else {
                tvSaveAsErrorMessageVisibility = 0;
                etSaveAsBackground = null;
            }

            // showAddress1Error marks etFlatNumber, not edtAddress, and shows tvFlatErrorMessage.
            if ((dirtyFlags & 0x6000020L) != 0) {
                // read viewmodel.showAddress1Error
                LiveData viewmodelShowAddress1Error = (viewmodel != null) ? viewmodel.showAddress1Error : null;
                updateLiveDataRegistration(5, viewmodelShowAddress1Error);
                boolean viewmodelShowAddress1ErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowAddress1Error != null
                        ? (Boolean) viewmodelShowAddress1Error.getValue() : null);
                if ((dirtyFlags & 0x6000020L) != 0) {
                    if (viewmodelShowAddress1ErrorGetValueBoolean) {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                etFlatNumberBackground = ContextCompat.getDrawable(etFlatNumber.getContext(), viewmodelShowAddress1ErrorGetValueBoolean
                        ? R.drawable.red_border_white_bg_corner_6 : R.drawable.edittext_focus_not_focus_bg_corner_6);
                tvFlatErrorMessageVisibility = (viewmodelShowAddress1ErrorGetValueBoolean) ? (0) : (View.GONE);
            }
            else {
                tvFlatErrorMessageVisibility = 0;
                etFlatNumberBackground = null;
            }

            // Mask 0x6020044 adds showPinError (bit 2) and the variant (bit 17) to this field's
            // own bit 6, because the serviceable message depends on all three. A change to any of
            // them re-reads isPincodeServicable.
            if ((dirtyFlags & 0x6020044L) != 0) {
                // read viewmodel.isPincodeServicable
                LiveData viewmodelIsPincodeServicable = (viewmodel != null) ? viewmodel.isPincodeServicable : null;
                updateLiveDataRegistration(6, viewmodelIsPincodeServicable);
                viewmodelIsPincodeServicableGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelIsPincodeServicable != null
                        ? (Boolean) viewmodelIsPincodeServicable.getValue() : null);
                if ((dirtyFlags & 0x6020044L) != 0) {
                    // Bit 0x1000000 in the second word records that the pincode is serviceable.
                    // Only then does the derived step read showPinError to decide whether the
                    // message may show.
                    if (viewmodelIsPincodeServicableGetValueBoolean) {
                        dirtyFlags_1 |= 0x1000000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x800000L;
                    }
                }
            }
            else {
                viewmodelIsPincodeServicableGetValueBoolean = false;
            }

            if ((dirtyFlags & 0x6000080L) != 0) {
                // read viewmodel.landmark
                LiveData viewmodelLandmark = (viewmodel != null) ? viewmodel.landmark : null;
                updateLiveDataRegistration(7, viewmodelLandmark);
                viewmodelLandmarkGetValue = (viewmodelLandmark != null) ? (String) viewmodelLandmark.getValue() : null;
            }
            else {
                viewmodelLandmarkGetValue = null;
            }

            // safeUnbox maps a null addressType to 0. With no selection, all three chips get the
            // grey style and etSaveAs stays gone.
            if ((dirtyFlags & 0x6000100L) != 0) {
                // read viewmodel.addressType
                LiveData viewmodelAddressType = (viewmodel != null) ? viewmodel.addressType : null;
                updateLiveDataRegistration(8, viewmodelAddressType);
                int viewmodelAddressTypeGetValue = ViewDataBinding.safeUnbox(viewmodelAddressType != null
                        ? (Integer) viewmodelAddressType.getValue() : null);
                // 1 = home, 2 = office, 3 = other
                boolean viewmodelAddressTypeOther = viewmodelAddressTypeGetValue == 3;
                boolean viewmodelAddressTypeHome = viewmodelAddressTypeGetValue == 1;
                boolean viewmodelAddressTypeOffice = viewmodelAddressTypeGetValue == 2;
                if ((dirtyFlags & 0x6000100L) != 0) {
                    if (viewmodelAddressTypeOther) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x6000100L) != 0) {
                    if (viewmodelAddressTypeHome) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags_1 |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags_1 |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6000100L) != 0) {
                    if (viewmodelAddressTypeOffice) {
                        dirtyFlags |= 0x40000000000000L;
                        dirtyFlags_1 |= 0x1L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }

                // Only type 3 shows etSaveAs. Example: addressType 3 gives etSaveAs VISIBLE and
                // tvOther the blue-fill background with color_button_blue text, while tvHome and
                // tvOffice get the grey border and filter_dark text.
                etSaveAsVisibility = (viewmodelAddressTypeOther) ? (0) : (View.GONE);
                tvOtherBackground = ContextCompat.getDrawable(tvOther.getContext(), viewmodelAddressTypeOther
                        ? R.drawable.selector_blue_border_fill_bg_corner_20 : R.drawable.selector_grey_border_white_bg_corner_20);
                tvOtherTextColor = (viewmodelAddressTypeOther) ? (ViewDataBinding.getColorFromResource(tvOther, R.color.color_button_blue))
                        : (ViewDataBinding.getColorFromResource(tvOther, R.color.filter_dark));
                tvHomeBackground = ContextCompat.getDrawable(tvHome.getContext(), viewmodelAddressTypeHome
                        ? R.drawable.selector_blue_border_fill_bg_corner_20 : R.drawable.selector_grey_border_white_bg_corner_20);
                tvHomeTextColor = (viewmodelAddressTypeHome) ? (ViewDataBinding.getColorFromResource(tvHome, R.color.color_button_blue))
                        : (ViewDataBinding.getColorFromResource(tvHome, R.color.filter_dark));
                tvOfficeTextColor = (viewmodelAddressTypeOffice) ? (ViewDataBinding.getColorFromResource(tvOffice, R.color.color_button_blue))
                        : (ViewDataBinding.getColorFromResource(tvOffice, R.color.filter_dark));
                tvOfficeBackground = ContextCompat.getDrawable(tvOffice.getContext(), viewmodelAddressTypeOffice
                        ? R.drawable.selector_blue_border_fill_bg_corner_20 : R.drawable.selector_grey_border_white_bg_corner_20);
            }
            else {
                tvOfficeTextColor = 0;
                tvOtherBackground = null;
                tvOfficeBackground = null;
                tvOtherTextColor = 0;
                etSaveAsVisibility = 0;
                tvHomeBackground = null;
                tvHomeTextColor = 0;
            }

            // showLandmarkError changes only the etLandmark border; no separate landmark error
            // text is bound in this class.
            if ((dirtyFlags & 0x6000200L) != 0) {
                // read viewmodel.showLandmarkError
                LiveData viewmodelShowLandmarkError = (viewmodel != null) ? viewmodel.showLandmarkError : null;
                updateLiveDataRegistration(9, viewmodelShowLandmarkError);
                boolean viewmodelShowLandmarkErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowLandmarkError != null
                        ? (Boolean) viewmodelShowLandmarkError.getValue() : null);
                if ((dirtyFlags & 0x6000200L) != 0) {
                    if (viewmodelShowLandmarkErrorGetValueBoolean) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                etLandmarkBackground = ContextCompat.getDrawable(etLandmark.getContext(), viewmodelShowLandmarkErrorGetValueBoolean
                        ? R.drawable.red_border_white_bg_corner_6 : R.drawable.edittext_focus_not_focus_bg_corner_6);
            }
            else {
                etLandmarkBackground = null;
            }

            // The saveAs text is applied to etSaveAs under mask 0x6000400, independent of whether
            // etSaveAs is currently visible.
            if ((dirtyFlags & 0x6000400L) != 0) {
                // read viewmodel.saveAs
                LiveData viewmodelSaveAs = (viewmodel != null) ? viewmodel.saveAs : null;
                updateLiveDataRegistration(10, viewmodelSaveAs);
                viewmodelSaveAsGetValue = (viewmodelSaveAs != null) ? (String) viewmodelSaveAs.getValue() : null;
            }
            else {
                viewmodelSaveAsGetValue = null;
            }

            if ((dirtyFlags & 0x6000800L) != 0) {
                // read viewmodel.locality
                LiveData viewmodelLocality = (viewmodel != null) ? viewmodel.locality : null;
                updateLiveDataRegistration(11, viewmodelLocality);
                viewmodelLocalityGetValue = (viewmodelLocality != null) ? (String) viewmodelLocality.getValue() : null;
            }
            else {
                viewmodelLocalityGetValue = null;
            }

            if ((dirtyFlags & 0x6001000L) != 0) {
                // read viewmodel.stateName
                LiveData viewmodelStateName = (viewmodel != null) ? viewmodel.stateName : null;
                updateLiveDataRegistration(12, viewmodelStateName);
                viewmodelStateNameGetValue = (viewmodelStateName != null) ? (String) viewmodelStateName.getValue() : null;
            }
            else {
                viewmodelStateNameGetValue = null;
            }

            // showSavedButton swaps the save button's label and shows or hides mboundView22.
            if ((dirtyFlags & 0x6002000L) != 0) {
                // read viewmodel.showSavedButton
                LiveData viewmodelShowSavedButton = (viewmodel != null) ? viewmodel.showSavedButton : null;
                updateLiveDataRegistration(13, viewmodelShowSavedButton);
                boolean viewmodelShowSavedButtonGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowSavedButton != null
                        ? (Boolean) viewmodelShowSavedButton.getValue() : null);
                if ((dirtyFlags & 0x6002000L) != 0) {
                    if (viewmodelShowSavedButtonGetValueBoolean) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags_1 |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags_1 |= 0x200000L;
                    }
                }
                // Example: showSavedButton true gives the label Address Saved and a visible
                // mboundView22. False or null gives Save & Continue and hides the image.
                txtSaveAddressText = (viewmodelShowSavedButtonGetValueBoolean) ? ("Address Saved") : ("Save & Continue");
                mboundView22Visibility = (viewmodelShowSavedButtonGetValueBoolean) ? (0) : (View.GONE);
            }
            else {
                mboundView22Visibility = 0;
                txtSaveAddressText = null;
            }

            // Only visibility is set here. The message text comes separately from
            // addressTypeErrorMessage under mask 0x6040000.
            if ((dirtyFlags & 0x6004000L) != 0) {
                // read viewmodel.showAddressTypeError
                LiveData viewmodelShowAddressTypeError = (viewmodel != null) ? viewmodel.showAddressTypeError : null;
                updateLiveDataRegistration(14, viewmodelShowAddressTypeError);
                boolean viewmodelShowAddressTypeErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowAddressTypeError != null
                        ? (Boolean) viewmodelShowAddressTypeError.getValue() : null);
                if ((dirtyFlags & 0x6004000L) != 0) {
                    if (viewmodelShowAddressTypeErrorGetValueBoolean) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                tvSaveAsTypeErrorMessageVisibility = (viewmodelShowAddressTypeErrorGetValueBoolean) ? (0) : (View.GONE);
            }
            else {
                tvSaveAsTypeErrorMessageVisibility = 0;
            }

            // showLoading true shows clProgressBar. The save handler posts true just before it
            // sends the request.
            if ((dirtyFlags & 0x6008000L) != 0) {
                // read viewmodel.showLoading
                LiveData viewmodelShowLoading = (viewmodel != null) ? viewmodel.showLoading : null;
                updateLiveDataRegistration(15, viewmodelShowLoading);
                boolean viewmodelShowLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowLoading != null
                        ? (Boolean) viewmodelShowLoading.getValue() : null);
                if ((dirtyFlags & 0x6008000L) != 0) {
                    if (viewmodelShowLoadingGetValueBoolean) {
                        dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                clProgressBarVisibility = (viewmodelShowLoadingGetValueBoolean) ? (0) : (View.GONE);
            }
            else {
                clProgressBarVisibility = 0;
            }

            // showEditAddressError drives only the edtAddress border.
            if ((dirtyFlags & 0x6010000L) != 0) {
                // read viewmodel.showEditAddressError
                LiveData viewmodelShowEditAddressError = (viewmodel != null) ? viewmodel.showEditAddressError : null;
                updateLiveDataRegistration(16, viewmodelShowEditAddressError);
                boolean viewmodelShowEditAddressErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowEditAddressError != null
                        ? (Boolean) viewmodelShowEditAddressError.getValue() : null);
                if ((dirtyFlags & 0x6010000L) != 0) {
                    if (viewmodelShowEditAddressErrorGetValueBoolean) {
                        dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x8000L;
                    }
                }
                edtAddressBackground = ContextCompat.getDrawable(edtAddress.getContext(), viewmodelShowEditAddressErrorGetValueBoolean
                        ? R.drawable.red_border_white_bg_corner_6 : R.drawable.edittext_focus_not_focus_bg_corner_6);
            }
            else {
                edtAddressBackground = null;
            }

            // Mask 0x6120001 re-reads the variant when it changes, and also when showCityError
            // (bit 0) or showStateError (bit 20) changes. tvCityStateError needs the variant and
            // those flags together.
            if ((dirtyFlags & 0x6120001L) != 0) {
                // read viewmodel.addressExperimentVariant
                viewmodelAddressExperimentVariant = (viewmodel != null) ? viewmodel.addressExperimentVariant : null;
                updateLiveDataRegistration(17, viewmodelAddressExperimentVariant);
                viewmodelAddressExperimentVariantGetValue = (viewmodelAddressExperimentVariant != null)
                        ? (String) viewmodelAddressExperimentVariant.getValue() : null;
                // A null variant counts as not B, which keeps tvCityStateError gone.
                viewmodelAddressExperimentVariantEqualsB = (viewmodelAddressExperimentVariantGetValue != null)
                        ? viewmodelAddressExperimentVariantGetValue.equals("B") : false;
                if ((dirtyFlags & 0x6120001L) != 0) {
                    if (viewmodelAddressExperimentVariantEqualsB) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // The comparison with A and its outputs run only when the variant, the view model
                // or an invalidation is dirty, because the hint and tvUseCurrentLocation are
                // applied under that narrower mask.
                if ((dirtyFlags & 0x6020000L) != 0) {
                    viewmodelAddressExperimentVariantEqualsA = (viewmodelAddressExperimentVariantGetValue != null)
                            ? viewmodelAddressExperimentVariantGetValue.equals("A") : false;
                    if ((dirtyFlags & 0x6020000L) != 0) {
                        if (viewmodelAddressExperimentVariantEqualsA) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags_1 |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags_1 |= 0x80L;
                        }
                    }
                    // Variant A hides tvUseCurrentLocation and uses the shorter landmark hint. Any
                    // other value, including null, shows the location link with the generic hint.
                    tvUseCurrentLocationVisibility = (viewmodelAddressExperimentVariantEqualsA) ? (View.GONE) : (0);
                    etLandmarkHint = (viewmodelAddressExperimentVariantEqualsA) ? ("Indiranagar bus stop") : ("Closest famous Shop, Mall, Park, etc.");
                }
                else {
                    // When only a city or state flag changed, equalsA is left false here. The
                    // serviceable-message step re-reads the variant before it relies on that
                    // value.
                    tvUseCurrentLocationVisibility = 0;
                    etLandmarkHint = null;
                    viewmodelAddressExperimentVariantEqualsA = false;
                }
            }
            else {
                viewmodelAddressExperimentVariantEqualsB = false;
                viewmodelAddressExperimentVariantEqualsA = false;
                viewmodelAddressExperimentVariant = null;
                viewmodelAddressExperimentVariantGetValue = null;
                etLandmarkHint = null;
                tvUseCurrentLocationVisibility = 0;
            }

            // The error text for the type chips is read here and applied to
            // tvSaveAsTypeErrorMessage only when bit 18 or a base bit is dirty.
            if ((dirtyFlags & 0x6040000L) != 0) {
                // read viewmodel.addressTypeErrorMessage
                LiveData viewmodelAddressTypeErrorMessage = (viewmodel != null) ? viewmodel.addressTypeErrorMessage : null;
                updateLiveDataRegistration(18, viewmodelAddressTypeErrorMessage);
                viewmodelAddressTypeErrorMessageGetValue = (viewmodelAddressTypeErrorMessage != null)
                        ? (String) viewmodelAddressTypeErrorMessage.getValue() : null;
            }
            else {
                viewmodelAddressTypeErrorMessageGetValue = null;
            }

            // localityEnabled has no error counterpart. A null value unboxes to false and disables
            // all seven views it controls.
            if ((dirtyFlags & 0x6080000L) != 0) {
                // read viewmodel.localityEnabled
                LiveData viewmodelLocalityEnabled = (viewmodel != null) ? viewmodel.localityEnabled : null;
                updateLiveDataRegistration(19, viewmodelLocalityEnabled);
                viewmodelLocalityEnabledGetValue = ViewDataBinding.safeUnbox(viewmodelLocalityEnabled != null
                        ? (Boolean) viewmodelLocalityEnabled.getValue() : null);
            }
            else {
                viewmodelLocalityEnabledGetValue = false;
            }

            // State values are read here only when the state flag or the view model changed.
            // Otherwise they stay false, and the derived step reads them when it needs them.
            if ((dirtyFlags & 0x6100000L) != 0) {
                // read viewmodel.showStateError
                viewmodelShowStateError = (viewmodel != null) ? viewmodel.showStateError : null;
                updateLiveDataRegistration(20, viewmodelShowStateError);
                viewmodelShowStateErrorGetValue = (viewmodelShowStateError != null) ? (Boolean) viewmodelShowStateError.getValue() : null;
                viewmodelShowStateErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowStateErrorGetValue);
                if ((dirtyFlags & 0x6100000L) != 0) {
                    if (viewmodelShowStateErrorGetValueBoolean) {
                        dirtyFlags_1 |= 0x10L;
                    }
                    else {
                        dirtyFlags_1 |= 0x8L;
                    }
                }
                etStateBackground = ContextCompat.getDrawable(etState.getContext(), viewmodelShowStateErrorGetValueBoolean
                        ? R.drawable.red_border_white_bg_corner_6 : R.drawable.edittext_focus_not_focus_bg_corner_6);
            }
            else {
                viewmodelShowStateError = null;
                etStateBackground = null;
                viewmodelShowStateErrorGetValue = null;
                viewmodelShowStateErrorGetValueBoolean = false;
            }

            if ((dirtyFlags & 0x6200000L) != 0) {
                // read viewmodel.cityName
                LiveData viewmodelCityName = (viewmodel != null) ? viewmodel.cityName : null;
                updateLiveDataRegistration(21, viewmodelCityName);
                viewmodelCityNameGetValue = (viewmodelCityName != null) ? (String) viewmodelCityName.getValue() : null;
            }
            else {
                viewmodelCityNameGetValue = null;
            }

            if ((dirtyFlags & 0x6400000L) != 0) {
                // read viewmodel.flatEnabled
                LiveData viewmodelFlatEnabled = (viewmodel != null) ? viewmodel.flatEnabled : null;
                updateLiveDataRegistration(22, viewmodelFlatEnabled);
                viewmodelFlatEnabledGetValue = ViewDataBinding.safeUnbox(viewmodelFlatEnabled != null
                        ? (Boolean) viewmodelFlatEnabled.getValue() : null);
            }
            else {
                viewmodelFlatEnabledGetValue = false;
            }

            // pinErrorMessage supplies the text of tvPincodeErrorMessage, whose visibility comes
            // from showPinError instead.
            if ((dirtyFlags & 0x6800000L) != 0) {
                // read viewmodel.pinErrorMessage
                LiveData viewmodelPinErrorMessage = (viewmodel != null) ? viewmodel.pinErrorMessage : null;
                updateLiveDataRegistration(23, viewmodelPinErrorMessage);
                viewmodelPinErrorMessageGetValue = (viewmodelPinErrorMessage != null) ? (String) viewmodelPinErrorMessage.getValue() : null;
            }
            else {
                viewmodelPinErrorMessageGetValue = null;
            }

            // showLocalityError controls both the etLocality border and the visibility of
            // tvLocalityErrorMessage.
            if ((dirtyFlags & 0x7000000L) != 0) {
                // read viewmodel.showLocalityError
                LiveData viewmodelShowLocalityError = (viewmodel != null) ? viewmodel.showLocalityError : null;
                updateLiveDataRegistration(24, viewmodelShowLocalityError);
                boolean viewmodelShowLocalityErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowLocalityError != null
                        ? (Boolean) viewmodelShowLocalityError.getValue() : null);
                if ((dirtyFlags & 0x7000000L) != 0) {
                    if (viewmodelShowLocalityErrorGetValueBoolean) {
                        dirtyFlags_1 |= 0x4L;
                        dirtyFlags_1 |= 0x100000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x2L;
                        dirtyFlags_1 |= 0x80000L;
                    }
                }
                tvLocalityErrorMessageVisibility = (viewmodelShowLocalityErrorGetValueBoolean) ? (0) : (View.GONE);
                etLocalityBackground = ContextCompat.getDrawable(etLocality.getContext(), viewmodelShowLocalityErrorGetValueBoolean
                        ? R.drawable.red_border_white_bg_corner_6 : R.drawable.edittext_focus_not_focus_bg_corner_6);
            }
            else {
                tvLocalityErrorMessageVisibility = 0;
                etLocalityBackground = null;
            }
        }
        else {
            // With no base bit set, every local gets a default only to satisfy definite
            // assignment. All the setters below check masks that are clear in this case.
            etCityBackground = null;
            viewmodelAddressLine1GetValue = null;
            edtAddressBackground = null;
            viewmodelLocalityEnabledGetValue = false;
            viewmodelCityNameGetValue = null;
            tvFlatErrorMessageVisibility = 0;
            viewmodelFlatEnabledGetValue = false;
            etLandmarkBackground = null;
            etLandmarkHint = null;
            tvUseCurrentLocationVisibility = 0;
            etFlatNumberBackground = null;
            clProgressBarVisibility = 0;
            tvOfficeTextColor = 0;
            viewmodelSaveAsGetValue = null;
            tvSaveAsErrorMessageVisibility = 0;
            viewmodelShowStateErrorGetValue = null;
            viewmodelShowPinErrorGetValue = null;
            viewmodelAddressExperimentVariantGetValue = null;
            viewmodelLocalityGetValue = null;
            tvLocalityErrorMessageVisibility = 0;
            etLocalityBackground = null;
            viewmodelShowPinError = null;
            viewmodelIsPincodeServicableGetValueBoolean = false;
            viewmodelShowCityError = null;
            viewmodelShowCityErrorGetValue = null;
            viewmodelShowCityErrorGetValueBoolean = false;
            viewmodelLandmarkGetValue = null;
            viewmodelAddressExperimentVariantEqualsB = false;
            viewmodelAddressExperimentVariantEqualsA = false;
            viewmodelAddressExperimentVariant = null;
            viewmodelShowStateErrorGetValueBoolean = false;
            viewmodelShowStateError = null;
            viewmodelStateNameGetValue = null;
            mboundView22Visibility = 0;
            viewmodelPinErrorMessageGetValue = null;
            viewmodelAddressTypeErrorMessageGetValue = null;
            tvSaveAsTypeErrorMessageVisibility = 0;
            tvPincodeErrorMessageVisibility = 0;
            etSaveAsBackground = null;
            tvOtherBackground = null;
            etStateBackground = null;
            txtSaveAddressText = null;
            tvOfficeBackground = null;
            tvOtherTextColor = 0;
            viewmodelPincodeGetValue = null;
            etPincodeBackground = null;
            etSaveAsVisibility = 0;
            tvHomeBackground = null;
            tvHomeTextColor = 0;
        }

        // pincode is serviceable and has no pin error
        boolean pincodeServiceableWithoutError;
        // Derived step: the pincode counts as serviceable without error only when
        // isPincodeServicable is true and showPinError is false. The variant-B bit also enters
        // this block, so the city flag is re-read when the main block skipped it.
        if ((dirtyFlags & 0x10000000000000L) != 0 || (dirtyFlags_1 & 0x1000000L) != 0) {
            // Reached when the variant is B. If the LiveData is null, the value kept from the main
            // block is used as the fallback.
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showCityError
                    viewmodelShowCityError = viewmodel.showCityError;
                }
                updateLiveDataRegistration(0, viewmodelShowCityError);
                viewmodelShowCityErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowCityError != null
                        ? (Boolean) viewmodelShowCityError.getValue() : viewmodelShowCityErrorGetValue);
                if ((dirtyFlags & 0x6000001L) != 0) {
                    if (viewmodelShowCityErrorGetValueBoolean) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // When the city flag is false under variant B, the state flag must decide
                // tvCityStateError, so bit 0x80000000000000 asks for a state read below.
                if ((dirtyFlags & 0x10000000000000L) != 0) {
                    if (viewmodelShowCityErrorGetValueBoolean) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            }
            // Example: isPincodeServicable true with showPinError false gives
            // pincodeServiceableWithoutError true; showPinError true gives false.
            if ((dirtyFlags_1 & 0x1000000L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showPinError
                    viewmodelShowPinError = viewmodel.showPinError;
                }
                updateLiveDataRegistration(2, viewmodelShowPinError);
                boolean viewmodelShowPinErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowPinError != null
                        ? (Boolean) viewmodelShowPinError.getValue() : viewmodelShowPinErrorGetValue);
                if ((dirtyFlags & 0x6000004L) != 0) {
                    if (viewmodelShowPinErrorGetValueBoolean) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags_1 |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags_1 |= 0x20000L;
                    }
                }
                pincodeServiceableWithoutError = !viewmodelShowPinErrorGetValueBoolean;
            }
            else {
                pincodeServiceableWithoutError = false;
            }
        }
        else {
            pincodeServiceableWithoutError = false;
        }
        // Every dirty input of the serviceable message arrives here. A false isPincodeServicable
        // overrides the result, and bit 0x4000 in the second word records a positive result for
        // the variant check that follows.
        if ((dirtyFlags & 0x6020044L) != 0) {
            if (!viewmodelIsPincodeServicableGetValueBoolean) {
                pincodeServiceableWithoutError = false;
            }
            if ((dirtyFlags & 0x6020044L) != 0) {
                if (pincodeServiceableWithoutError) {
                    dirtyFlags_1 |= 0x4000L;
                }
                else {
                    dirtyFlags_1 |= 0x2000L;
                }
            }
        }
        else {
            pincodeServiceableWithoutError = false;
        }

        boolean showServiceableMessage;
        // Re-reads the variant, because the main block compares it with A only when bit 17 is
        // dirty. A null variant leaves the earlier equalsA value. The message is wanted for any
        // variant other than A.
        if ((dirtyFlags_1 & 0x4000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.addressExperimentVariant
                viewmodelAddressExperimentVariant = viewmodel.addressExperimentVariant;
            }
            updateLiveDataRegistration(17, viewmodelAddressExperimentVariant);
            String variant = (viewmodelAddressExperimentVariant != null)
                    ? (String) viewmodelAddressExperimentVariant.getValue() : viewmodelAddressExperimentVariantGetValue;
            if (variant != null) {
                viewmodelAddressExperimentVariantEqualsA = variant.equals("A");
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                if (viewmodelAddressExperimentVariantEqualsA) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            showServiceableMessage = !viewmodelAddressExperimentVariantEqualsA;
        }
        else {
            showServiceableMessage = false;
        }

        // Reads showStateError only when the variant is B and the city flag is false. If the city
        // flag is true, the OR below is already true.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            if (viewmodel != null) {
                // read viewmodel.showStateError
                viewmodelShowStateError = viewmodel.showStateError;
            }
            updateLiveDataRegistration(20, viewmodelShowStateError);
            viewmodelShowStateErrorGetValueBoolean = ViewDataBinding.safeUnbox(viewmodelShowStateError != null
                    ? (Boolean) viewmodelShowStateError.getValue() : viewmodelShowStateErrorGetValue);
        }
        // Example: variant B with showCityError false and showStateError true gives true. Any
        // variant other than B gives false.
        boolean showCityOrStateError = ((dirtyFlags & 0x10000000000000L) != 0)
                ? (viewmodelShowCityErrorGetValueBoolean || viewmodelShowStateErrorGetValueBoolean) : false;

        int tvServiceableMessageVisibility;
        // Final rule for tvServiceableMessage: visible only when the pincode is serviceable, has
        // no pin error and the variant is not A. Example: serviceable true, pin error false and
        // variant B give VISIBLE; variant A gives GONE.
        if ((dirtyFlags & 0x6020044L) != 0) {
            if (!pincodeServiceableWithoutError) {
                showServiceableMessage = false;
            }
            if ((dirtyFlags & 0x6020044L) != 0) {
                if (showServiceableMessage) {
                    dirtyFlags |= 0x4000000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            tvServiceableMessageVisibility = (showServiceableMessage) ? (0) : (View.GONE);
        }
        else {
            tvServiceableMessageVisibility = 0;
        }

        // The inputs of tvCityStateError are the city flag, the state flag, the variant, the view
        // model and invalidation.
        long cityStateErrorDirtyFlags = dirtyFlags & 0x6120001L;
        // city/state error is shown only for variant "B"
        int tvCityStateErrorVisibility;
        // Visible only for variant B with a city or state error. Example: variant A with
        // showCityError true gives GONE, and variant B with both flags false also gives GONE.
        if (cityStateErrorDirtyFlags != 0 && (!viewmodelAddressExperimentVariantEqualsB || !showCityOrStateError)) {
            tvCityStateErrorVisibility = View.GONE;
        }
        else {
            tvCityStateErrorVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x4000000L) != 0) {
            // First pass only, under bit 26 from invalidateAll: the click listeners and text
            // watchers are attached once and stay for the binding's lifetime.
            this.btnSaveAddress.setOnClickListener(mCallback165);
            // The three text-hook slots are null and only the inverse listener is given, so each
            // text change runs the matching onChange that writes the text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFlatNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFlatNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLandmark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLandmarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLocality, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLocalityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPincode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPincodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAs, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSaveAsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStateandroidTextAttrChanged);
            // Source ids 2, 3 and 4 map to address types 1, 2 and 3 in _internalCallbackOnClick.
            this.tvHome.setOnClickListener(mCallback162);
            this.tvOffice.setOnClickListener(mCallback163);
            this.tvOther.setOnClickListener(mCallback164);
            this.tvUseCurrentLocation.setOnClickListener(mCallback161);
        }
        // Each setter from here on is guarded by the mask of the values it uses, matching the
        // compute phase, so unchanged views are not touched.
        if ((dirtyFlags & 0x6008000L) != 0) {
            this.clProgressBar.setVisibility(clProgressBarVisibility);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.edtAddress, edtAddressBackground);
        }
        // TextViewBindingAdapter.setText skips the call when the text is unchanged. That keeps the
        // cursor in place and stops the inverse listener from firing again.
        if ((dirtyFlags & 0x6000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, viewmodelAddressLine1GetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFlatNumber, viewmodelAddressLine1GetValue);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etCity, etCityBackground);
        }
        // One flag enables or disables seven views together. etFlatNumber and etLandmark are not
        // among them; they follow flatEnabled instead.
        if ((dirtyFlags & 0x6080000L) != 0) {
            this.etCity.setEnabled(viewmodelLocalityEnabledGetValue);
            this.etLocality.setEnabled(viewmodelLocalityEnabledGetValue);
            this.etSaveAs.setEnabled(viewmodelLocalityEnabledGetValue);
            this.etState.setEnabled(viewmodelLocalityEnabledGetValue);
            this.tvHome.setEnabled(viewmodelLocalityEnabledGetValue);
            this.tvOffice.setEnabled(viewmodelLocalityEnabledGetValue);
            this.tvOther.setEnabled(viewmodelLocalityEnabledGetValue);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewmodelCityNameGetValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etFlatNumber, etFlatNumberBackground);
            this.tvFlatErrorMessage.setVisibility(tvFlatErrorMessageVisibility);
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            this.etFlatNumber.setEnabled(viewmodelFlatEnabledGetValue);
            this.etLandmark.setEnabled(viewmodelFlatEnabledGetValue);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etLandmark, etLandmarkBackground);
        }
        // The hint and the location link's visibility change together, and only when the variant,
        // the view model or an invalidation is dirty.
        if ((dirtyFlags & 0x6020000L) != 0) {
            this.etLandmark.setHint(etLandmarkHint);
            this.tvUseCurrentLocation.setVisibility(tvUseCurrentLocationVisibility);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLandmark, viewmodelLandmarkGetValue);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etLocality, etLocalityBackground);
            this.tvLocalityErrorMessage.setVisibility(tvLocalityErrorMessageVisibility);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocality, viewmodelLocalityGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etPincode, etPincodeBackground);
            this.tvPincodeErrorMessage.setVisibility(tvPincodeErrorMessageVisibility);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPincode, viewmodelPincodeGetValue);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etSaveAs, etSaveAsBackground);
            this.tvSaveAsErrorMessage.setVisibility(tvSaveAsErrorMessageVisibility);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSaveAs, viewmodelSaveAsGetValue);
        }
        // A change of address type restyles all three chips at once, since selecting one chip
        // deselects the other two.
        if ((dirtyFlags & 0x6000100L) != 0) {
            this.etSaveAs.setVisibility(etSaveAsVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvHome, tvHomeBackground);
            this.tvHome.setTextColor(tvHomeTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOffice, tvOfficeBackground);
            this.tvOffice.setTextColor(tvOfficeTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOther, tvOtherBackground);
            this.tvOther.setTextColor(tvOtherTextColor);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etState, etStateBackground);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etState, viewmodelStateNameGetValue);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            this.mboundView22.setVisibility(mboundView22Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSaveAddress, txtSaveAddressText);
        }
        // Uses the combined mask saved earlier, so tvCityStateError is updated whenever any of its
        // five inputs changed.
        if (cityStateErrorDirtyFlags != 0) {
            this.tvCityStateError.setVisibility(tvCityStateErrorVisibility);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPincodeErrorMessage, viewmodelPinErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveAsTypeErrorMessage, viewmodelAddressTypeErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            this.tvSaveAsTypeErrorMessage.setVisibility(tvSaveAsTypeErrorMessageVisibility);
        }
        // Applies the serviceable-message visibility computed from isPincodeServicable,
        // showPinError and the variant.
        if ((dirtyFlags & 0x6020044L) != 0) {
            this.tvServiceableMessage.setVisibility(tvServiceableMessageVisibility);
        }
    }

    /**
     * Receives every click from the five OnClickListener callbacks. The source id selects the
     * action, and a null view model makes every case do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is tvUseCurrentLocation: posts a one-shot Event asking for the location bottom
            // sheet and records that the user chose the location option.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // postValue delivers on the main thread later, while userLocationClick is set
                    // at once. The flag is therefore already true when observers receive the
                    // event.
                    viewmodel.eventShowLocationBottomSheet.postValue(new Event<>(new Object()));
                    viewmodel.userLocationClick = true;
                }
                break;
            }
            // Id 4 is tvOther: selects address type 3, the custom-label type that makes etSaveAs
            // visible.
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onAddressTypeClicked(3);
                }
                break;
            }
            // Id 5 is btnSaveAddress: validates the form, posts error flags for the view, and
            // sends the address when every check passes.
            case 5: {
                // localize variables for thread safety
                // viewmodel
                ManageAddressViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    // These reads require non-null values in pincode, addressType and
                    // showPinError. length(), intValue() and booleanValue() throw
                    // NullPointerException on a null.
                    String pincode = viewmodel.pincode.getValue();
                    String addressLine1 = viewmodel.addressLine1.getValue();
                    String locality = viewmodel.locality.getValue();
                    String saveAs = viewmodel.saveAs.getValue();
                    String cityName = viewmodel.cityName.getValue();
                    String stateName = viewmodel.stateName.getValue();
                    int addressType = viewmodel.addressType.getValue().intValue();
                    // showPinError is read before any new value is posted, so the third pincode
                    // rule sees the error state left by an earlier check.
                    boolean showPinError = viewmodel.showPinError.getValue().booleanValue();
                    boolean isValid;
                    // Two labeled blocks steer the outcome. break validation keeps isValid as the
                    // field checks computed it. Leaving the invalid block, whether by break
                    // invalid or by falling off its end, reaches isValid = false.
                    validation: {
                        invalid: {
                            // Pincode rules, first match wins. An empty pincode, one shorter than
                            // 6, or one of length 6 that is already flagged each post a message
                            // and showPinError TRUE, and end as invalid. Example: a 5-character
                            // pincode gets txtEnterValidCode.
                            if (pincode.length() == 0) {
                                viewmodel.pinErrorMessage.postValue(viewmodel.mApplication.getString(R.string.txtEnterPincode));
                                // postValue is delivered later, so no value read in this handler
                                // reflects a post made earlier in the same click.
                                viewmodel.showPinError.postValue(Boolean.TRUE);
                            } else if (pincode.length() < 6) {
                                viewmodel.pinErrorMessage.postValue(viewmodel.mApplication.getString(R.string.txtEnterValidCode));
                                viewmodel.showPinError.postValue(Boolean.TRUE);
                            } else if (pincode.length() == 6 && showPinError) {
                                viewmodel.pinErrorMessage.postValue(viewmodel.mApplication.getString(R.string.do_not_deliver_location));
                                viewmodel.showPinError.postValue(Boolean.TRUE);
                            } else {
                                // A length-6 pincode without a current error clears the flag. A
                                // pincode longer than 6 reaches the serviceability check without
                                // clearing it.
                                if (pincode.length() == 6) {
                                    viewmodel.showPinError.postValue(Boolean.FALSE);
                                }
                                // The field checks run only for a serviceable pincode. Otherwise
                                // control skips to the do_not_deliver_location error below.
                                if (viewmodel.isPincodeServicable.getValue().booleanValue()) {
                                    // A failed check sets isValid false, but the remaining checks
                                    // still run, so all errors show at once. This address-line
                                    // check is the only one that can set isValid to true, so it
                                    // must stay first.
                                    if (TextUtils.isEmpty(addressLine1) || !Constants.isValidAddress(addressLine1)) {
                                        viewmodel.showAddress1Error.postValue(Boolean.TRUE);
                                        isValid = false;
                                    } else {
                                        isValid = true;
                                    }
                                    if (TextUtils.isEmpty(locality) || !Constants.isValidAddress(locality)) {
                                        viewmodel.showLocalityError.postValue(Boolean.TRUE);
                                        isValid = false;
                                    }
                                    if (SharedPrefManager.getInstance() == null) {
                                        throw null;
                                    }
                                    // City and state each post either TRUE or FALSE, so a
                                    // corrected value clears its red border on the next rebind.
                                    if (TextUtils.isEmpty(cityName) || !Constants.isValidCityState(cityName)) {
                                        viewmodel.showCityError.postValue(Boolean.TRUE);
                                        isValid = false;
                                    } else {
                                        viewmodel.showCityError.postValue(Boolean.FALSE);
                                    }
                                    if (TextUtils.isEmpty(stateName) || !Constants.isValidCityState(stateName)) {
                                        viewmodel.showStateError.postValue(Boolean.TRUE);
                                        isValid = false;
                                    } else {
                                        viewmodel.showStateError.postValue(Boolean.FALSE);
                                    }
                                    // addressType 0 means no chip is selected. The handler sets
                                    // the message text, shows the error and posts an
                                    // eventScrollToBottom request.
                                    if (addressType == 0) {
                                        viewmodel.addressTypeErrorMessage.postValue("Please select an option");
                                        viewmodel.showAddressTypeError.postValue(Boolean.TRUE);
                                        viewmodel.eventScrollToBottom.postValue(new Event<>(new Object()));
                                        isValid = false;
                                    } else {
                                        viewmodel.showAddressTypeError.postValue(Boolean.FALSE);
                                    }
                                    // isHomeAvailable and isOfficeAvailable block choosing a type
                                    // that is already in use. The user sees
                                    // txtAddressTypeAlreadyExists as a toast and the save is
                                    // refused.
                                    if (addressType == 1 && viewmodel.isHomeAvailable) {
                                        if (SharedPrefManager.getInstance() == null) {
                                            throw null;
                                        }
                                        Application application = viewmodel.mApplication;
                                        CommonFunc.showCustomToastMessage(application,
                                                application.getString(R.string.txtAddressTypeAlreadyExists));
                                        viewmodel.eventScrollToBottom.postValue(new Event<>(new Object()));
                                        viewmodel.showOtherAddressError.postValue(Boolean.FALSE);
                                        isValid = false;
                                    }
                                    if (addressType == 2 && viewmodel.isOfficeAvailable) {
                                        if (SharedPrefManager.getInstance() == null) {
                                            throw null;
                                        }
                                        Application application = viewmodel.mApplication;
                                        CommonFunc.showCustomToastMessage(application,
                                                application.getString(R.string.txtAddressTypeAlreadyExists));
                                        viewmodel.eventScrollToBottom.postValue(new Event<>(new Object()));
                                        viewmodel.showOtherAddressError.postValue(Boolean.FALSE);
                                        isValid = false;
                                    }
                                    // For type 3 the label must be non-empty and pass
                                    // Constants.isValidAddressType. Any other type clears the
                                    // label error.
                                    if (addressType == 3 && (TextUtils.isEmpty(saveAs) || !Constants.isValidAddressType(saveAs))) {
                                        viewmodel.showOtherAddressError.postValue(Boolean.TRUE);
                                        viewmodel.eventScrollToBottom.postValue(new Event<>(new Object()));
                                        isValid = false;
                                    } else {
                                        viewmodel.showOtherAddressError.postValue(Boolean.FALSE);
                                    }
                                    // a new address may not reuse an existing address type
                                    List<AddressDataModel> addressList = viewmodel.addressList.getValue();
                                    // Duplicate check for new addresses only, when
                                    // addressIdToUpdate is null. The first stored entry whose type
                                    // matches, ignoring case, stops validation as invalid.
                                    // Example: type 2 with a stored Office entry shows the toast
                                    // and breaks out.
                                    if (addressList != null && addressList.size() > 0) {
                                        for (int index = 0; index < addressList.size(); index++) {
                                            if (viewmodel.addressIdToUpdate == null && addressType == 1
                                                    && addressList.get(index).getAddressType().equalsIgnoreCase("home")) {
                                                if (SharedPrefManager.getInstance() == null) {
                                                    throw null;
                                                }
                                                Application application = viewmodel.mApplication;
                                                CommonFunc.showCustomToastMessage(application,
                                                        application.getString(R.string.txtAddressTypeAlreadyExists));
                                                viewmodel.eventScrollToBottom.postValue(new Event<>(new Object()));
                                                break invalid;
                                            }
                                            if (viewmodel.addressIdToUpdate == null && addressType == 2
                                                    && addressList.get(index).getAddressType().equalsIgnoreCase("office")) {
                                                if (SharedPrefManager.getInstance() == null) {
                                                    throw null;
                                                }
                                                Application application = viewmodel.mApplication;
                                                CommonFunc.showCustomToastMessage(application,
                                                        application.getString(R.string.txtAddressTypeAlreadyExists));
                                                viewmodel.eventScrollToBottom.postValue(new Event<>(new Object()));
                                                break invalid;
                                            }
                                            // For type 3 the custom label is compared with each
                                            // stored type. A label such as Home that equals a
                                            // stored type is refused, with a message that quotes
                                            // the label.
                                            if (viewmodel.addressIdToUpdate == null && addressType == 3
                                                    && addressList.get(index).getAddressType().equalsIgnoreCase(saveAs)) {
                                                if (SharedPrefManager.getInstance() == null) {
                                                    throw null;
                                                }
                                                CommonFunc.showCustomToastMessage(viewmodel.mApplication,
                                                        saveAs + " address already exists. Select another option.");
                                                viewmodel.eventScrollToBottom.postValue(new Event<>(new Object()));
                                                break invalid;
                                            }
                                            // Posted once for each non-matching entry, clearing
                                            // the type error while the loop continues.
                                            viewmodel.showAddressTypeError.postValue(Boolean.FALSE);
                                        }
                                    }
                                    // All checks finished without an early exit, so the
                                    // accumulated isValid is kept.
                                    break validation;
                                }
                                // Reached when isPincodeServicable is false: the pincode gets the
                                // do_not_deliver_location error.
                                viewmodel.pinErrorMessage.postValue(viewmodel.mApplication.getString(R.string.do_not_deliver_location));
                                viewmodel.showPinError.postValue(Boolean.TRUE);
                            }
                        }
                        // Every path out of the invalid block, whether by break or by falling
                        // through, lands here.
                        isValid = false;
                    }
                    // The values are read from the LiveData again here rather than reusing the
                    // locals read for validation.
                    if (isValid) {
                        String pincodeValue = viewmodel.pincode.getValue();
                        String addressLine1Value = viewmodel.addressLine1.getValue();
                        String localityValue = viewmodel.locality.getValue();
                        String landmarkValue = viewmodel.landmark.getValue();
                        String saveAsValue = viewmodel.saveAs.getValue();
                        int addressTypeValue = viewmodel.addressType.getValue().intValue();
                        String cityNameValue = viewmodel.cityName.getValue();
                        String stateNameValue = viewmodel.stateName.getValue();
                        // Sets the save button back to Save & Continue before the request is sent.
                        viewmodel.showSavedButton.postValue(Boolean.FALSE);
                        // The type name sent to the server: 1 gives Home, 2 gives Office, 3 gives
                        // the custom saveAs label, and any other value gives an empty string.
                        String addressTypeName = addressTypeValue == 1 ? "Home"
                                : addressTypeValue == 2 ? "Office" : addressTypeValue == 3 ? saveAsValue : "";
                        // Type name, address line, locality, landmark and pincode are trimmed
                        // below, so each must be non-null at this point.
                        JsonObject requestBody = new JsonObject();
                        requestBody.addProperty("addressType", addressTypeName.trim());
                        // Example: address line " Flat 4 " and locality "Park Street " are sent as
                        // "Flat 4, Park Street".
                        requestBody.addProperty("addressline1", addressLine1Value.trim() + ", " + localityValue.trim());
                        requestBody.addProperty("landmark", landmarkValue.trim());
                        requestBody.addProperty("pincode", pincodeValue.trim());
                        requestBody.addProperty("isAppEdit", Boolean.TRUE);
                        // A non-null addressIdToUpdate marks an edit of an existing address. A new
                        // address sends an empty addressId.
                        String addressIdToUpdate = viewmodel.addressIdToUpdate;
                        if (addressIdToUpdate != null) {
                            requestBody.addProperty("addressId", addressIdToUpdate);
                        } else {
                            requestBody.addProperty("addressId", "");
                        }
                        if (SharedPrefManager.getInstance() == null) {
                            throw null;
                        }
                        // City and state are sent untrimmed, unlike the other text fields.
                        requestBody.addProperty("customerCity", cityNameValue);
                        requestBody.addProperty("customerState", stateNameValue);
                        // Stores the pincode as an int before the token is checked.
                        // Integer.parseInt throws NumberFormatException on text that is not a
                        // whole number.
                        SharedPrefManager.getInstance().setPincode(Integer.parseInt(pincodeValue));
                        String accessToken = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
                        // Without an access token nothing is sent and no loader is shown.
                        if (!TextUtils.isEmpty(accessToken)) {
                            // Turns on clProgressBar through bit 0x8000 on the next rebind.
                            viewmodel.showLoading.postValue(Boolean.TRUE);
                            // The API object is taken from the Dagger component obtained through
                            // Constants.getComponent each time the button is pressed.
                            DashboardApi api = ((DaggerTrueMedsComponent) Constants.getComponent(viewmodel.mApplication))
                                    .dashboardApi();
                            addressLine1Value.trim();
                            localityValue.trim();
                            String currentCityName = viewmodel.cityName.getValue();
                            String currentStateName = viewmodel.stateName.getValue();
                            String currentPincode = viewmodel.pincode.getValue();
                            // The call is asynchronous. The AddressSaveCallback
                            // receives the pincode, type and saveAs captured at click time, not
                            // values the user may change while the request is in flight.
                            api.addAddress("application/json", accessToken, requestBody,
                                    SharedPrefManager.getInstance().getLoggedInUserId())
                                    .enqueue(new AddressSaveCallback(viewmodel, pincodeValue, addressTypeValue,
                                    saveAsValue));
                        }
                    }
                }
                break;
            }
            // Id 2 is tvHome: selects address type 1.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onAddressTypeClicked(1);
                }
                break;
            }
            // Id 3 is tvOffice: selects address type 2.
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.nordevel.truemeds.mvvm.viewmodel.ManageAddressViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onAddressTypeClicked(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both dirty words start with all bits set, but invalidateAll in the constructor body replaces
     * them with bit 26 alone before any binding pass. No method here sets a bit in mDirtyFlags_1;
     * its bits are set only in the local copy inside executeBindings.
     */
    public long mDirtyFlags_1 = 0xffffffffffffffffL;
}
