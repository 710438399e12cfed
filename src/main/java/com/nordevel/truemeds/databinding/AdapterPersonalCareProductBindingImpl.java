/*
 * Binds one personal-care product: a FrameLayout root wrapping a ProductCard. setData and
 * setProductCardCallback each store their value, OR in their own dirty bit (0x1 and 0x2) and
 * request a rebind, while invalidateAll sets the full-rebind bit 0x4. executeBindings takes and
 * clears the flags under the lock and tests a separate mask for each card setter. Nothing
 * observable is tracked, so onFieldChange never marks anything.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;

/**
 * Binding of adapter_personal_care_product as the data binding generator writes it: the row's salt
 * product card (slot 1) gets the row's data through its crossSellingData setter and the row's
 * productCardCallback through its crossSellingCallback setter.
 */
public class AdapterPersonalCareProductBindingImpl extends AdapterPersonalCareProductBinding {

    /**
     * No included layouts and no id-only views, so both bound views are found through their
     * binding tags, with slot 0 the root and slot 1 the card.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.nordevel.salt.views.cards.ProductCard mboundView1;
    // 0x1 data, 0x2 productCardCallback, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterPersonalCareProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPersonalCareProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The binding tags are cleared once the views are captured, and setRootTag ties the root
        // to this binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.nordevel.salt.views.cards.ProductCard) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass has only 0x4 set: the card gets the data even if it is null, but no
        // callback until a non-null one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which both masks in executeBindings include, so
                // every card setter runs on the next pass.
                mDirtyFlags = 0x4L;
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
        // Only the data and productCardCallback ids are accepted, and any other id returns false.
        // A value of the wrong type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.nordevel.salt.models.ProductInfoModel) variable);
        }
        else if (BR.productCardCallback == variableId) {
            setProductCardCallback((com.nordevel.salt.callbacks.ProductCardCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.nordevel.salt.models.ProductInfoModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit is set under the lock before the rebind request, so the scheduled pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setProductCardCallback(@Nullable com.nordevel.salt.callbacks.ProductCardCallback ProductCardCallback) {
        this.mProductCardCallback = ProductCardCallback;
        synchronized(this) {
            // Sets the callback bit 0x2, which only the callback mask 0x6 tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.productCardCallback);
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
            // Reading and clearing happen together in the lock. A setter call during the pass sets
            // a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ProductInfoModel data = mData;
        com.nordevel.salt.callbacks.ProductCardCallback productCardCallback = mProductCardCallback;

        // The mask 0x6 is the callback bit 0x2 or the full bit 0x4. The card is only ever given a
        // non-null callback, so setting the callback to null changes nothing on the card.
        if ((dirtyFlags & 0x6L) != 0 && productCardCallback != null) {
            this.mboundView1.setCrossSellingCallback(productCardCallback);
        }
        // The mask 0x5 is the data bit 0x1 or the full bit 0x4. If both setters ran, the flags are
        // 0x3: 0x3 & 0x6 = 2 and 0x3 & 0x5 = 1, so both card setters run, and data is passed even
        // when null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setCrossSellingData(data);
        }
    }
}
