/*
 * Fills a price lock reason row from an InfoItem. setPriceLockReason stores the item, sets bit 0x1
 * in mDirtyFlags and requests a rebind. executeBindings later loads the item's icon into ivNotInc1
 * and its text into tvNotInc1. invalidateAll resets the flags to 0x2 to force a full rebind, and
 * the constructor calls it so the first pass always runs. The setter, invalidateAll,
 * hasPendingBindings and executeBindings touch mDirtyFlags only inside synchronized (this).
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.data.model.orderflow.InfoItem;

public class PriceLockReasonItemBindingImpl extends PriceLockReasonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both bound views are reached through their layout tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceLockReasonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the icon and 2 is the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PriceLockReasonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.nordevel.salt.views.TextView) bindings[2]
        );
        this.ivNotInc1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotInc1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit in the flag mapping, and it also passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding untouched.
        if (BR.priceLockReason == variableId) {
            setPriceLockReason((InfoItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceLockReason(@Nullable InfoItem PriceLockReason) {
        this.mPriceLockReason = PriceLockReason;
        synchronized (this) {
            // Bit 0x1 alone is enough for executeBindings to rebind both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceLockReason);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means that a setter call during the view
            // updates schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceLockReasonText = null;
        java.lang.String priceLockReasonIcon = null;
        com.nordevel.truemeds.data.model.orderflow.InfoItem priceLockReason = mPriceLockReason;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, text and icon stay null and are still passed to loadImage and
                // setText below.
                if (priceLockReason != null) {
                    // read priceLockReason.text
                    priceLockReasonText = priceLockReason.getText();
                    // read priceLockReason.icon
                    priceLockReasonIcon = priceLockReason.getIcon();
                }
        }
        // Both views are written in the same pass from one read of mPriceLockReason.
        if ((dirtyFlags & 0x3L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.CartBindingAdapterKt.loadImage(this.ivNotInc1, priceLockReasonIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotInc1, priceLockReasonText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceLockReason
        flag 1 (0x2L): null
    flag mapping end*/
}
