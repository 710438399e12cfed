/*
 * Keeps the chronic-disease search screen in step with a HealthConcernViewModel. It observes three
 * LiveData values from the view model (selected diseases, other diseases and search UI state) and
 * pushes them into two RecyclerView adapters and four visibility switches. Changes arrive through
 * setViewModel or through onFieldChange callbacks from the observed LiveData. Each change sets a
 * bit in mDirtyFlags: 0x1, 0x2 and 0x4 for the three LiveData slots, 0x10 for a new view model and
 * 0x20 for a full invalidation. executeBindings later reads and clears those bits and touches only
 * the views whose inputs changed.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.search.SearchUIStateConstants;
import com.nordevel.truemeds.presentation.bindingadapter.ChronicDiseaseBindingAdapterKt;
import com.nordevel.truemeds.presentation.model.ChronicDiseaseModel;
import com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ActivityChronicDiseaseSearchBindingImpl extends ActivityChronicDiseaseSearchBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 6 to 19 of the 20-slot bindings array. Slots 0 to 5 are filled
     * by mapBindings without appearing here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchBar, 6);
        sViewsWithIds.put(R.id.skipButton, 7);
        sViewsWithIds.put(R.id.clData, 8);
        sViewsWithIds.put(R.id.ivSearchMedicineHolder, 9);
        sViewsWithIds.put(R.id.tvSearchMessage, 10);
        sViewsWithIds.put(R.id.ivSearchIcon, 11);
        sViewsWithIds.put(R.id.tvSreaching, 12);
        sViewsWithIds.put(R.id.clSearchNoResultInner, 13);
        sViewsWithIds.put(R.id.ivSearchNoResult, 14);
        sViewsWithIds.put(R.id.tvSearchNoResultMessage, 15);
        sViewsWithIds.put(R.id.bottomCardView, 16);
        sViewsWithIds.put(R.id.exploreTruemeds, 17);
        sViewsWithIds.put(R.id.clLoader, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it with 0x20
     * before any binding runs. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot numbers passed to updateLiveDataRegistration and echoed back as localFieldId in
     * onFieldChange. Three slots, matching the count of 3 given to the super constructor.
     */
    private static final int LOCAL_FIELD_VIEW_MODEL_SELECTED_DISEASE = 0;

    private static final int LOCAL_FIELD_VIEW_MODEL_OTHER_DISEASE = 1;

    private static final int LOCAL_FIELD_VIEW_MODEL_SEARCH_UI_STATE = 2;

    public ActivityChronicDiseaseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 20 views, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChronicDiseaseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. Each cast takes the view stored at that index
        // of the bindings array.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.nordevel.salt.views.buttons.Button) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[19]
            , (com.nordevel.salt.views.SearchBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.nordevel.salt.views.buttons.Button) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[12]
            );
        // Clears the layout tags used to locate these bound views, so the tags are not matched
        // again.
        this.chronicDiseaseRecyclerView.setTag(null);
        this.clDefault.setTag(null);
        this.clNoResult.setTag(null);
        this.clSearching.setTag(null);
        this.main.setTag(null);
        this.selectedDiseaseChipRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is inside every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x37), so this one bit forces every section to recompute. It is also
                // the only bit that runs disableItemAnimator.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel) variable);
        }
        else if (BR.searchUIStateConstants == variableId) {
            setSearchUIStateConstants((com.nordevel.truemeds.data.model.search.SearchUIStateConstants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all three section masks, so a new view model re-reads every LiveData and
            // re-registers all three observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSearchUIStateConstants(@Nullable com.nordevel.truemeds.data.model.search.SearchUIStateConstants SearchUIStateConstants) {
        // Stores the value without setting a dirty bit or requesting a rebind. executeBindings
        // compares against SearchUIStateConstants values directly and never reads this field.
        this.mSearchUIStateConstants = SearchUIStateConstants;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration. Unknown slots return false, so no
        // rebind follows.
        switch (localFieldId) {
            case LOCAL_FIELD_VIEW_MODEL_SELECTED_DISEASE :
                return onChangeViewModelSelectedDisease((androidx.lifecycle.LiveData<java.util.Set<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>>) object, fieldId);
            case LOCAL_FIELD_VIEW_MODEL_OTHER_DISEASE :
                return onChangeViewModelOtherDisease((androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>>) object, fieldId);
            case LOCAL_FIELD_VIEW_MODEL_SEARCH_UI_STATE :
                return onChangeViewModelSearchUIState((androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.search.SearchUIStateConstants>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDisease(androidx.lifecycle.LiveData<java.util.Set<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>> ViewModelSelectedDisease, int fieldId) {
        // Only fieldId 0, the whole value, marks the slot dirty. Any other fieldId returns false
        // and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherDisease(androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>> ViewModelOtherDisease, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchUIState(androidx.lifecycle.MutableLiveData<com.nordevel.truemeds.data.model.search.SearchUIStateConstants> ViewModelSearchUIState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes them under the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthConcernViewModel viewModel = mViewModel;
        Set<ChronicDiseaseModel> viewModelSelectedDiseaseGetValue = null;
        Function1<Integer, Unit> viewModelSelectedChipDiseaseClickHandler = null;
        List<ChronicDiseaseModel> viewModelOtherDiseaseGetValue = null;
        Function2<Integer, Boolean, Unit> viewModelOtherDiseaseClickHandler = null;
        // These hold View.VISIBLE or View.GONE. They are applied only under the same 0x34 check
        // that computes them, so the default 0 is never written to a view.
        int viewModelSearchUIStateGetValueSearchUIStateConstantsLOADINGClAndroidViewViewVISIBLEClAndroidViewViewGONE = 0;
        int viewModelSearchUIStateGetValueSearchUIStateConstantsDEFAULTVIEWClAndroidViewViewVISIBLEClAndroidViewViewGONE = 0;
        int viewModelSearchUIStateGetValueSearchUIStateConstantsNORECORDSClAndroidViewViewVISIBLEClAndroidViewViewGONE = 0;
        int viewModelSearchUIStateGetValueSearchUIStateConstantsLOCALLDATAClAndroidViewViewVISIBLEClAndroidViewViewGONE = 0;
        // 0x37 is the three LiveData bits plus 0x10 and 0x20. Without any of them, no view-model
        // data is read.
        if ((0x37L & dirtyFlags) != 0) {

            // Example: a change to selectedDisease alone gives dirtyFlags 0x1. 0x1 & 0x31 is
            // non-zero, so this block runs, while 0x1 & 0x32 and 0x1 & 0x34 are 0, so the other
            // adapter and the visibilities keep their last values.
            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData<Set<ChronicDiseaseModel>> viewModelSelectedDisease = null;
                    if (viewModel != null) {
                        viewModelSelectedDisease = viewModel.getSelectedDisease();
                        viewModelSelectedChipDiseaseClickHandler = viewModel.getSelectedChipDiseaseClickHandler();
                    }
                    // Called even with null, so a null view model drops any earlier observation in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelSelectedDisease);
                    if (viewModelSelectedDisease != null) {
                        // getValue can be null before the LiveData holds a value. That null goes
                        // straight to the chip adapter.
                        viewModelSelectedDiseaseGetValue = viewModelSelectedDisease.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData<List<ChronicDiseaseModel>> viewModelOtherDisease = null;
                    if (viewModel != null) {
                        viewModelOtherDisease = viewModel.getOtherDisease();
                        // Both the list and its click handler stay null when there is no view
                        // model.
                        viewModelOtherDiseaseClickHandler = viewModel.getOtherDiseaseClickHandler();
                    }
                    updateLiveDataRegistration(1, viewModelOtherDisease);
                    if (viewModelOtherDisease != null) {
                        viewModelOtherDiseaseGetValue = viewModelOtherDisease.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData<SearchUIStateConstants> viewModelSearchUIState = null;
                    if (viewModel != null) {
                        viewModelSearchUIState = viewModel.getSearchUIState();
                    }
                    updateLiveDataRegistration(2, viewModelSearchUIState);
                    // Null when there is no view model or no LiveData. All four comparisons below
                    // are then false.
                    SearchUIStateConstants viewModelSearchUIStateGetValue = (viewModelSearchUIState != null) ? viewModelSearchUIState.getValue() : null;

                    boolean viewModelSearchUIStateGetValueSearchUIStateConstantsLOADING = viewModelSearchUIStateGetValue == SearchUIStateConstants.LOADING;
                    boolean viewModelSearchUIStateGetValueSearchUIStateConstantsDEFAULT_VIEW = viewModelSearchUIStateGetValue == SearchUIStateConstants.DEFAULT_VIEW;
                    boolean viewModelSearchUIStateGetValueSearchUIStateConstantsNO_RECORDS = viewModelSearchUIStateGetValue == SearchUIStateConstants.NO_RECORDS;
                    boolean viewModelSearchUIStateGetValueSearchUIStateConstantsLOCAL_DATA = viewModelSearchUIStateGetValue == SearchUIStateConstants.LOCAL_DATA;

                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSearchUIStateGetValueSearchUIStateConstantsLOADING) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSearchUIStateGetValueSearchUIStateConstantsDEFAULT_VIEW) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSearchUIStateGetValueSearchUIStateConstantsNO_RECORDS) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSearchUIStateGetValueSearchUIStateConstantsLOCAL_DATA) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                    // Example: LOADING makes clSearching VISIBLE and the other three GONE. A null
                    // state, or one not among the four, hides all four containers.
                    viewModelSearchUIStateGetValueSearchUIStateConstantsLOADINGClAndroidViewViewVISIBLEClAndroidViewViewGONE = ((viewModelSearchUIStateGetValueSearchUIStateConstantsLOADING)) ? (View.VISIBLE) : (View.GONE);
                    viewModelSearchUIStateGetValueSearchUIStateConstantsDEFAULTVIEWClAndroidViewViewVISIBLEClAndroidViewViewGONE = ((viewModelSearchUIStateGetValueSearchUIStateConstantsDEFAULT_VIEW)) ? (View.VISIBLE) : (View.GONE);
                    viewModelSearchUIStateGetValueSearchUIStateConstantsNORECORDSClAndroidViewViewVISIBLEClAndroidViewViewGONE = ((viewModelSearchUIStateGetValueSearchUIStateConstantsNO_RECORDS)) ? (View.VISIBLE) : (View.GONE);
                    viewModelSearchUIStateGetValueSearchUIStateConstantsLOCALLDATAClAndroidViewViewVISIBLEClAndroidViewViewGONE = ((viewModelSearchUIStateGetValueSearchUIStateConstantsLOCAL_DATA)) ? (View.VISIBLE) : (View.GONE);
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only on a full invalidation, which means at construction or after an
                // explicit invalidateAll, not on ordinary data changes.
                ChronicDiseaseBindingAdapterKt.disableItemAnimator(this.chronicDiseaseRecyclerView, true);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // All four containers are updated together, so at most one is visible after any change
            // to the state or the view model.
            this.chronicDiseaseRecyclerView.setVisibility(viewModelSearchUIStateGetValueSearchUIStateConstantsLOCALLDATAClAndroidViewViewVISIBLEClAndroidViewViewGONE);
            this.clDefault.setVisibility(viewModelSearchUIStateGetValueSearchUIStateConstantsDEFAULTVIEWClAndroidViewViewVISIBLEClAndroidViewViewGONE);
            this.clNoResult.setVisibility(viewModelSearchUIStateGetValueSearchUIStateConstantsNORECORDSClAndroidViewViewVISIBLEClAndroidViewViewGONE);
            this.clSearching.setVisibility(viewModelSearchUIStateGetValueSearchUIStateConstantsLOADINGClAndroidViewViewVISIBLEClAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The handler and the list are passed together and either may be null.
                ChronicDiseaseBindingAdapterKt.setChronicDiseaseAdapterData(this.chronicDiseaseRecyclerView, viewModelOtherDiseaseClickHandler, viewModelOtherDiseaseGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Refreshed only for the selected-disease bit, a new view model or a full
                // invalidation.
                ChronicDiseaseBindingAdapterKt.setChronicDiseaseSelectedChipAdapterData(this.selectedDiseaseChipRecyclerView, viewModelSelectedChipDiseaseClickHandler, viewModelSelectedDiseaseGetValue);
        }
    }
}
