/*
 * Keeps the help screen's views in step with a HelpViewModel: showLoading swaps a progress overlay
 * with the topic list, helpCategoryList fills or creates the list's adapter, and callUs becomes
 * the call-us text. setViewmodel, invalidateAll and the LiveData callbacks record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and reruns only the blocks whose mask they hit. The bits are 0x1 showLoading, 0x2
 * the list, 0x4 the view model and 0x8 everything.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.bindingadapters.HelpAdapter;

public class HelpActivityBindingImpl extends HelpActivityBinding  {

    /**
     * Gives the views that have an id but no binding their slots, 5 to 8, in the array mapBindings
     * fills; slots 0 to 4 hold the root layout and the four views with bindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarHelp, 5);
        sViewsWithIds.put(R.id.constraintLayout36, 6);
        sViewsWithIds.put(R.id.appCompatTextView99, 7);
        sViewsWithIds.put(R.id.appCompatTextView98, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HelpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HelpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots, 0 for showLoading and 1 for helpCategoryList, which are
        // the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.clProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHelp.setTag(null);
        this.tvCallUs.setTag(null);
        this.tvSelectTopic.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass applies all bindings even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask executeBindings tests (0xd, 0xe and 0xc), so all
                // blocks rerun.
                mDirtyFlags = 0x8L;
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

    /**
     * Only BR.viewmodel is accepted; other ids return false, and a value of another type fails the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies in all three masks, so a new view model re-reads showLoading, the list and
            // callUs and moves both LiveData registrations onto its fields.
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
                return onChangeViewmodelHelpCategoryList((androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.help.HelpCategory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowLoading, int fieldId) {
        // LiveData changes arrive as fieldId 0; any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHelpCategoryList(androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.help.HelpCategory>> ViewmodelHelpCategoryList, int fieldId) {
        // Only the list mask 0xe covers 0x2, so a new list leaves loading visibility and the
        // call-us text untouched.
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
        // Snapshots and clears the flags in one locked step, so a change recorded after this point
        // waits in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.nordevel.truemeds.model.help.HelpCategory>> viewmodelHelpCategoryList = null;
        boolean viewmodelShowLoading = false;
        int viewmodelShowLoadingViewVISIBLEViewGONE = 0;
        com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel viewmodel = mViewmodel;
        int viewmodelShowLoadingViewGONE = 0;
        java.lang.String viewmodelCallUsSubstring3ViewmodelCallUsSubstring0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowLoading1 = null;
        java.util.List<com.nordevel.truemeds.model.help.HelpCategory> viewmodelHelpCategoryListGetValue = null;
        java.lang.String viewmodelCallUs = null;
        java.lang.String viewmodelCallUsSubstring3 = null;
        java.lang.String callUsPrefix = null;
        java.lang.String callUsPrefixWithDash = null;
        java.lang.String callUsText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, and 0xe further down is 0x2 | 0x4 | 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showLoading
                        viewmodelShowLoading1 = viewmodel.showLoading;
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when there
                    // is no view model; safeUnbox then reads a null LiveData or null value as
                    // false, so loading counts as off.
                    updateLiveDataRegistration(0, viewmodelShowLoading1);


                    // read viewmodel.showLoading.getValue()
                    viewmodelShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowLoading1 != null ? viewmodelShowLoading1.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelShowLoading) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showLoading.getValue()) ? View.VISIBLE : View.GONE
                viewmodelShowLoadingViewVISIBLEViewGONE = ((viewmodelShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showLoading.getValue()) ? View.GONE : View.VISIBLE
                viewmodelShowLoadingViewGONE = ((viewmodelShowLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.helpCategoryList
                        viewmodelHelpCategoryList = viewmodel.helpCategoryList;
                    }
                    updateLiveDataRegistration(1, viewmodelHelpCategoryList);


                    // Without a view model or a set value, the list stays null.
                    if (viewmodelHelpCategoryList != null) {
                        // read viewmodel.helpCategoryList.getValue()
                        viewmodelHelpCategoryListGetValue = viewmodelHelpCategoryList.getValue();
                    }
            }
            // 0xc is 0x4 | 0x8: callUs is a plain field, so later writes to it show up only after
            // a new view model or a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.callUs
                        viewmodelCallUs = viewmodel.callUs;
                    }


                    // callUs needs at least three characters or substring throws
                    // StringIndexOutOfBoundsException; "1800123456" becomes "Call 180-0123456",
                    // and a null callUs gives "Call null-null".
                    if (viewmodelCallUs != null) {
                        // read viewmodel.callUs.substring(3)
                        viewmodelCallUsSubstring3 = viewmodelCallUs.substring(3);
                        // read viewmodel.callUs.substring(0, 3)
                        viewmodelCallUsSubstring3ViewmodelCallUsSubstring0 = viewmodelCallUs.substring(0, 3);
                    }

                // read ("Call ") + (viewmodel.callUs.substring(0, 3))
                callUsPrefix = ("Call ") + (viewmodelCallUsSubstring3ViewmodelCallUsSubstring0);
                // read ((("Call ") + (viewmodel.callUs.substring(0, 3)))) + ("-")
                callUsPrefixWithDash = (callUsPrefix) + ("-");
                // read (((("Call ") + (viewmodel.callUs.substring(0, 3)))) + ("-")) + (viewmodel.callUs.substring(3))
                callUsText = (callUsPrefixWithDash) + (viewmodelCallUsSubstring3);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            this.clProgressBar.setVisibility(viewmodelShowLoadingViewVISIBLEViewGONE);
            this.rvHelp.setVisibility(viewmodelShowLoadingViewGONE);
            this.tvSelectTopic.setVisibility(viewmodelShowLoadingViewGONE);
        }
        // Runs after the loading block, so its visibility wins when both are dirty: with loading
        // true and a non-empty list in an existing adapter, rvHelp is first set GONE, then
        // VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            // reuse the existing adapter when there is one, otherwise create it
            RecyclerView rvHelp = this.rvHelp;
            if (rvHelp != null) {
                if (rvHelp.getAdapter() != null) {
                    // A null or empty list hides the RecyclerView. A non-empty list replaces the
                    // HelpAdapter's data, refreshes it and shows the view.
                    if (viewmodelHelpCategoryListGetValue == null || viewmodelHelpCategoryListGetValue.size() == 0) {
                        rvHelp.setVisibility(android.view.View.GONE);
                    } else {
                        // An adapter of another type keeps its old data, yet the view is still
                        // shown.
                        if (rvHelp.getAdapter() instanceof HelpAdapter) {
                            ((HelpAdapter) rvHelp.getAdapter()).helpMainList = viewmodelHelpCategoryListGetValue;
                            ((HelpAdapter) rvHelp.getAdapter()).notifyDataSetChanged();
                        }
                        rvHelp.setVisibility(android.view.View.VISIBLE);
                    }
                } else {
                    // Reached on the first pass; the new adapter takes the list even when it is
                    // null or empty, and rvHelp keeps whatever visibility it already had.
                    rvHelp.setAdapter(new HelpAdapter(viewmodelHelpCategoryListGetValue, viewmodel));
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallUs, callUsText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
