/*
 * Binds a layout whose only view is a ShimmerFrameLayout at the root and which has no variables or
 * observed fields. The dirty-flag cycle still runs: the constructor marks flag 0x1 and schedules a
 * pass, and executeBindings only clears that flag, writing nothing to the view.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public class LayoutShimmerBackgroundNewHomeScreenBindingImpl extends LayoutShimmerBackgroundNewHomeScreenBinding  {

    public long mDirtyFlags = -1L;

    public LayoutShimmerBackgroundNewHomeScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root ShimmerFrameLayout; no id map is passed because no
        // other view is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutShimmerBackgroundNewHomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
            );
        this.slShimmer.setTag(null);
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
