/*
 * Keeps the manage address screen in step with its view model through two LiveData fields that
 * drive the address RecyclerView and the ProgressBar. setViewmodel, invalidateAll and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, re-registers the LiveData and refreshes just the views whose bits are
 * set.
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
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.bindingadapters.AccountBindingAdapters;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

import java.util.List;

/**
 * activity_manage_address's expressions: the saved addresses (app:addressList) by
 * viewmodel.addressList, and the loader by viewmodel.showLoading.
 */
public class ActivityManageAddressBindingImpl extends ActivityManageAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 3 because slots 1 and 2 are the RecyclerView and ProgressBar, which
        // carry expressions and have no entry here; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.clAddNewAddressToolbar, 4);
        sViewsWithIds.put(R.id.tvAddNewAddressToolbar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.tvAddNewAddress, 7);
        sViewsWithIds.put(R.id.btnAddAddress, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivityManageAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityManageAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for viewmodel.addressList and slot 1 for viewmodel.showLoading,
        // matching the updateLiveDataRegistration indices in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies in every mask of executeBindings, so the
                // next pass refreshes both views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // A new model invalidates both LiveData reads, so 0x4 is in both update masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes from local slots 0 and 1 count; anything else returns false and
        // leaves the flags alone.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // Slot 0 sets 0x1 (address list) and slot 1 sets 0x2 (loading); returning true
                // makes the base class schedule a rebind.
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
        HomeViewModel viewmodel = mViewmodel;
        List<AddressDataModel> addresses = null;
        boolean showLoading = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // A null view model yields null LiveData, which drops the previous observers and
            // leaves addresses null and showLoading false.
            MutableLiveData<List<AddressDataModel>> addressData = viewmodel != null ? viewmodel.addressList : null;
            MutableLiveData<Boolean> loadingData = viewmodel != null ? viewmodel.showLoading : null;
            updateLiveDataRegistration(0, addressData);
            updateLiveDataRegistration(1, loadingData);
            if (addressData != null) addresses = addressData.getValue();
            // safeUnbox turns a null Boolean into false, so an unset loading value hides the
            // loader.
            if (loadingData != null) showLoading = ViewDataBinding.safeUnbox(loadingData.getValue());
        }
        // 0xd covers the list, view model and invalidate-all bits; for example, flags 0x2 (only
        // loading changed) give 0x2 & 0xd = 0, so the adapter is not called.
        if ((dirtyFlags & 0xdL) != 0) {
            AccountBindingAdapters.setAddressList(this.mboundView1, addresses, viewmodel);
        }
        // 0xe covers loading, view model and invalidate-all; flags 0x1 give 0x1 & 0xe = 0, leaving
        // the loader as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.addressList
        flag 1 (0x2L): viewmodel.showLoading
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
