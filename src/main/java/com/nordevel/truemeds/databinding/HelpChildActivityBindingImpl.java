/*
 * Keeps the help detail screen's views in step with a HelpViewModel bound as helpDetailsViewModel:
 * showLoading swaps a progress overlay with the detail list and prompt, and
 * helpDetailsCategoryList fills or creates a HelpChildAdapter. The setter, invalidateAll and the
 * LiveData callbacks OR bits into mDirtyFlags (0x1 showLoading, 0x2 list, 0x4 view model, 0x8 all)
 * and request a rebind. executeBindings clears them under the lock and applies only the blocks
 * whose mask matches.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bindingadapters.HelpChildAdapter;

public class HelpChildActivityBindingImpl extends HelpChildActivityBinding  {

    /**
     * Only the toolbar is reached by id, at slot 4; slots 0 to 3 are the root layout and the three
     * views with bindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarHelp, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HelpChildActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private HelpChildActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 tracks showLoading and slot 1 tracks helpDetailsCategoryList.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.clProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHelpDetails.setTag(null);
        this.tvSelectTopic.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Sets 0x8 so the first pass binds everything even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within both masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any recorded change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.helpDetailsViewModel is accepted; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.helpDetailsViewModel == variableId) {
            setHelpDetailsViewModel((com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpDetailsViewModel(com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel HelpDetailsViewModel) {
        this.mHelpDetailsViewModel = HelpDetailsViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads both LiveData fields and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.helpDetailsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpDetailsViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHelpDetailsViewModelHelpDetailsCategoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.help.HelpCategory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpDetailsViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HelpDetailsViewModelShowLoading, int fieldId) {
        // Only fieldId 0, which LiveData changes use, marks showLoading dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpDetailsViewModelHelpDetailsCategoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.help.HelpCategory>> HelpDetailsViewModelHelpDetailsCategoryList, int fieldId) {
        // 0x2 hits only the list mask 0xe, so loading visibility is left untouched.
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
        // Reading and zeroing the flags together means a change recorded later stays pending for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> helpDetailsViewModelShowLoading = null;
        com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel helpDetailsViewModel = mHelpDetailsViewModel;
        int helpDetailsViewModelShowLoadingViewGONE = 0;
        boolean helpDetailsViewModelShowLoading1 = false;
        int helpDetailsViewModelShowLoadingViewVISIBLEViewGONE = 0;
        java.util.List<com.nordevel.truemeds.model.help.HelpCategory> helpDetailsViewModelHelpDetailsCategoryListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.help.HelpCategory>> helpDetailsViewModelHelpDetailsCategoryList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, and 0xe further down is 0x2 | 0x4 | 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (helpDetailsViewModel != null) {
                        // read helpDetailsViewModel.showLoading
                        helpDetailsViewModelShowLoading = helpDetailsViewModel.showLoading;
                    }
                    // With no view model this registers null and so stops observing; safeUnbox
                    // then treats a missing value as false.
                    updateLiveDataRegistration(0, helpDetailsViewModelShowLoading);


                    // read helpDetailsViewModel.showLoading.getValue()
                    helpDetailsViewModelShowLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(helpDetailsViewModelShowLoading != null ? helpDetailsViewModelShowLoading.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(helpDetailsViewModelShowLoading1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(helpDetailsViewModel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                helpDetailsViewModelShowLoadingViewVISIBLEViewGONE = ((helpDetailsViewModelShowLoading1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(helpDetailsViewModel.showLoading.getValue()) ? View.GONE : View.VISIBLE
                helpDetailsViewModelShowLoadingViewGONE = ((helpDetailsViewModelShowLoading1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (helpDetailsViewModel != null) {
                        // read helpDetailsViewModel.helpDetailsCategoryList
                        helpDetailsViewModelHelpDetailsCategoryList = helpDetailsViewModel.helpDetailsCategoryList;
                    }
                    // Does the same swap for slot 1; a null LiveData or an unset value leaves the
                    // list null.
                    updateLiveDataRegistration(1, helpDetailsViewModelHelpDetailsCategoryList);


                    if (helpDetailsViewModelHelpDetailsCategoryList != null) {
                        // read helpDetailsViewModel.helpDetailsCategoryList.getValue()
                        helpDetailsViewModelHelpDetailsCategoryListGetValue = helpDetailsViewModelHelpDetailsCategoryList.getValue();
                    }
            }
        }
        // Loading true shows the overlay and hides the list and prompt; loading false does the
        // reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.clProgressBar.setVisibility(helpDetailsViewModelShowLoadingViewVISIBLEViewGONE);
            this.rvHelpDetails.setVisibility(helpDetailsViewModelShowLoadingViewGONE);
            this.tvSelectTopic.setVisibility(helpDetailsViewModelShowLoadingViewGONE);
        }
        // Runs after the loading block, so with an existing adapter an empty list hides
        // rvHelpDetails even while loading is false. For example, a full rebind with loading true
        // and three items sets the list GONE, then VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            // reuse the existing adapter when there is one, otherwise create it
            RecyclerView rvHelpDetails = this.rvHelpDetails;
            if (rvHelpDetails != null) {
                if (rvHelpDetails.getAdapter() != null) {
                    // Null is tested first, so size() is never called on a null list.
                    if (helpDetailsViewModelHelpDetailsCategoryListGetValue == null || helpDetailsViewModelHelpDetailsCategoryListGetValue.size() == 0) {
                        rvHelpDetails.setVisibility(android.view.View.GONE);
                    } else {
                        // An adapter of a different type keeps its data, but the view is still
                        // shown.
                        if (rvHelpDetails.getAdapter() instanceof HelpChildAdapter) {
                            ((HelpChildAdapter) rvHelpDetails.getAdapter()).helpMainList = helpDetailsViewModelHelpDetailsCategoryListGetValue;
                            ((HelpChildAdapter) rvHelpDetails.getAdapter()).notifyDataSetChanged();
                        }
                        rvHelpDetails.setVisibility(android.view.View.VISIBLE);
                    }
                } else {
                    // The first pass lands here; the new adapter gets the list even if it is null,
                    // and the view's visibility is left as it was.
                    rvHelpDetails.setAdapter(new HelpChildAdapter(helpDetailsViewModelHelpDetailsCategoryListGetValue, helpDetailsViewModel));
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
