/*
 * Concrete binding for faq_bottomsheet, which has no variables or expressions, so binding only
 * keeps a dirty flag. The public constructor has mapBindings walk the root into an 8-slot array.
 * Slot 0 is the root ConstraintLayout and slots 1 to 7 are the views listed in sViewsWithIds. The
 * private constructor casts each slot and hands them to the base fields, then calls invalidateAll.
 * invalidateAll sets the flag, hasPendingBindings reports it and executeBindings clears it.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FaqBottomsheetBindingImpl extends FaqBottomsheetBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and each slot must match the index
        // cast in the private constructor; for example, ivClose goes to slot 4, which is read back
        // as bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.truemeds.R.id.topHeader, 1);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.viewDragHandle, 2);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tvBSTitle, 3);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.ivClose, 4);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.tabLayout, 5);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.ivShadow, 6);
        sViewsWithIds.put(com.nordevel.truemeds.R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FaqBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot 0 plus the seven ids mapped to slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaqBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because no observable object is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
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
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; only clear the dirty flags.
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0L;
            return;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
