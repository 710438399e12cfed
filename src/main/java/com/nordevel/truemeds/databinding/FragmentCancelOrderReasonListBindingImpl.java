/*
 * Keeps the cancel-order reason screen in step with a CancelOrderViewModel. The view model arrives
 * through setVariable or setCancelOrderViewModel, and its reasonListMutableData and showLoading
 * LiveData are watched in slots 0 and 1; each change sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose inputs changed. While loading, the loader container is shown and the scroll view
 * hidden, otherwise the reverse. The reasons go into a CancelOrderReasonListAdapter that is built
 * on the first bind and refreshed in place afterwards, and the title shows only for a non-empty
 * list.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.ui.adapters.CancelOrderReasonListAdapter;

/**
 * Binds one variable, the cancel-order view model, and watches two of its LiveData fields, which
 * is why the parent constructor is told there are 2 local fields.
 */
public class FragmentCancelOrderReasonListBindingImpl extends FragmentCancelOrderReasonListBinding {

    /**
     * Maps the layout ids of views that carry no bound expression to their slots 5 to 8 in the
     * bindings array, after the tagged views in slots 0 to 4, so mapBindings can find the toolbar,
     * back icon, title and list container by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clToolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.clList, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCancelOrderReasonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 to 4 for views with bindings and 5 to 8 from sViewsWithIds; the
        // filled array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentCancelOrderReasonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots later used by updateLiveDataRegistration; each
        // view argument is taken from the bindings array by its slot and must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the tags removes the layout markers from the bound views, while setRootTag ties
        // the root view to this binding.
        this.constraintLayout24.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recyclerViewReasons.setTag(null);
        this.tvReasonTitle.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings starts from the rebind-all bit and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks in executeBindings (0xd and 0xe), so it forces the
                // list part and the loading part to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value of the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.cancelOrderViewModel is accepted; any other id returns false and changes
        // nothing, while a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.nordevel.truemeds.BR.cancelOrderViewModel == variableId) {
            setCancelOrderViewModel((com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setCancelOrderViewModel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel CancelOrderViewModel) {
        // Bit 0x4 is in both masks, so a new view model, or null, makes executeBindings re-read
        // both LiveData fields and move the slot registrations over to it.
        this.mCancelOrderViewModel = CancelOrderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancelOrderViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots given to updateLiveDataRegistration, 0 for the reason
        // list and 1 for the loading flag; returning true tells the base binding that a bit was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCancelOrderViewModelReasonListMutableData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeCancelOrderViewModelShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelOrderViewModelReasonListMutableData(androidx.lifecycle.MutableLiveData CancelOrderViewModelReasonListMutableData, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelOrderViewModelShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CancelOrderViewModelShowLoading, int fieldId) {
        // field id 0 means the whole value changed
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingDependecyInt = 0;
        int cancelOrderViewModelReasonListMutableDataSizeInt0 = 0;
        com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel cancelOrderViewModel = mCancelOrderViewModel;
        java.util.List cancelOrderViewModelReasonListMutableDataGetValue = null;
        boolean cancelOrderViewModelShowLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> cancelOrderViewModelShowLoading = null;
        int cancelOrderViewModelShowLoadingViewVISIBLEViewGONE = 0;
        int cancelOrderViewModelReasonListMutableDataSizeInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData cancelOrderViewModelReasonListMutableData = null;
        int cancelOrderViewModelShowLoadingViewGONEViewVISIBLE = 0;

        // 0xd covers the list bit 0x1, the view model bit 0x4 and rebind-all 0x8, but not the
        // loading bit 0x2, so a loading change alone skips the list work.
        if ((dirtyFlags & 0xdL) != 0) {

                if (cancelOrderViewModel != null) {
                    // read cancelOrderViewModel.reasonListMutableData
                    cancelOrderViewModelReasonListMutableData = cancelOrderViewModel.reasonListMutableData;
                }
                // Registering even a null LiveData drops the observer from the previous view
                // model's list, so slot 0 always follows the current model.
                updateLiveDataRegistration(0, cancelOrderViewModelReasonListMutableData);


                if (cancelOrderViewModelReasonListMutableData != null) {
                    // read cancelOrderViewModel.reasonListMutableData.getValue()
                    cancelOrderViewModelReasonListMutableDataGetValue = (java.util.List) cancelOrderViewModelReasonListMutableData.getValue();
                }


                // A null view model, LiveData or list leaves the size at 0, the same as an empty
                // list.
                if (cancelOrderViewModelReasonListMutableDataGetValue != null) {
                    // read cancelOrderViewModel.reasonListMutableData.getValue().size()
                    cancelOrderViewModelReasonListMutableDataSizeInt0 = cancelOrderViewModelReasonListMutableDataGetValue.size();
                }


                // read cancelOrderViewModel.reasonListMutableData.getValue().size() > 0
                bindingDependecyInt = ((cancelOrderViewModelReasonListMutableDataSizeInt0) > (0)) ? 1 : 0;
            // Example: a list of 3 reasons gives size 3, so bindingDependecyInt is 1 and the title
            // becomes VISIBLE; an empty or null list gives 0 and the title GONE.
            if((dirtyFlags & 0xdL) != 0) {
                if(bindingDependecyInt != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (cancelOrderViewModel.reasonListMutableData.getValue().size() > 0) ? View.VISIBLE : View.GONE
                cancelOrderViewModelReasonListMutableDataSizeInt0ViewVISIBLEViewGONE = ((bindingDependecyInt != 0) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0xe covers the loading bit 0x2 plus the view model bit 0x4 and rebind-all 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

                if (cancelOrderViewModel != null) {
                    // read cancelOrderViewModel.showLoading
                    cancelOrderViewModelShowLoading = cancelOrderViewModel.showLoading;
                }
                updateLiveDataRegistration(1, cancelOrderViewModelShowLoading);


                // safeUnbox turns a null Boolean into false, so a flag that was never set counts
                // as not loading.
                if (cancelOrderViewModelShowLoading != null) {
                    // read cancelOrderViewModel.showLoading.getValue()
                    cancelOrderViewModelShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(cancelOrderViewModelShowLoading.getValue());
                }


                // read cancelOrderViewModel.showLoading.getValue() ? View.VISIBLE : View.GONE
                cancelOrderViewModelShowLoadingViewVISIBLEViewGONE = ((cancelOrderViewModelShowLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            if((dirtyFlags & 0xeL) != 0) {
                if(cancelOrderViewModelShowLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(cancelOrderViewModelShowLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read cancelOrderViewModel.showLoading.getValue() ? View.GONE : View.VISIBLE
                cancelOrderViewModelShowLoadingViewGONEViewVISIBLE = ((cancelOrderViewModelShowLoadingGetValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: showLoading true gives constraintLayout24 VISIBLE and nestedScrollView
            // GONE; false or null gives the reverse.
            this.constraintLayout24.setVisibility(cancelOrderViewModelShowLoadingViewVISIBLEViewGONE);
            this.nestedScrollView.setVisibility(cancelOrderViewModelShowLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // hand the reasons to the existing adapter, or create the adapter on the first bind
            RecyclerView recyclerViewReasons = this.recyclerViewReasons;
            // Both branches use the list value read above, so they run only under the same 0xd
            // mask that read it.
            if (recyclerViewReasons != null) {
                // On the first bind the adapter is built with the current list, which may still be
                // null, and the RecyclerView's visibility is left as the layout set it.
                if (recyclerViewReasons.getAdapter() != null) {
                    // A null list value counts as empty here, as it does for the title logic.
                    if (cancelOrderViewModelReasonListMutableDataGetValue == null || cancelOrderViewModelReasonListMutableDataGetValue.size() == 0) {
                        recyclerViewReasons.setVisibility(android.view.View.GONE);
                    } else {
                        // Only a CancelOrderReasonListAdapter receives the new list; an adapter of
                        // another type keeps its data, yet the RecyclerView is still made visible.
                        if (recyclerViewReasons.getAdapter() instanceof CancelOrderReasonListAdapter) {
                            ((CancelOrderReasonListAdapter) recyclerViewReasons.getAdapter()).reasonlistPojoArrayList = cancelOrderViewModelReasonListMutableDataGetValue;
                            // notifyDataSetChanged redraws every row because the whole list
                            // reference has been replaced.
                            recyclerViewReasons.getAdapter().notifyDataSetChanged();
                        }
                        recyclerViewReasons.setVisibility(android.view.View.VISIBLE);
                    }
                } else {
                    recyclerViewReasons.setAdapter(new CancelOrderReasonListAdapter(cancelOrderViewModelReasonListMutableDataGetValue, cancelOrderViewModel));
                }
            }
            // Uses the size test from above, so the title and the list agree on what counts as
            // empty.
            this.tvReasonTitle.setVisibility(cancelOrderViewModelReasonListMutableDataSizeInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 reasonListMutableData, 0x2 showLoading, 0x4 view model, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
