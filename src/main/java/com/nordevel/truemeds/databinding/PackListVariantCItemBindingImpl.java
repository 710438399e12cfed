/*
 * Turns a PackSizeVariantCardModel into the card's header text, the header's visibility and the
 * card's elevation. setPackDataItem stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the state, unit and pack size once, derives the three values and
 * writes them to clHeaderTitle and parentCard. Nothing is observed, so only a new item or an
 * invalidation refreshes the views.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordevel.salt.models.PackSizeVariantCardModel;
import com.nordevel.salt.views.cards.PackSizeVariantState;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class PackListVariantCItemBindingImpl extends PackListVariantCItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header container needs an id lookup. Slots 0 and 1 hold the card and the title,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.clHeaderLL, 2);
    }

    /**
     * mapBindings fills a three-slot array, one slot for each view the superclass keeps.
     */
    public PackListVariantCItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PackListVariantCItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.clHeaderTitle.setTag(null);
        this.parentCard.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the first pass applies the text, visibility and
        // elevation even if no item is ever set.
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

    /**
     * Any other variable id returns false. A value of another type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.packDataItem == variableId) {
            setPackDataItem((com.nordevel.salt.models.PackSizeVariantCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same item again still marks it dirty and rebinds, which re-reads any values the
     * model changed in place.
     */
    @Override
    public void setPackDataItem(@Nullable com.nordevel.salt.models.PackSizeVariantCardModel PackDataItem) {
        this.mPackDataItem = PackDataItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.packDataItem);
        super.requestRebind();
    }

    /**
     * Nothing is registered for observation, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a setter call made during this pass
        // for a later rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PackSizeVariantCardModel packDataItem = mPackDataItem;
        PackSizeVariantState packDataItemState = null;
        java.lang.String packDataItemUnit = null;
        java.lang.String packDataItemPackSize = null;
        java.lang.String packSizeWithUnit = null;
        boolean packDataItemNotNull = false;
        boolean stateSelected = false;
        float cardElevation = 0f;
        int headerTitleVisibility = 0;

        // Mask 0x3 covers a new item (0x1) and invalidateAll (0x2). Example: pack size "10" and
        // unit "tablets" give "10 tablets". Bits 0x200/0x100 record whether the item is non-null,
        // and 0x8/0x4 whether its state is SELECTED; the lines below test them.
        if ((dirtyFlags & 0x3L) != 0) {
            if (packDataItem != null) {
                packDataItemState = packDataItem.getState();
                packDataItemUnit = packDataItem.getUnit();
                packDataItemPackSize = packDataItem.getPackSize();
            }
            packDataItemNotNull = packDataItem != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (packDataItemNotNull) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            stateSelected = packDataItemState == PackSizeVariantState.SELECTED;
            java.lang.String packSizeWithSpace = packDataItemPackSize + " ";
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateSelected) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            packSizeWithUnit = packSizeWithSpace + packDataItemUnit;
        }
        // The title is shown only for a non-null item with a non-null pack size; the unit is not
        // checked.
        boolean showHeaderTitle = (dirtyFlags & 0x200L) != 0 && packDataItemPackSize != null;
        // OUT_OF_STOCK_SELECTED is tested only when the state is not SELECTED, and SELECTED itself
        // sets the flag just below, so both states count as selected for elevation. Example: a
        // null item has a null state, which gives false and the d4 elevation.
        boolean stateSelectedOrOutOfStockSelected = (dirtyFlags & 0x4L) != 0 && packDataItemState == PackSizeVariantState.OUT_OF_STOCK_SELECTED;
        if ((dirtyFlags & 0x3L) != 0) {
            if (stateSelected) {
                stateSelectedOrOutOfStockSelected = true;
            }
            if (!packDataItemNotNull) {
                showHeaderTitle = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateSelectedOrOutOfStockSelected) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showHeaderTitle) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // selected cards lie flat, the others are raised
            cardElevation = parentCard.getResources().getDimension(stateSelectedOrOutOfStockSelected ? com.nordevel.salt.R.dimen.d0 : com.nordevel.salt.R.dimen.d4);
            headerTitleVisibility = showHeaderTitle ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // With neither 0x1 nor 0x2 dirty nothing is written, and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clHeaderTitle.setVisibility(headerTitleVisibility);
            TextViewBindingAdapter.setText(this.clHeaderTitle, packSizeWithUnit);
            this.parentCard.setCardElevation(cardElevation);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
