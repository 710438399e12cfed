/*
 * Concrete stepper binding: mapBindings walks the inflated views once and returns them in a
 * seven-slot array. The private constructor casts that array and hands it to the base class in
 * slot order. After that only the dirty flag changes: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Nothing is bound to
 * the views here, so their state is left to the code that holds the binding.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.R;

/**
 * The quantity_stepper layout declares no variables; binding only clears the dirty flag.
 */
public class QuantityStepperBindingImpl extends QuantityStepperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the cast order in the private constructor, from btnAddToCart
        // at 1 through tvQty at 6. Slot 0 is the root, which gives the array size of 7 used below.
        sViewsWithIds.put(R.id.btnAddToCart, 1);
        sViewsWithIds.put(R.id.btnStepperMinus, 2);
        sViewsWithIds.put(R.id.tvStepperCount, 3);
        sViewsWithIds.put(R.id.btnStepperPlus, 4);
        sViewsWithIds.put(R.id.clV2, 5);
        sViewsWithIds.put(R.id.tvQty, 6);
    }

    public QuantityStepperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuantityStepperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.buttons.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.clParentStepper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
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
        // Accepts any variableId and stores nothing, so the result is true for every call.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
