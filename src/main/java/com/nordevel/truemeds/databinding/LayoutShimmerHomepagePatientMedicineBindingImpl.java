/*
 * Binds a layout made of one root ShimmerFrameLayout with no variables or observed fields. The
 * constructor maps that view into medShimmer, clears its tag and calls invalidateAll, which sets
 * flag 0x1 and requests a pass. executeBindings then only resets the flag to 0, so
 * hasPendingBindings turns false without any view being changed.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public class LayoutShimmerHomepagePatientMedicineBindingImpl extends LayoutShimmerHomepagePatientMedicineBinding  {

    public long mDirtyFlags = -1L;

    public LayoutShimmerHomepagePatientMedicineBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root ShimmerFrameLayout; no id map is needed because
        // nothing else is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutShimmerHomepagePatientMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
            );
        this.medShimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
