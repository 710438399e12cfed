/*
 * Puts one string into the label text view of a brand popup row. The setter stores the text, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and
 * clears the mask under the object lock and, if either bit is set, passes the current text to
 * setText.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class BrandPopupItemBindingImpl extends BrandPopupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the bullet text view gets a slot by id, slot 2; the root and label take slots 0 and
        // 1, three slots in all, matching the count given to mapBindings.
        sViewsWithIds.put(R.id.tvBulletText, 2);
    }

    public BrandPopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandPopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        // The two views located by binding tags have those tags reset to null; setRootTag then
        // ties the root to this binding.
        this.itemBillDetails.setTag(null);
        this.tvLabelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Forces the next pass to write the label even when no string has been set, in
                // which case setText receives null.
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
        // Only the lineItemData id is accepted; any other id returns false, and a non-String value
        // fails the cast.
        if (BR.lineItemData == variableId) {
            setLineItemData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLineItemData(@Nullable java.lang.String LineItemData) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // text.
        this.mLineItemData = LineItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lineItemData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A plain string has nothing to observe, so this returns false for every change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps a setter call made during this
            // pass from being lost; it sets its bit again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lineItemData = mLineItemData;

        if ((dirtyFlags & 0x3L) != 0) {
            // The text goes to setText unchanged, so a null string is passed through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelText, lineItemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
