/*
 * Fills one batch row from a PriceInfo and a pack form. setModel and setPackForm each store their
 * value, set their own bit in mDirtyFlags (0x1 and 0x2) and request a rebind, while invalidateAll
 * sets 0x4. executeBindings snapshots and clears the flags, reads mrp, selling price and qty from
 * the model, and builds the quantity label. It then gives both prices to
 * ProductCardBindingAdapter.setNumberFormatPrice and the label to the quantity TextView. The mask
 * 0x7 covers all three bits, so any change rewrites all three texts.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.adapter.ProductCardBindingAdapter;

/**
 * One batch row: the batch's MRP and selling price (in the price format of the product cards)
 * and "qty packForm" (for example "2 strip").
 */
public class ItemMultibatchProductBindingImpl extends ItemMultibatchProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // viewDivider is located by its id and lands in slot 4 of the five-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.salt.R.id.viewDivider, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMultibatchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMultibatchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the layout, not the parameter order: slot 2 is the MRP, slot 3
        // the selling price and slot 1 the quantity. These casts must stay matched to those slots.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCrossSellingMedMrp.setTag(null);
        this.tvCrossSellingMedSellingPrice.setTag(null);
        this.tvMultiBatchQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any earlier bits, and the next pass recomputes
                // every text.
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
        if (BR.model == variableId) {
            setModel((com.nordevel.salt.models.PriceInfo) variable);
        }
        else if (BR.packForm == variableId) {
            setPackForm((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only the model bit. A pass that follows still rebuilds the quantity label, so the
     * current mPackForm is reused.
     */
    public void setModel(@Nullable com.nordevel.salt.models.PriceInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPackForm(@Nullable java.lang.String PackForm) {
        this.mPackForm = PackForm;
        synchronized(this) {
            // The pack form has its own bit, 0x2. Because the pass masks with 0x7, a pack-form
            // change alone still recomputes both prices from mModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.packForm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.PriceInfo model = mModel;
        java.lang.String packForm = mPackForm;
        // These defaults apply when model is null: both prices become 0.0 and the quantity becomes
        // 0.
        double modelMrp = 0.0;
        double modelSellingPrice = 0.0;
        int modelQty = 0;
        java.lang.String qtyText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.mrp, model.sellingPrice, model.qty
                    modelMrp = model.getMrp();
                    modelSellingPrice = model.getSellingPrice();
                    modelQty = model.getQty();
                }
                // @{model.qty + " " + (packForm ?? "")}
                qtyText = (modelQty + " " + (packForm != null ? packForm : "")).trim();
        }
        // This uses the same mask as the computation above, so the views are written exactly when
        // their values were just computed.
        if ((dirtyFlags & 0x7L) != 0) {
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvCrossSellingMedMrp, modelMrp);
            ProductCardBindingAdapter.setNumberFormatPrice(this.tvCrossSellingMedSellingPrice, modelSellingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMultiBatchQty, qtyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): packForm
        flag 2 (0x4L): null
    flag mapping end*/
}
