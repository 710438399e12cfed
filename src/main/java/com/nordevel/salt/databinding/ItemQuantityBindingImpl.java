/*
 * Binds the quantity row layout, which has no variables. mapBindings finds the root and three
 * id-tagged views, and the constructor passes them to ItemQuantityBinding in the order its
 * parameters expect. mDirtyFlags is guarded by the instance lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.R;

public class ItemQuantityBindingImpl extends ItemQuantityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQty, 1);
        sViewsWithIds.put(R.id.rb, 2);
        sViewsWithIds.put(R.id.dividerBottom, 3);
    }

    public ItemQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots follow sViewsWithIds: 0 is the root ConstraintLayout, 1 is tvQty, 2 is rb and 3
     * is dividerBottom. They are reordered here to match the base constructor.
     */
    private ItemQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.cards.Divider) bindings[3]
            , (com.nordevel.salt.views.radiofield.RadioFieldLayout) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough here, and any nonzero value makes hasPendingBindings
                // return true.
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
        // Accepts any id and value, stores nothing and always returns true.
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
            // Clears every flag without touching a view. After this, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
