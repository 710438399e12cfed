/*
 * Concrete binding that copies the product detail model and the tooltip model from a
 * ModificationItem into the two card views. A long bit set in mDirtyFlags records what changed:
 * 0x1 marks a new model and 0x2 marks a full invalidation. setModel and invalidateAll each set a
 * bit and ask the library to schedule a rebind. executeBindings later takes and clears the flags
 * under the instance lock, then writes the views only if either bit was set, so several changes
 * before a frame lead to one pass.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.salt.models.TooltipProductCardModel;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.data.model.orderstatus.ModificationItem;

public class AdapterModificationItemBindingImpl extends AdapterModificationItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterModificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root: slot 0 is the root ConstraintLayout,
        // and slots 1 and 2 are the cards, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterModificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so only setModel and
        // invalidateAll trigger rebinds.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.cards.FullWidthProductCardV2) bindings[1]
            , (com.nordevel.salt.views.tooltip.TooltipProductCard) bindings[2]
            );
        this.fullWidthProductCard2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tooltipProductCard.setTag(null);
        // setRootTag stores this binding on the root view so the library can find it from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the cards even if setModel is never
        // called; without a model the cards receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already forces a full pass since
                // executeBindings tests both bits together.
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
        // Only the model id is accepted, and any other id returns false with nothing stored. A
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.nordevel.truemeds.data.model.orderstatus.ModificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordevel.truemeds.data.model.orderstatus.ModificationItem Model) {
        // The field is written before the flag is set, so the pending pass reads the new model;
        // notifyPropertyChanged then informs listeners of the model property.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change made during this pass sets
            // fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModificationItem model = mModel;
        ProductInfoModel modelProductDetailModel = null;
        TooltipProductCardModel modelTooltipProductCardModel = null;

        // 0x3 covers both bits. For example, after only invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 2, which is nonzero, so the cards are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both card models null, and the cards are then given null.
                if (model != null) {
                    // read model.tooltipProductCardModel
                    modelTooltipProductCardModel = model.getTooltipProductCardModel();
                    // read model.productDetailModel
                    modelProductDetailModel = model.getProductDetailModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fullWidthProductCard2.setCrossSellingData(modelProductDetailModel);
            this.tooltipProductCard.setProductCardData(modelTooltipProductCardModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
