/*
 * Keeps the patient screen in step with a PatientProfileViewModel. Its patientList and showLoading
 * LiveData drive the RecyclerView, the ProgressBar and the empty-state layout. A
 * ManagePatientViewModel variable is also stored and given a dirty bit, but it feeds no view.
 * Setters, invalidateAll and LiveData callbacks only set bits in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock and updates just the views whose masks match.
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
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.bindingadapters.AccountBindingAdapters;
import com.nordevel.truemeds.mvvm.viewmodel.PatientProfileViewModel;
import com.nordevel.truemeds.presentation.viewmodel.ManagePatientViewModel;

import java.util.List;

/**
 * activity_manage_patient's expressions as the mvvm ManagePatientActivity binds them: the patient
 * list (app:patientList) by viewmodel.patientList, the loader by viewmodel.showLoading, and the
 * empty view when the loaded list is empty.
 */
public class ActivityManagePatientBindingImpl extends ActivityManagePatientBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the RecyclerView, the empty-state ConstraintLayout and the ProgressBar,
        // which carry expressions and have no entry here; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tmTopHeader, 5);
        sViewsWithIds.put(R.id.clAddNewPatientToolbar, 6);
        sViewsWithIds.put(R.id.tvAddNewPatientToolbar, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.tvAddNewPatient, 9);
        sViewsWithIds.put(R.id.ivNoPatientYet, 10);
        sViewsWithIds.put(R.id.btnAddNewPatients, 11);
        sViewsWithIds.put(R.id.shimmerViewContainer, 12);
        sViewsWithIds.put(R.id.btnAddPatient, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManagePatientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the three expression views and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityManagePatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for patientList (slot 0) and showLoading (slot 1); the arguments
        // follow the base constructor's order, so the slot numbers are not in sequence.
        super(bindingComponent, root, 2
            , (com.nordevel.salt.views.buttons.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.rlNoPatientView.setTag(null);
        this.rvPatientList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and lies in both masks of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            // The two names differ only in case but map to different BR ids and view model types;
            // passing an object of the other type for an id throws ClassCastException.
            setViewmodel((PatientProfileViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ManagePatientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PatientProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes the list, the loader and the empty
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /** The G3 screen's variable of the same layout: no expression of this layout reads it. */
    @Override
    public void setViewModel(@Nullable ManagePatientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in no mask of executeBindings, so flags of 0x8 alone give 0x8 & 0x17 = 0
            // and a pass changes no view; no rebind is requested here either.
            mDirtyFlags |= 0x8L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of LiveData slots 0 and 1 are accepted; any other change
        // returns false without touching the flags.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // Slot 0 sets 0x1 and slot 1 sets 0x2; returning true tells the base class to
                // schedule a rebind.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientProfileViewModel viewmodel = mViewmodel;
        List<PatientItemModel> patients = null;
        boolean showLoading = false;

        if ((dirtyFlags & 0x17L) != 0) {
            MutableLiveData<List<PatientItemModel>> patientData = viewmodel != null ? viewmodel.patientList : null;
            MutableLiveData<Boolean> loadingData = viewmodel != null ? viewmodel.showLoading : null;
            // Registering against the current model's LiveData moves observation to a new model,
            // while null LiveData drops the old observer.
            updateLiveDataRegistration(0, patientData);
            updateLiveDataRegistration(1, loadingData);
            if (patientData != null) patients = patientData.getValue();
            // A null loading value unboxes to false.
            if (loadingData != null) showLoading = ViewDataBinding.safeUnbox(loadingData.getValue());
        }
        // 0x15 covers patientList, viewmodel and invalidate-all; a loading-only change (0x2) skips
        // the adapter.
        if ((dirtyFlags & 0x15L) != 0) {
            AccountBindingAdapters.setPatientList(this.rvPatientList, patients, viewmodel);
        }
        // This mask includes the loading bit, because both visibilities depend on showLoading as
        // well as on the list.
        if ((dirtyFlags & 0x17L) != 0) {
            boolean empty = patients == null || patients.isEmpty();
            this.progressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
            // The empty view shows only when the list is null or empty and nothing is loading: an
            // empty list with showLoading true shows just the ProgressBar, and once showLoading
            // turns false the empty view appears.
            this.rlNoPatientView.setVisibility(empty && !showLoading ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.patientList
        flag 1 (0x2L): viewmodel.showLoading
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
