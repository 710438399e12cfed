/*
 * Maps nine views into slots, with the root LinearLayout at 0 and tvOgPricePerUnit at 1, and sets
 * that label's text from the bound ProductComparisonModel. setProductComparisonData raises flag
 * 0x1 and invalidateAll raises 0x2. executeBindings takes and zeroes the flags under the lock,
 * then reads the model only if either bit was set. All other views pass through to the base class
 * untouched.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

/**
 * Binds the product's price per unit label; the view itself handles folding and which price rows
 * show.
 */
public class PdpViewComparisonBindingImpl extends PdpViewComparisonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is left out of this table. It holds tvOgPricePerUnit, which the constructor reads
        // from bindings[1] and whose tag it clears along with the root's.
        sViewsWithIds.put(com.nordevel.salt.R.id.clHeader, 2);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivArrow, 3);
        sViewsWithIds.put(com.nordevel.salt.R.id.clBoby, 4);
        sViewsWithIds.put(com.nordevel.salt.R.id.ivMatch, 5);
        sViewsWithIds.put(com.nordevel.salt.R.id.vOgProductContain, 6);
        sViewsWithIds.put(com.nordevel.salt.R.id.vSubProductContain, 7);
        sViewsWithIds.put(com.nordevel.salt.R.id.tvSubPricePerUnit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PdpViewComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root, slot 1 and the seven IDs mapped above at slots 2 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PdpViewComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOgPricePerUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.productComparisonData == variableId) {
            setProductComparisonData((com.nordevel.salt.models.ProductComparisonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductComparisonData(@Nullable com.nordevel.salt.models.ProductComparisonModel ProductComparisonData) {
        this.mProductComparisonData = ProductComparisonData;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from the constructor's invalidateAll,
            // so a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property before requesting the rebind. The view itself is
        // only updated later, in executeBindings.
        notifyPropertyChanged(BR.productComparisonData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock. A setter that runs during this pass
        // therefore raises a fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.ProductComparisonModel productComparisonData = mProductComparisonData;
        com.nordevel.salt.models.ProductInfoModel.Product productComparisonDataProduct = null;
        java.lang.String productComparisonDataProductPricePerUnitLabel = null;

        // Mask 0x3 covers both bits. After setProductComparisonData alone, dirtyFlags is 0x1 and
        // 0x1 & 0x3 = 1, so the label is recomputed. After invalidateAll it is 0x2 and 0x2 & 0x3 =
        // 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model or a null product leaves the label null instead of throwing.
                if (productComparisonData != null) {
                    // read productComparisonData.product
                    productComparisonDataProduct = productComparisonData.getProduct();
                }
                if (productComparisonDataProduct != null) {
                    // read productComparisonData.product.pricePerUnitLabel
                    productComparisonDataProductPricePerUnitLabel = productComparisonDataProduct.getPricePerUnitLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as above, so whenever the label is recomputed it is also written,
            // including a null that empties the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOgPricePerUnit, productComparisonDataProductPricePerUnitLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productComparisonData
        flag 1 (0x2L): null
    flag mapping end*/
}
