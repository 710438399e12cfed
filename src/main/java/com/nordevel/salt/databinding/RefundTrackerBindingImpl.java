/*
 * Wires the refund_tracker views into the binding. The static id map assigns the four child views
 * to slots 1 to 4, slot 0 holds the CardView, and mapBindings fills the five-slot array that the
 * constructor hands to the base class. There are no variables or observable fields, so the dirty
 * flag only records that a pass is pending. invalidateAll sets the flag, and executeBindings
 * clears it without touching any view.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RefundTrackerBindingImpl extends RefundTrackerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.nordevel.salt.R.id.refundState, 1);
        sViewsWithIds.put(com.nordevel.salt.R.id.expandableContent, 2);
        sViewsWithIds.put(com.nordevel.salt.R.id.compositeRefund, 3);
        sViewsWithIds.put(com.nordevel.salt.R.id.refundProgress, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts at -1, so hasPendingBindings reports true before the constructor's invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public RefundTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefundTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.organisms.CompositeRefund) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.nordevel.salt.views.molecules.RefundProgress) bindings[4]
            , (com.nordevel.salt.views.molecules.RefundState) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
