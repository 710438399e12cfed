/*
 * Keeps three views of the address search screen in step with SearchAddressViewModel. loaderLayout
 * follows isLoadingView, a StateFlow of Boolean. searchHintText and titleText follow isCVariant, a
 * LiveData of Boolean, with opposite visibility. Setting the model, a change in either observed
 * source, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the sources whose bits are set, re-registers
 * observers for them, and applies visibilities. The observer slots 0 and 1 used in executeBindings
 * must match the cases in onFieldChange and the count of 2 given to the super constructor.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

@SuppressWarnings("unchecked")
public class ActivitySearchAddressBindingImpl extends ActivitySearchAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 4 to 26 are found by id.
        // Slots 0 to 3 are the four views whose tags are cleared in the constructor, so they have
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtHeader, 4);
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.loc_search, 6);
        sViewsWithIds.put(R.id.separator_layout, 7);
        sViewsWithIds.put(R.id.btnCurrentLocation, 8);
        sViewsWithIds.put(R.id.recyclerLayout, 9);
        sViewsWithIds.put(R.id.no_data_layout, 10);
        sViewsWithIds.put(R.id.image_status, 11);
        sViewsWithIds.put(R.id.noDataText, 12);
        sViewsWithIds.put(R.id.btnAddAddress, 13);
        sViewsWithIds.put(R.id.error_layout, 14);
        sViewsWithIds.put(R.id.error_status, 15);
        sViewsWithIds.put(R.id.errorText, 16);
        sViewsWithIds.put(R.id.btnTryAgain, 17);
        sViewsWithIds.put(R.id.clAddAddressManuallyInErrorState, 18);
        sViewsWithIds.put(R.id.manualBtnLayout, 19);
        sViewsWithIds.put(R.id.clAddAddressManually, 20);
        sViewsWithIds.put(R.id.clSearching, 21);
        sViewsWithIds.put(R.id.ivSearchIcon, 22);
        sViewsWithIds.put(R.id.tvSreaching, 23);
        sViewsWithIds.put(R.id.clDefault, 24);
        sViewsWithIds.put(R.id.ivDefault, 25);
        sViewsWithIds.put(R.id.tvDefault, 26);
    }
    /**
     * Bit 0x1 marks isCVariant changed, 0x2 isLoadingView changed, 0x4 a new view model, and 0x8 a
     * full invalidation. The initial -1 (all bits set) only lasts until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 27-entry array, one slot per indexed
        // view, which the private constructor then casts and passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySearchAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for isCVariant and slot 1 for
        // isLoadingView.
        super(bindingComponent, root, 2
            , (com.nordevel.salt.views.buttons.Button) bindings[13]
            , (com.nordevel.salt.views.buttons.Button) bindings[8]
            , (com.nordevel.salt.views.buttons.Button) bindings[17]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[20]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.nordevel.salt.views.TextView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.nordevel.salt.views.SearchBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[26]
            , (com.nordevel.salt.views.TextView) bindings[23]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[4]
            );
        // These four views were located by their binding tags, so the tags are cleared once each
        // view has been captured.
        this.loaderLayout.setTag(null);
        this.rootView.setTag(null);
        this.searchHintText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass sets all three visibilities even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is in both masks, 13 (0x1|0x4|0x8) and 14
                // (0x2|0x4|0x8), so any other pending bits make no difference to what the next
                // pass updates.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here. Any other id is left alone and reported as false, so a
        // caller can tell the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.SearchAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.SearchAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks 13 and 14, so a new model re-reads both observed sources
            // and re-registers observers for them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that BR.viewModel changed, separately from this
        // binding's own rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given in executeBindings: 0 for the LiveData registration
        // and 1 for the StateFlow registration. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsCVariant((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsLoadingView((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsCVariant(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCVariant, int fieldId) {
        // Only fieldId 0 marks isCVariant dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingView(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsLoadingView, int fieldId) {
        // Same rule for the loading flow: fieldId 0 sets bit 0x2, anything else returns false.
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
        long dirtyFlags = 0;
        int viewModelIsCVariantViewVisibleViewGone1 = 0;
        int viewModelIsCVariantViewVisibleViewGone0 = 0;
        int viewModelIsLoadingViewViewVisibleViewGone0 = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCVariant = null;
        java.lang.Boolean viewModelIsCVariantGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsLoadingView = null;
        boolean viewModelIsCVariantBoolean = false;
        boolean viewModelIsLoadingViewBoolean = false;
        java.lang.Boolean viewModelIsLoadingViewGetValue = null;
        com.nordevel.truemeds.presentation.viewmodel.SearchAddressViewModel viewModel = mViewModel;

        // 15 covers all four input bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 15) != 0) {


            if ((dirtyFlags & 13) != 0) {

                    // A null model leaves viewModelIsCVariant null, and registering null in slot 0
                    // stops observing whatever LiveData was there before.
                    if (viewModel != null) {
                        // read viewModel.isCVariant
                        viewModelIsCVariant = viewModel.isCVariant();
                    }
                    updateLiveDataRegistration(0, viewModelIsCVariant);


                    if (viewModelIsCVariant != null) {
                        // read viewModel.isCVariant.getValue()
                        viewModelIsCVariantGetValue = viewModelIsCVariant.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCVariant.getValue())
                    viewModelIsCVariantBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCVariantGetValue);
                // safeUnbox turns a null Boolean into false. So with no model, or a LiveData
                // holding null, searchHintText is GONE and titleText is VISIBLE.
                if((dirtyFlags & 13) != 0) {
                    if(viewModelIsCVariantBoolean) {
                            // These bits are set only on the local copy and record which branch
                            // was taken; mDirtyFlags is not touched.
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCVariant.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsCVariantViewVisibleViewGone1 = ((viewModelIsCVariantBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCVariant.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsCVariantViewVisibleViewGone0 = ((viewModelIsCVariantBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Example: if only isLoadingView emits, the flags are 0x2. 0x2 & 13 is 0 and 0x2 & 14
            // is 2, so only this block and the loaderLayout update run.
            if ((dirtyFlags & 14) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingView
                    viewModelIsLoadingView = viewModel.isLoadingView();
                }
                // Registers the StateFlow in slot 1, replacing any earlier one; a null flow ends
                // that observation.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsLoadingView);


                if (viewModelIsLoadingView != null) {
                    // read viewModel.isLoadingView.getValue()
                    viewModelIsLoadingViewGetValue = viewModelIsLoadingView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingView.getValue())
                viewModelIsLoadingViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingViewGetValue);
            // As with isCVariant, a null value unboxes to false, so loaderLayout is GONE.
            if((dirtyFlags & 14) != 0) {
                if(viewModelIsLoadingViewBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingView.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewViewVisibleViewGone0 = ((viewModelIsLoadingViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are touched only when their own inputs changed; this keeps an isCVariant change
        // from resetting loaderLayout.
        if ((dirtyFlags & 14) != 0) {

            this.loaderLayout.setVisibility(viewModelIsLoadingViewViewVisibleViewGone0);
        }
        // Both views share the isCVariant mask and always get opposite visibilities from the same
        // unboxed value.
        if ((dirtyFlags & 13) != 0) {

            this.searchHintText.setVisibility(viewModelIsCVariantViewVisibleViewGone1);
            this.titleText.setVisibility(viewModelIsCVariantViewVisibleViewGone0);
        }
    }
}
