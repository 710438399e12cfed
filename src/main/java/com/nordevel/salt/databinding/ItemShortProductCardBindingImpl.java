/*
 * Pushes the product detail of an OrderedItemCardModel into a single FullWidthProductCardV2 that
 * is the layout's root. setModel stores the model, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock and, if either bit was
 * set, passes the model's product detail to the card.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

public class ItemShortProductCardBindingImpl extends ItemShortProductCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child views are kept, so the bindings array holds only the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.nordevel.salt.views.cards.FullWidthProductCardV2 mboundView0;

    public ItemShortProductCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array length: slot 0 is the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemShortProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so this alone makes executeBindings push the data again.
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
        // Any other variable id returns false, and a wrong value type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((com.nordevel.salt.models.OrderedItemCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordevel.salt.models.OrderedItemCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so edits inside the model need another setModel call to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps a concurrent setModel from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.OrderedItemCardModel model = mModel;
        com.nordevel.salt.models.ProductInfoModel modelProductDetailModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the detail null, and null is what the card receives.
                if (model != null) {
                    // read model.getProductDetailModel()
                    modelProductDetailModel = model.getProductDetailModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setCrossSellingData(modelProductDetailModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
