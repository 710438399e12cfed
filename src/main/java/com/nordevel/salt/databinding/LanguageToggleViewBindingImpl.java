/*
 * Collects the toggle's views into a six-slot array and keeps a dirty-flag word, but binds no
 * data. There are no variables, and executeBindings only zeroes the flags. The root LinearLayout
 * lands at slot 0, and the five children with IDs land at the slots listed in sViewsWithIds.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public class LanguageToggleViewBindingImpl extends LanguageToggleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This order is not field order. Slot 1 is the left label, slots 2 to 4 are the two ovals
        // and the circle, and slot 5 is the right label. The constructor's casts follow these
        // numbers.
        sViewsWithIds.put(R.id.tvLabelLeft, 1);
        sViewsWithIds.put(R.id.backgroundOvalOff, 2);
        sViewsWithIds.put(R.id.backgroundOvalOn, 3);
        sViewsWithIds.put(R.id.toggleCircle, 4);
        sViewsWithIds.put(R.id.tvLabelRight, 5);
    }

    public LanguageToggleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LanguageToggleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // tvToggle is the root, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.tvToggle.setTag(null);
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads nothing and writes to no view. Zeroing the flags is what makes hasPendingBindings
     * return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
