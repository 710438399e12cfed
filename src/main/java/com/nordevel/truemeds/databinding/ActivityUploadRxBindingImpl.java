/*
 * Binds the prescription-upload layout to an UploadPrescriptionViewModel by watching two LiveData
 * booleans. showLoading drives the visibility of the lock overlay and the progress bar, and
 * hasValidPrescription drives the footer. The constructor collects all views into an indexed array
 * and hands them to the parent class. A change from setViewmodel, from either LiveData or from
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under a lock. It re-reads only the sources whose bits are set and applies
 * VISIBLE or GONE to the matching views.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class ActivityUploadRxBindingImpl extends ActivityUploadRxBinding {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 3 are not listed: they are
     * the root, layoutLock, clFooter and prescriptionProgressBar, which are found by their layout
     * tags and whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 4);
        sViewsWithIds.put(R.id.img_prescription_back, 5);
        sViewsWithIds.put(R.id.tv_prescription_heading, 6);
        sViewsWithIds.put(R.id.frame, 7);
        sViewsWithIds.put(R.id.linearlayoutMedicineListForPrescription, 8);
        sViewsWithIds.put(R.id.textviewMedCountRequireRx, 9);
        sViewsWithIds.put(R.id.textviewPrescriptionRequiredMedicine1, 10);
        sViewsWithIds.put(R.id.textviewPrescriptionRequiredMedicine2, 11);
        sViewsWithIds.put(R.id.linearLayoutMoreMedicines, 12);
        sViewsWithIds.put(R.id.textviewShowHideMoreMedicines, 13);
        sViewsWithIds.put(R.id.viewBelowShowMore, 14);
        sViewsWithIds.put(R.id.cl_with_prescription, 15);
        sViewsWithIds.put(R.id.textviewHeading1, 16);
        sViewsWithIds.put(R.id.textviewHeading2, 17);
        sViewsWithIds.put(R.id.rb_yes, 18);
        sViewsWithIds.put(R.id.linearLayoutUploadedPrescription, 19);
        sViewsWithIds.put(R.id.linearLayoutPrescriptionUploadOptions, 20);
        sViewsWithIds.put(R.id.prescriptionOptionCamera, 21);
        sViewsWithIds.put(R.id.prescriptionOptionGallery, 22);
        sViewsWithIds.put(R.id.prescriptionOptionPastPrescription, 23);
        sViewsWithIds.put(R.id.linearlayoutImages, 24);
        sViewsWithIds.put(R.id.recyclerviewUploadedPrescription, 25);
        sViewsWithIds.put(R.id.ll_pharmacist_preview, 26);
        sViewsWithIds.put(R.id.ivPharmaWithCall, 27);
        sViewsWithIds.put(R.id.textviewHeading3, 28);
        sViewsWithIds.put(R.id.ll_without_prescription, 29);
        sViewsWithIds.put(R.id.rb_no, 30);
        sViewsWithIds.put(R.id.ivDoctorWithCall, 31);
        sViewsWithIds.put(R.id.textview_no_rx, 32);
        sViewsWithIds.put(R.id.textviewProceedWithPrescription, 33);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUploadRxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots covers indexes 0 through 33, the highest index used in sViewsWithIds; no
        // included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * The 2 passed as local field count reserves slot 0 for showLoading and slot 1 for
     * hasValidPrescription, the ids used by updateLiveDataRegistration and onFieldChange.
     */
    private ActivityUploadRxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Clearing the tag that was used to find each bound view leaves the tag free for other
        // code.
        this.clFooter.setTag(null);
        this.layoutLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prescriptionProgressBar.setTag(null);
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first pass so both visibilities are applied even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one writers take, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.UploadPrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.UploadPrescriptionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelHasValidPrescription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the watched object's value itself. Only then is bit 0x1 set and true
     * returned, which tells the base class to schedule a rebind.
     */
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as showLoading, but it sets bit 0x2 so only the footer branch is redone.
     */
    private boolean onChangeViewmodelHasValidPrescription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelHasValidPrescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives while this runs
        // sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelHasValidPrescriptionViewVISIBLEViewGONE = 0;
        com.nordevel.truemeds.mvvm.viewmodel.UploadPrescriptionViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShowLoading = null;
        java.lang.Boolean viewmodelShowLoadingGetValue = null;
        boolean viewmodelShowLoadingUnboxed = false;
        int viewmodelShowLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHasValidPrescription = null;
        java.lang.Boolean viewmodelHasValidPrescriptionGetValue = null;
        boolean viewmodelHasValidPrescriptionUnboxed = false;

        // 0xf covers bits 0 to 3, so nothing below is read unless some source changed or a full
        // invalidation is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is showLoading, viewmodel or invalidate. For example, if only showLoading emits,
            // the flags are 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the overlay
            // and the progress bar are touched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showLoading
                        viewmodelShowLoading = viewmodel.showLoading;
                    }
                    // Called even when the model is null, so slot 0 moves to the current LiveData
                    // or stops watching the one from the previous model.
                    updateLiveDataRegistration(0, viewmodelShowLoading);


                    if (viewmodelShowLoading != null) {
                        // read viewmodel.showLoading.getValue()
                        viewmodelShowLoadingGetValue = viewmodelShowLoading.getValue();
                    }
                    // safeUnbox turns a null value into false, so a missing model or an unset
                    // LiveData hides both views.
                    viewmodelShowLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLoadingGetValue);
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodelShowLoadingUnboxed) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewmodel.showLoading.getValue() ? View.VISIBLE : View.GONE
                    viewmodelShowLoadingViewVISIBLEViewGONE = ((viewmodelShowLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is hasValidPrescription, viewmodel or invalidate, so a showLoading-only change
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.hasValidPrescription
                        viewmodelHasValidPrescription = viewmodel.hasValidPrescription;
                    }
                    // Slot 1 is kept in step with the current model the same way slot 0 is above.
                    updateLiveDataRegistration(1, viewmodelHasValidPrescription);


                    if (viewmodelHasValidPrescription != null) {
                        // read viewmodel.hasValidPrescription.getValue()
                        viewmodelHasValidPrescriptionGetValue = viewmodelHasValidPrescription.getValue();
                    }
                    // A null Boolean counts as false here, so the footer is GONE until the
                    // LiveData holds true.
                    viewmodelHasValidPrescriptionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasValidPrescriptionGetValue);
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (viewmodelHasValidPrescriptionUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewmodel.hasValidPrescription.getValue() ? View.VISIBLE : View.GONE
                    viewmodelHasValidPrescriptionViewVISIBLEViewGONE = ((viewmodelHasValidPrescriptionUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same 0xe mask as the read above, so the footer is only written when its value
        // was actually recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            this.clFooter.setVisibility(viewmodelHasValidPrescriptionViewVISIBLEViewGONE);
        }
        // Both views take the one computed value, so the lock overlay and the progress bar always
        // appear and disappear together.
        if ((dirtyFlags & 0xdL) != 0) {

            this.layoutLock.setVisibility(viewmodelShowLoadingViewVISIBLEViewGONE);
            this.prescriptionProgressBar.setVisibility(viewmodelShowLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showLoading
        flag 1 (0x2L): viewmodel.hasValidPrescription
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.hasValidPrescription.getValue() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.hasValidPrescription.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.showLoading.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.showLoading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
