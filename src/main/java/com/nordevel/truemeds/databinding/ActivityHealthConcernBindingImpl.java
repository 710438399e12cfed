/*
 * Binds a HealthConcernViewModel to the lists on the activity_health_concern screen. The
 * constructor maps 23 view slots and hands 22 of them to the parent. It binds an included loading
 * page from the remaining slot, then marks everything dirty. Setting the view model, or a change
 * in any of its five watched LiveData values, sets a bit in mDirtyFlags and leads to a rebind.
 * executeBindings then takes and clears those bits and, per set bit, reads the matching LiveData
 * value and click handler and passes them to a Kotlin binding adapter for one RecyclerView. Every
 * method that touches mDirtyFlags does so under the instance lock.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class ActivityHealthConcernBindingImpl extends ActivityHealthConcernBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 22 of the array that mapBindings fills. Slots 0 to 7 are not
        // listed: 0 to 6 are the views whose tags the constructor clears, and slot 7 holds the
        // included page's root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinateLayout, 8);
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.collapsingToolbar, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.heading, 12);
        sViewsWithIds.put(R.id.skipButton, 13);
        sViewsWithIds.put(R.id.tmSearchBar, 14);
        sViewsWithIds.put(R.id.commonAreaHeading, 15);
        sViewsWithIds.put(R.id.otherAreaContainer, 16);
        sViewsWithIds.put(R.id.otherAreaHeading, 17);
        sViewsWithIds.put(R.id.paginationLoader, 18);
        sViewsWithIds.put(R.id.bottomCardView, 19);
        sViewsWithIds.put(R.id.startJourney, 20);
        sViewsWithIds.put(R.id.clLoader, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
    }
    // views
    @Nullable
    private final com.nordevel.truemeds.databinding.ChronicLoadingPageBinding mboundView1;

    public ActivityHealthConcernBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 23 slots, one for each slot number 0 to 22, from the root view, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHealthConcernBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of watched observable fields, matching LiveData slots 0 to 4 used by
        // onFieldChange and executeBindings. Each cast depends on the slot holding that view type,
        // so slot numbers here and in sViewsWithIds must change together.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.nordevel.salt.views.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.nordevel.salt.views.buttons.Button) bindings[13]
            , (com.nordevel.salt.views.buttons.Button) bindings[20]
            , (com.nordevel.salt.views.SearchBar) bindings[14]
            );
        // Resets to null the tag of each view taken from slots 0 to 6 once the view is held in its
        // field.
        this.alphabetChipRecyclerView.setTag(null);
        this.commonDiseaseRecyclerView.setTag(null);
        this.headingRecyclerView.setTag(null);
        this.main.setTag(null);
        Object mbinding_1root = bindings[7];
        // The included loading page gets its own binding from slot 7. If that slot is empty the
        // field stays null rather than the cast failing.
        this.mboundView1 = (mbinding_1root != null) ? com.nordevel.truemeds.databinding.ChronicLoadingPageBinding.bind((android.view.View) mbinding_1root) : null;
        this.otherDisease.setTag(null);
        this.selectedDiseaseChipRecyclerView.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Tags the root with this binding, then invalidateAll comes last so the first rebind sees
        // every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6 and overwrites any other bits. Every group test in
                // executeBindings includes 0x40, so all groups still run, and 0x40 is the only
                // flag that triggers disableItemAnimator.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel. A non-null object of another type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        // 259 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel ViewModel) {
        // The field is written before the flag, so a pass that sees 0x20 reads the new model. 0x20
        // is in every group mask, so swapping models refreshes all five lists but skips
        // disableItemAnimator, which needs 0x40.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of the viewModel property, then schedules the rebind through the
        // parent.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. An id
        // outside 0 to 4 changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderItem((androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicHeaderItemModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedDisease((androidx.lifecycle.LiveData<java.util.Set<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherDisease((androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelCommonDisease((androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelAlphabetList((androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.AlphabetChipModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderItem(androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicHeaderItemModel>> ViewModelHeaderItem, int fieldId) {
        // Only field id 0 counts and sets flag 0. For example, a new headerItem value sets 0x1,
        // and the next pass runs only the group whose mask is 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDisease(androidx.lifecycle.LiveData<java.util.Set<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>> ViewModelSelectedDisease, int fieldId) {
        // Same pattern for selectedDisease: slot 1 sets flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherDisease(androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>> ViewModelOtherDisease, int fieldId) {
        // Same pattern for otherDisease: slot 2 sets flag 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommonDisease(androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>> ViewModelCommonDisease, int fieldId) {
        // Same pattern for commonDisease: slot 3 sets flag 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlphabetList(androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.AlphabetChipModel>> ViewModelAlphabetList, int fieldId) {
        // Same pattern for alphabetList: slot 4 sets flag 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while bindings run sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicHeaderItemModel>> viewModelHeaderItem = null;
        java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel> viewModelCommonDiseaseReadValue = null;
        // Read once into a local, so every group in this pass uses the same model even if
        // setViewModel runs meanwhile.
        com.nordevel.truemeds.presentation.viewmodel.HealthConcernViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function3<java.lang.Integer, java.lang.Boolean, java.lang.Boolean, kotlin.Unit> viewModelAlphabetClickHandler = null;
        java.util.List<com.nordevel.truemeds.presentation.model.ChronicHeaderItemModel> viewModelHeaderItemReadValue = null;
        kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.Boolean, kotlin.Unit> viewModelOtherDiseaseClickHandler = null;
        kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.Boolean, kotlin.Unit> viewModelCommonDiseaseClickHandler = null;
        java.util.Set<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel> viewModelSelectedDiseaseReadValue = null;
        kotlin.jvm.functions.Function2<java.lang.Integer, java.lang.Boolean, kotlin.Unit> viewModelHeaderClickHandler = null;
        java.util.List<com.nordevel.truemeds.presentation.model.AlphabetChipModel> viewModelAlphabetListReadValue = null;
        java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel> viewModelOtherDiseaseReadValue = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelSelectedChipDiseaseClickHandler = null;
        androidx.lifecycle.LiveData<java.util.Set<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>> viewModelSelectedDisease = null;
        androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>> viewModelOtherDisease = null;
        androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.ChronicDiseaseModel>> viewModelCommonDisease = null;
        androidx.lifecycle.LiveData<java.util.List<com.nordevel.truemeds.presentation.model.AlphabetChipModel>> viewModelAlphabetList = null;

        // 0x7f covers all seven flags. Each inner mask pairs one LiveData flag with 0x20 and 0x40.
        // For example, 0x61 = 0x40 | 0x20 | 0x1 is the headerItem group.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerItem
                        viewModelHeaderItem = viewModel.getHeaderItem();
                        // read viewModel.getHeaderClickHandler()
                        viewModelHeaderClickHandler = viewModel.getHeaderClickHandler();
                    }
                    // Runs even when the model is null, moving the slot 0 observer to the current
                    // headerItem or dropping it, so an old model's LiveData stops marking this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModelHeaderItem);


                    // With no model or no LiveData the value stays null, and the adapter below
                    // receives a null list and a null handler.
                    if (viewModelHeaderItem != null) {
                        // read viewModel.headerItem.getValue()
                        viewModelHeaderItemReadValue = viewModelHeaderItem.getValue();
                    }
            }
            // 0x62 = 0x40 | 0x20 | 0x2, the selectedDisease group, registered in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDisease
                        viewModelSelectedDisease = viewModel.getSelectedDisease();
                        // read viewModel.getSelectedChipDiseaseClickHandler()
                        viewModelSelectedChipDiseaseClickHandler = viewModel.getSelectedChipDiseaseClickHandler();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedDisease);


                    if (viewModelSelectedDisease != null) {
                        // read viewModel.selectedDisease.getValue()
                        viewModelSelectedDiseaseReadValue = viewModelSelectedDisease.getValue();
                    }
            }
            // 0x68 is the commonDisease group, flag 3, registered in slot 3 although its block
            // comes third. Slot numbers must follow onFieldChange's cases, not block order.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCommonDiseaseClickHandler()
                        viewModelCommonDiseaseClickHandler = viewModel.getCommonDiseaseClickHandler();
                        // read viewModel.commonDisease
                        viewModelCommonDisease = viewModel.getCommonDisease();
                    }
                    updateLiveDataRegistration(3, viewModelCommonDisease);


                    if (viewModelCommonDisease != null) {
                        // read viewModel.commonDisease.getValue()
                        viewModelCommonDiseaseReadValue = viewModelCommonDisease.getValue();
                    }
            }
            // 0x64 is the otherDisease group, flag 2, registered in slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherDisease
                        viewModelOtherDisease = viewModel.getOtherDisease();
                        // read viewModel.getOtherDiseaseClickHandler()
                        viewModelOtherDiseaseClickHandler = viewModel.getOtherDiseaseClickHandler();
                    }
                    updateLiveDataRegistration(2, viewModelOtherDisease);


                    if (viewModelOtherDisease != null) {
                        // read viewModel.otherDisease.getValue()
                        viewModelOtherDiseaseReadValue = viewModelOtherDisease.getValue();
                    }
            }
            // 0x70 is the alphabetList group, flag 4, registered in slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAlphabetClickHandler()
                        viewModelAlphabetClickHandler = viewModel.getAlphabetClickHandler();
                        // read viewModel.alphabetList
                        viewModelAlphabetList = viewModel.getAlphabetList();
                    }
                    updateLiveDataRegistration(4, viewModelAlphabetList);


                    if (viewModelAlphabetList != null) {
                        // read viewModel.alphabetList.getValue()
                        viewModelAlphabetListReadValue = viewModelAlphabetList.getValue();
                    }
            }
        }
        // The setter calls reuse the read masks, so each adapter gets this pass's values, and a
        // group with a clear mask leaves its RecyclerView untouched.
        if ((dirtyFlags & 0x70L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ChronicDiseaseBindingAdapterKt.setAlphabetAdapterData(this.alphabetChipRecyclerView, viewModelAlphabetClickHandler, viewModelAlphabetListReadValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ChronicDiseaseBindingAdapterKt.setChronicDiseaseAdapterData(this.commonDiseaseRecyclerView, viewModelCommonDiseaseClickHandler, viewModelCommonDiseaseReadValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ChronicDiseaseBindingAdapterKt.setHealthConcernHeaderItemData(this.headingRecyclerView, viewModelHeaderClickHandler, viewModelHeaderItemReadValue);
        }
        // Needs 0x40, which only invalidateAll sets, so this runs on the first pass and after
        // later invalidateAll calls. It runs before the otherDisease data call in the same pass.
        if ((dirtyFlags & 0x40L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ChronicDiseaseBindingAdapterKt.disableItemAnimator(this.otherDisease, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // commonDisease and otherDisease share setChronicDiseaseAdapterData, each with its own
            // list and handler.
            com.nordevel.truemeds.presentation.bindingadapter.ChronicDiseaseBindingAdapterKt.setChronicDiseaseAdapterData(this.otherDisease, viewModelOtherDiseaseClickHandler, viewModelOtherDiseaseReadValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.ChronicDiseaseBindingAdapterKt.setChronicDiseaseSelectedChipAdapterData(this.selectedDiseaseChipRecyclerView, viewModelSelectedChipDiseaseClickHandler, viewModelSelectedDiseaseReadValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerItem
        flag 1 (0x2L): viewModel.selectedDisease
        flag 2 (0x4L): viewModel.otherDisease
        flag 3 (0x8L): viewModel.commonDisease
        flag 4 (0x10L): viewModel.alphabetList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
