/*
 * Concrete binding for the edit and delete sheet. Its constructor lets mapBindings gather the root
 * and ten id-tagged views into an 11-slot array, then passes them by position to the base
 * constructor. There are no variables or observable fields, so the dirty flag only marks a pending
 * rebind and executeBindings resets it.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.R;

public class EditDeleteBottomsheetBindingImpl extends EditDeleteBottomsheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these ids run from 1 to 10, which gives the array size of 11 used
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.elevationView, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.addressWarningMessage, 5);
        sViewsWithIds.put(R.id.warningCircle, 6);
        sViewsWithIds.put(R.id.orderActive, 7);
        sViewsWithIds.put(R.id.goBack, 8);
        sViewsWithIds.put(R.id.deleteReminder, 9);
        sViewsWithIds.put(R.id.notDelete, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first; invalidateAll in the constructor cuts this to 0x1, the only flag
     * in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EditDeleteBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditDeleteBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor's alphabetical parameter list. For
        // example, addressWarningMessage is slot 5 but is passed first. A wrong index would give a
        // field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[9]
            , (android.view.View) bindings[3]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nordevel.salt.views.buttons.ButtonLite) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag against executeBindings clearing it at the same time;
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from invalidateAll until executeBindings next clears the flag.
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
        // There is nothing to write into views, so clearing the flag is enough to make
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
