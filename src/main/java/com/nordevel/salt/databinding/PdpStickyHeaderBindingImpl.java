/*
 * Collects six views by slot number and passes them to the base constructor: the root FrameLayout
 * at slot 0 and the five children with IDs at slots 1 to 5. No variables exist and onFieldChange
 * handles no field, so executeBindings copies and clears the dirty flags without touching a view.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.R;

/**
 * Binds the pdp_sticky_header layout; the views are filled by the view class that inflates it.
 */
public class PdpStickyHeaderBindingImpl extends PdpStickyHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number picks the slot that the matching cast in the private constructor reads.
        // Changing one without the other would hand a view to the wrong field or make the cast
        // fail.
        sViewsWithIds.put(R.id.clFtcBg, 1);
        sViewsWithIds.put(R.id.imgOfferArrow, 2);
        sViewsWithIds.put(R.id.imgOfferPercentage, 3);
        sViewsWithIds.put(R.id.mobileSectionHeaders, 4);
        sViewsWithIds.put(R.id.tvOfferTitle, 5);
    }

    public PdpStickyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the array size: the root plus the five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PdpStickyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, whose own tag has just been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes bit 0x1 the only pending flag, dropping any others, before scheduling a
                // rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
