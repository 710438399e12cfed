/*
 * Binds a placeholder layout with no variables or observed fields. The id map locates five child
 * views into slots 1 to 5, and the root fills slot 0. The binding cycle only sets and clears a
 * single dirty flag: invalidateAll in the constructor schedules one pass, and executeBindings
 * clears the flag without touching any view.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.R;

public class LayoutShimmerBackgroundViewAllBindingImpl extends LayoutShimmerBackgroundViewAllBinding  {

    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivOriginalProductImageShimmer, 1);
        sViewsWithIds.put(R.id.tvOriginalProductNameShimmer, 2);
        sViewsWithIds.put(R.id.tvOriginalManufacturerNameShimmer, 3);
        sViewsWithIds.put(R.id.tvOriginalProductUnitShimmer, 4);
        sViewsWithIds.put(R.id.clAddUpdateQuantity, 5);
    }

    public LayoutShimmerBackgroundViewAllBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Field initializers, including the mDirtyFlags declared at the end of the class, run right
     * after super returns, so invalidateAll in this body overwrites the all-ones start value with
     * 0x1.
     */
    private LayoutShimmerBackgroundViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 (clAddUpdateQuantity) goes first and
        // slot 0 (the root) second, matching the base constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.clOrgShimmer.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all this pass does, which makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
