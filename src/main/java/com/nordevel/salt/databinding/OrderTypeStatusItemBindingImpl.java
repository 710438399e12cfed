/*
 * Serves as the binding for order_type_status_item, whose only view, the Chip, is also the root,
 * so mapping needs no id table and fills a single slot. invalidateAll sets bit 0x2, and
 * executeBindings clears the flags without writing to any view. A name given through setChipName
 * or setVariable is stored but never read during a rebind, so this binding does not change the
 * chip's text.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;

public class OrderTypeStatusItemBindingImpl extends OrderTypeStatusItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: the only view is the root, which mapping places at slot 0.
        sViewsWithIds = null;
    }

    public OrderTypeStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the array to hold just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OrderTypeStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.chip.Chip) bindings[0]
            );
        // Clears the plain tag read during mapping; setRootTag then stores this binding on the
        // root so later lookups of that view return it.
        this.chipName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag set; hasPendingBindings reports work until
                // executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a non-String value fails the cast with ClassCastException.
        if (BR.chipName == variableId) {
            setChipName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChipName(@Nullable java.lang.String ChipName) {
        // Only stores the value: no dirty bit, notification or rebind follows.
        this.mChipName = ChipName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so clearing the flags is all that ends a pending
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
