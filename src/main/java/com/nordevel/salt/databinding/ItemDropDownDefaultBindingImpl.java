/*
 * Shows a DropDownDefaultModel's title in the row's only TextView. setItem stores the model, sets
 * bit 0x1 of mDirtyFlags and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears those bits under the object lock and, if either was set,
 * writes the title. The constructor calls invalidateAll, so the first pass runs even before any
 * item is set.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

/**
 * Binds item_drop_down_default: the row's TextView shows the item's title.
 */
public class ItemDropDownDefaultBindingImpl extends ItemDropDownDefaultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemDropDownDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array. With no includes and no views found only by id,
        // slot 0 holds the root view, which the private constructor casts to the TextView
        // tvDropDown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDropDownDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[0]
            );
        this.tvDropDown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 to the flags instead of ORing it in. executeBindings treats
                // this full-rebind bit the same as a changed item.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((com.nordevel.salt.models.DropDownDefaultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.nordevel.salt.models.DropDownDefaultModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock the setters take. A setItem that
            // lands during this pass therefore sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.DropDownDefaultModel item = mItem;
        // 0x3 covers the item bit (0x1) and the full-rebind bit (0x2). For example, after only
        // setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemTitle = null;
            // With no item, the title stays null and is passed on as it is.
            if (item != null) {
                itemTitle = item.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDropDown, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
