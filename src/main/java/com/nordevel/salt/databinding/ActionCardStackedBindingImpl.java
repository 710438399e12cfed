/*
 * A concrete binding that maps the root LinearLayout and its five views with ids into an array
 * through mapBindings. It passes them to the superclass in slot order and then stores itself on
 * the root. With nothing to bind, executeBindings only clears the dirty flag, setVariable reports
 * every id as set while storing nothing, and field changes never ask for a rebind.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables: ActionCard sets the texts, image and listeners of this stub's views itself.
 */
public class ActionCardStackedBindingImpl extends ActionCardStackedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // slots 1 to 5 follow the order of the superclass constructor's view arguments.
        sViewsWithIds.put(com.nordevel.salt.R.id.clAddPrescription, 1);
        sViewsWithIds.put(com.nordevel.salt.R.id.clCall, 2);
        sViewsWithIds.put(com.nordevel.salt.R.id.clUpload, 3);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvTextCallToOrder, 4);
        sViewsWithIds.put(com.nordevel.salt.R.id.vwSectionDivider, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionCardStackedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionCardStackedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag used to find this binding. setRootTag
        // then stores this binding on the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules one pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, per the mapping below, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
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
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so running the bindings only resets the flag. It does so
            // under the same lock that invalidateAll writes it with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
