/*
 * Builds the reorder confirmation dialog's binding from a five-slot array. The LinearLayout root
 * is in slot 0, and the id table puts the cancel and replace buttons and the description and title
 * text views in slots 1 to 4. The constructor clears the root's binding tag, marks the root with
 * this binding and invalidates, which schedules one pass of executeBindings.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordevel.truemeds.R;

/**
 * Generated binding for dialog_reorder_confirmation, a layout with no variables; rebinding only clears the dirty flag.
 */
public class DialogReorderConfirmationBindingImpl extends DialogReorderConfirmationBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnReplace, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x1; executeBindings
     * then clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public DialogReorderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogReorderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the base constructor's order, so slot n goes to the nth view
        // argument.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[1]
            , (com.nordevel.salt.views.buttons.Button) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, so setting a variable on this binding never fails and
        // never changes the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
