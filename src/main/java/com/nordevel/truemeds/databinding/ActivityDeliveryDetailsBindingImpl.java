/*
 * Keeps the delivery details views in step with a view model through a long of dirty bits: setters
 * and LiveData change notices set bits under the binding's lock, requestRebind schedules
 * executeBindings, and executeBindings takes and clears the bits, then re-reads only the LiveData
 * whose masks they hit before pushing values into the two RecyclerView adapters and the view-more
 * button. Three LiveData slots (0 patients, 1 addresses, 2 button text) are registered again on
 * each pass that reads them, so a new view model's LiveData replace the old ones in those slots.
 * invalidateAll must run last in the constructor, after mCallback1 exists, because its bit is what
 * attaches the click listener.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.callback.AddressClickCallback;
import com.nordevel.truemeds.data.callback.PatientClickCallback;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.bindingadapters.DeliveryDetailsBindingAdapters;
import com.nordevel.truemeds.presentation.viewmodel.DeliveryDetailsViewModel;

import java.util.List;

/**
 * activity_delivery_details's expressions as the mvvm DeliveryDetailsActivity binds them: the patient list
 * (app:deliveryPatientList) by deliverDetailsViewModel.visiblePatientList and the address list
 * (app:deliveryAddressList) by deliverDetailsViewModel.addressList, each with the view model for its rows' clicks;
 * the patients' view-more button (btnViewMore) reads deliverDetailsViewModel.viewButtonText and shows while it has
 * words (set only with more than three patients); its tap posts deliverDetailsViewModel.eventButtonViewMoreClicked.
 */
