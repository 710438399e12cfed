/*
 * Concrete binding for the product carts layout, which has no bound expressions. Its constructor
 * locates the nine child views by id plus the root card and hands them to the base class. Its flag
 * cycle only schedules and clears an empty pass: invalidateAll raises bit 0x1, hasPendingBindings
 * reports it, and executeBindings resets it without touching any view.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.R;

public class ProductCartsBindingImpl extends ProductCartsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child is found by its id rather than by a binding tag and placed in slots 1 to 9;
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCompanyName, 3);
        sViewsWithIds.put(R.id.tvStrip, 4);
        sViewsWithIds.put(R.id.tvOrignalAmount, 5);
        sViewsWithIds.put(R.id.tvOff, 6);
        sViewsWithIds.put(R.id.tvDiscountedAmt, 7);
        sViewsWithIds.put(R.id.btnAddToCart, 8);
        sViewsWithIds.put(R.id.tvAlert, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ProductCartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root plus nine child views; the count must cover the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProductCartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots line up with the base constructor's parameters: for example, slot 8 becomes
        // btnAddToCart and slot 9 becomes tvAlert, so both orders must change together.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.ButtonLiteOutlined) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[9]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        // The base class has no field for the root MaterialCardView, so it is kept here; it is
        // also reachable through getRoot.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root is the only view with a binding tag here, so it is the only one whose tag is
        // cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no expressions to track, a single bit is enough to mark the binding as
                // needing a pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to compute, so resetting the flags is the whole pass, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
