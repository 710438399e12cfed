/*
 * Binds a brand name onto the checkbox label of a brand filter row. setBrandName stores the value,
 * sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the bits under a
 * lock, then writes the label when bit 0x1 or the full-invalidate bit 0x8 is set. Nothing is
 * observed, so field changes never mark the binding dirty.
 */
package com.nordevel.truemeds.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.library.R;
import com.nordevel.truemeds.BR;

public class BrandsFilterItemBindingImpl extends BrandsFilterItemBinding {

    public BrandsFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are collected: slot 0 is the root LinearLayout and slot 1 the checkbox.
        // No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private BrandsFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkBox.setTag(null);
        this.llMain.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0x9 mask, so the first pass after construction writes the label
                // even before setBrandName is called, using mBrandName, which is null by default.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.brandName leaves the binding unchanged and returns false.
        if (BR.brandName == variableId) {
            setBrandName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrandName(java.lang.String BrandName) {
        this.mBrandName = BrandName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brandName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandName = mBrandName;
        // 0x9 means bit 0 (brandName changed) or bit 3 (invalidateAll).
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, brandName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brandName
        flag 3 (0x8L): null
    flag mapping end*/
}
