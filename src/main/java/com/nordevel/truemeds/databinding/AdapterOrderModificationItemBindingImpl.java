/*
 * Binds one order-modification row: a LinearLayout root (slot 0) holding a product card (slot 1)
 * that receives the row's ProductInfoModel. setProductInfoModel stores the model, ORs in bit 0x1
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and pushes
 * the model to the card when bit 0x1 or the full-rebind bit 0x2 is set. No observable fields are
 * tracked.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;

/**
 * Binding of adapter_order_modification_item as the data binding generator writes it: the row's
 * salt product card (slot 1) gets the row's productInfoModel through its crossSellingData setter.
 */
public class AdapterOrderModificationItemBindingImpl extends AdapterOrderModificationItemBinding {

    /**
     * Both tables are null: there are no included layouts and no id-only views. mapBindings
     * therefore finds the two views by their binding tags, filling an array of size 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.nordevel.salt.views.cards.FullWidthProductCardV2 mboundView1;
    // 0x1 productInfoModel, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterOrderModificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterOrderModificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each bound view. setRootTag then ties the root view back to this
        // binding object.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first executeBindings pushes the model to the card even if it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. A pending 0x1 is not lost, because
                // the 0x3 mask in executeBindings also covers 0x2.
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
        // Only BR.productInfoModel is accepted, and any other id returns false. The cast throws
        // ClassCastException if the value is not a ProductInfoModel.
        if (BR.productInfoModel == variableId) {
            setProductInfoModel((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfoModel(@Nullable com.nordevel.salt.models.ProductInfoModel ProductInfoModel) {
        this.mProductInfoModel = ProductInfoModel;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding, as an Observable, that the property changed.
        notifyPropertyChanged(BR.productInfoModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together in the lock. A setter call made during the pass
            // sets a fresh bit and triggers another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ProductInfoModel productInfoModel = mProductInfoModel;

        // The mask 0x3 is the model bit 0x1 or the full bit 0x2. Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the card is given the model even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setCrossSellingData(productInfoModel);
        }
    }
}
