/*
 * Concrete radio-field binding: mapBindings collects the root and the three views with ids into a
 * four-slot array. The private constructor casts that array in order and passes it to the base
 * class. The dirty flag then drives an empty cycle: invalidateAll sets bit 0x1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.R;

/**
 * The radio_field_layout layout declares no variables; binding only clears the dirty flag.
 */
public class RadioFieldLayoutBindingImpl extends RadioFieldLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 must match the casts in the private constructor; slot 0 is the root, so 4
        // is passed to mapBindings.
        sViewsWithIds.put(R.id.tvLabelLeft, 1);
        sViewsWithIds.put(R.id.radio, 2);
        sViewsWithIds.put(R.id.tvLabelRight, 3);
    }

    public RadioFieldLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RadioFieldLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.radiofield.Radio) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.llRadioField.setTag(null);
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
            // Returns true for any variableId, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so this reports no change.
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
