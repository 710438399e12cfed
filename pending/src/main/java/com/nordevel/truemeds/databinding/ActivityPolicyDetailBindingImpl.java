/*
 * Implements the policy detail binding by mapping the layout's views by index and tying the card
 * and progress bar visibility to the view model's loader LiveData. Setting the view model, or a
 * change in the loader value, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits under the lock. If any of 0x1, 0x4 or 0x10 is set, it re-reads
 * the loader value and switches the two views in opposite directions. The description and privacy
 * data setters only store their values.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class ActivityPolicyDetailBindingImpl extends ActivityPolicyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with slot 0 as the root. Slots 1 and 2 are
        // not listed here, so the card and progress bar are found through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_exit, 3);
        sViewsWithIds.put(R.id.wvContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public ActivityPolicyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots, 0 to 4, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPolicyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot, which executeBindings uses
        // for the loader LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the loader state applies even before any variable
        // is set. With no view model, safeUnbox yields false, so the card is shown and the
        // progress bar hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, one of the three bits in the 0x15 mask that
                // executeBindings checks.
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
        if (BR.privacyTncData == variableId) {
            setPrivacyTncData((com.nordevel.truemeds.data.model.helpfaqtnc.TNCResponse.Legal) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.PolicyTncViewModel) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyTncData(@Nullable com.nordevel.truemeds.data.model.helpfaqtnc.TNCResponse.Legal PrivacyTncData) {
        // Stores the value only: it sets no dirty bit and requests no rebind, so this value alone
        // updates no view.
        this.mPrivacyTncData = PrivacyTncData;
    }
    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.PolicyTncViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, so the next executeBindings re-reads and
            // re-registers its loader.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loader LiveData registered in executeBindings.
                return onChangeViewModelLoaderValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoaderValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoaderValue, int fieldId) {
        // fieldId 0 means the whole value changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during binding
            // then sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoaderValueGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoader = null;
        int progressBarVISIBLEProgressBarGONE = 0;
        com.nordevel.truemeds.presentation.viewmodel.PolicyTncViewModel viewModel = mViewModel;
        int viewModelLoaderValueViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelLoaderValueGetValue1 = null;

        // 0x15 is 0x1 | 0x4 | 0x10: the loader value changed, the view model was replaced, or a
        // full refresh was requested.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loader
                    viewModelLoader = viewModel.getLoaderValue();
                }
                // Runs even when viewModelLoader is null, which drops the previous subscription.
                // Otherwise it observes the new LiveData so that later values reach onFieldChange.
                updateLiveDataRegistration(0, viewModelLoader);


                if (viewModelLoader != null) {
                    // read viewModel.loader.value
                    viewModelLoaderValueGetValue1 = viewModelLoader.getValue();
                }


                // read safeUnbox(viewModel.loader.value)
                viewModelLoaderValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderValueGetValue1);
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelLoaderValueGetValue) {
                        // These bits record the chosen branch in the local copy only; mDirtyFlags
                        // is left unchanged.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(viewModel.loader.value) ? View.VISIBLE : View.GONE
                progressBarVISIBLEProgressBarGONE = ((viewModelLoaderValueGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(viewModel.loader.value) ? View.GONE : View.VISIBLE
                viewModelLoaderValueViewGONEViewVISIBLE = ((viewModelLoaderValueGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setVisibility(viewModelLoaderValueViewGONEViewVISIBLE);
            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
