/*
 * Connects the views of one reorder-section layout to a binding object. The constructor finds the
 * header text view and the list view by id through mapBindings, hands them to the superclass, and
 * marks the binding dirty. Three variables can be set by id through setVariable, and each is
 * stored in its own field. executeBindings then only clears the dirty flags, so no stored value is
 * written to a view here. After construction, reads and writes of mDirtyFlags are guarded by
 * synchronized(this).
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class TmReorderSectionBindingImpl extends TmReorderSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so the header lands in slot 1 and the list in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReorderSectionHeader, 1);
        sViewsWithIds.put(R.id.rvReorderSection, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TmReorderSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two ids above. The array goes to the private
        // constructor so the casts there can index into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TmReorderSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then slot 2 as a RecyclerView and slot 1 as the custom
        // TextView. This follows the superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with a single bit and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x8L;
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
        // Compares the id with the three BR constants in turn; an unknown id changes nothing and
        // returns false. The cast throws ClassCastException if the object does not match the
        // variable's type.
        if (BR.reorderData == variableId) {
            setReorderData((com.nordevel.salt.models.ReorderModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.reorderCallback == variableId) {
            setReorderCallback((com.nordevel.salt.callbacks.ReorderCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReorderData(@Nullable com.nordevel.salt.models.ReorderModel ReorderData) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mReorderData = ReorderData;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setReorderCallback(@Nullable com.nordevel.salt.callbacks.ReorderCallback ReorderCallback) {
        this.mReorderCallback = ReorderCallback;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