public class ActivityDeliveryDetailsBindingImpl extends ActivityDeliveryDetailsBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are pulled in with include, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that carries no binding expression to its slot in the array mapBindings
     * fills; slots 0 to 2 are kept for the root and the two lists, so these slots run from 3 to 32
     * and the 33 passed to mapBindings is the array length.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddAddressV2, 3);
        sViewsWithIds.put(R.id.btnAddNewAddress, 4);
        sViewsWithIds.put(R.id.btnAddNewPatient, 5);
        sViewsWithIds.put(R.id.btnAddPatient, 6);
        sViewsWithIds.put(R.id.btnAddress, 7);
        sViewsWithIds.put(R.id.btnCheckout, 8);
        sViewsWithIds.put(R.id.btnViewMore, 9);
        sViewsWithIds.put(R.id.btnViewMore1, 10);
        sViewsWithIds.put(R.id.clAddAddress, 11);
        sViewsWithIds.put(R.id.clAddAddressV2, 12);
        sViewsWithIds.put(R.id.clAddPAtient, 13);
        sViewsWithIds.put(R.id.clAddress, 14);
        sViewsWithIds.put(R.id.clCheckout, 15);
        sViewsWithIds.put(R.id.clFooter, 16);
        sViewsWithIds.put(R.id.clPatient, 17);
        sViewsWithIds.put(R.id.ivViewMore, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.shimmerViewContainerAddress, 20);
        sViewsWithIds.put(R.id.shimmerViewContainerPatient, 21);
        sViewsWithIds.put(R.id.txtDeliveryDetails, 22);
        sViewsWithIds.put(R.id.txtSelectAddress, 23);
        sViewsWithIds.put(R.id.txtSelectPatient, 24);
        sViewsWithIds.put(R.id.viewMoreDivider, 25);
        sViewsWithIds.put(R.id.tvAddNewAddress, 26);
        sViewsWithIds.put(R.id.clBottomBar, 27);
        sViewsWithIds.put(R.id.tvAddNewPatient, 28);
        sViewsWithIds.put(R.id.btnAddAddress, 29);
        sViewsWithIds.put(R.id.btnSaveAndContinue, 30);
        sViewsWithIds.put(R.id.rlProgress, 31);
        sViewsWithIds.put(R.id.ivBack, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click listener built around this binding with id 1; executeBindings hands it to btnViewMore
     * only on a pass that carries flag 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills 33 slots, then the private constructor casts
     * each slot to its view type.
     */
    public ActivityDeliveryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and accepted by onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.nordevel.salt.views.buttons.Button) bindings[3]
            , (com.nordevel.salt.views.buttons.Button) bindings[4]
            , (com.nordevel.salt.views.buttons.Button) bindings[5]
            , (com.nordevel.salt.views.buttons.Button) bindings[6]
            , (com.nordevel.salt.views.buttons.Button) bindings[7]
            , (com.nordevel.salt.views.buttons.Button) bindings[8]
            , (com.nordevel.salt.views.buttons.Button) bindings[9]
            , (com.nordevel.salt.views.buttons.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[21]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[22]
            , (com.nordevel.salt.views.TextView) bindings[23]
            , (com.nordevel.salt.views.TextView) bindings[24]
            , (com.nordevel.salt.views.DividerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            );
        // The tags on the three bound views are cleared, and setRootTag then ties the root view to
        // this binding.
        this.addressListRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.patientListRecyclerview.setTag(null);
        setRootTag(root);
        mCallback1 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is assigned, because the pass it schedules attaches that
        // listener; it also replaces the all-ones field initializer, which runs after super
        // returns, with flag 6 alone.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it: flag 6 is part of every mask in executeBindings, so this
     * one bit re-runs every expression and also attaches the click listener; requestRebind
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, including flags 2 to 4 from setters that no pass reads; the next
     * executeBindings still clears those.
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
     * Dispatches by BR id and casts, so a value of the wrong type throws ClassCastException; there
     * is no branch for deliverDetailsViewModel, which is set only through
     * setDeliverDetailsViewModel, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addressCallback == variableId) {
            setAddressCallback((AddressClickCallback) variable);
        }
        else if (BR.patientCallback == variableId) {
            setPatientCallback((PatientClickCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DeliveryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /** The G3 screen's variables of the same layout: no expression this screen binds reads them. */
    @Override
    public void setAddressCallback(@Nullable AddressClickCallback AddressCallback) {
        this.mAddressCallback = AddressCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
    }

    @Override
    public void setPatientCallback(@Nullable PatientClickCallback PatientCallback) {
        this.mPatientCallback = PatientCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
    }

    /**
     * Sets flag 4 and requests no rebind; no mask in executeBindings includes 0x10, so this value
     * changes no view.
     */
    @Override
    public void setViewModel(@Nullable DeliveryDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
    }

    /**
     * Flag 5 (0x20) sits in all three expression masks (0x61, 0x62, 0xe0), so a new view model
     * re-reads and re-registers all three LiveData on the pass requestRebind schedules.
     */
    @Override
    public void setDeliverDetailsViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel DeliverDetailsViewModel) {
        this.mDeliverDetailsViewModel = DeliverDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    /**
     * Maps a LiveData slot to its dirty bit: slots 0 and 1 use 1 << id (0x1, 0x2), but slot 2 goes
     * to 0x80 because bit 2 belongs to addressCallback; a viewButtonText change thus sets 0x80,
     * which only the 0xe0 mask tests. Returning true lets the base class schedule a rebind; other
     * field ids or slots are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= localFieldId == 2 ? 0x80L : 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every expression in this pass sees the same view model even if
        // the setter runs meanwhile.
        com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel deliverDetailsViewModel = mDeliverDetailsViewModel;
        List<PatientItemModel> patients = null;
        List<AddressDataModel> addresses = null;

        // 0x61 is flags 0, 5 and 6; with a null view model the registration in slot 0 is cleared
        // and patients stays null, which the adapter then receives.
        if ((dirtyFlags & 0x61L) != 0) {
            MutableLiveData<List<PatientItemModel>> patientData = deliverDetailsViewModel != null ? deliverDetailsViewModel.visiblePatientList : null;
            updateLiveDataRegistration(0, patientData);
            if (patientData != null) patients = patientData.getValue();
        }
        // 0x62 is flags 1, 5 and 6; the address list follows the same rules as the patient list.
        if ((dirtyFlags & 0x62L) != 0) {
            MutableLiveData<List<AddressDataModel>> addressData = deliverDetailsViewModel != null ? deliverDetailsViewModel.addressList : null;
            updateLiveDataRegistration(1, addressData);
            if (addressData != null) addresses = addressData.getValue();
        }
        // 0xe0 is flags 5, 6 and 7, so text and visibility are set together from the same value.
        if ((dirtyFlags & 0xe0L) != 0) {
            MutableLiveData<String> buttonText = deliverDetailsViewModel != null ? deliverDetailsViewModel.viewButtonText : null;
            updateLiveDataRegistration(2, buttonText);
            String words = buttonText != null ? buttonText.getValue() : null;
            this.btnViewMore.setTitle(words);
            // Null or empty text hides the button and removes it from layout; any other text shows
            // it.
            this.btnViewMore.setVisibility(words == null || words.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // The adapters run after all reads, and each also receives the view model, null included,
        // so its rows can report clicks to it.
        if ((dirtyFlags & 0x61L) != 0) {
            DeliveryDetailsBindingAdapters.setDeliveryPatientList(this.patientListRecyclerview, patients, deliverDetailsViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            DeliveryDetailsBindingAdapters.setDeliveryAddressList(this.addressListRecyclerview, addresses, deliverDetailsViewModel);
        }
        // Only flag 6 attaches the listener, so it is set once per invalidateAll, not on each data
        // change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnViewMore.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback; postValue delivers the
        // event on the main thread later, so this works from any thread, and with no view model
        // set the tap does nothing.
        com.nordevel.truemeds.mvvm.viewmodel.DeliveryDetailsViewModel deliverDetailsViewModel = mDeliverDetailsViewModel;
        if (deliverDetailsViewModel != null) {
            deliverDetailsViewModel.eventButtonViewMoreClicked.postValue(new Event<>(true));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliverDetailsViewModel.visiblePatientList
        flag 1 (0x2L): deliverDetailsViewModel.addressList
        flag 2 (0x4L): addressCallback
        flag 3 (0x8L): patientCallback
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): deliverDetailsViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): deliverDetailsViewModel.viewButtonText
    flag mapping end*/
    //end
}
