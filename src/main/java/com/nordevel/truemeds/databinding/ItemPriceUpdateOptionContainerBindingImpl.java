/*
 * Concrete binding for the price update option container, whose only view is the RecyclerView at
 * the layout root. setOption and setVariable store the option, but no flag is raised for it.
 * executeBindings only clears the dirty flags, so nothing in this class copies the option into the
 * views. invalidateAll and the constructor still set bit 0x2 and request a rebind, which keeps
 * hasPendingBindings true until the next executeBindings.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse;

public class ItemPriceUpdateOptionContainerBindingImpl extends ItemPriceUpdateOptionContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 marks every bit as pending until invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1l;

    public ItemPriceUpdateOptionContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPriceUpdateOptionContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Removes the binding tag from the recycler once the view has been resolved.
        this.itemsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id except BR.option, so the caller can tell the variable was not
        // accepted.
        if (BR.option == variableId) {
            setOption((PriceUpdateOptionResponse.OrderModPriceUpdateOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable PriceUpdateOptionResponse.OrderModPriceUpdateOption option) {
        this.mOption = option;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock the other methods use keeps hasPendingBindings consistent
        // with writers on other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
