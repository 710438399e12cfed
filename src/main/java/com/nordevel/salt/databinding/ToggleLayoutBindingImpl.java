/*
 * Binds the toggle layout. mapBindings collects the root LinearLayout and three id-tagged views
 * into a four-slot array. The constructor casts each slot to its view type, hands the views to the
 * superclass, then marks the binding dirty. There are no variables or observed fields, so
 * executeBindings only clears mDirtyFlags.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public class ToggleLayoutBindingImpl extends ToggleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids: left label 1, toggle 2, right label 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.tvLabelLeft, 1);
        sViewsWithIds.put(R.id.toggleView, 2);
        sViewsWithIds.put(R.id.tvLabelRight, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ToggleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToggleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order (toggle, left label, right label), so
        // slots 2, 1 and 3 are passed in that order. Swapping slots 2 and 1 would cast a TextView
        // to Toggle and throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.toggle.Toggle) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1, which keeps
                // hasPendingBindings true until the next executeBindings.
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
        // Returns false since 0 local fields were registered in the constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 marks every pending change as applied; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
