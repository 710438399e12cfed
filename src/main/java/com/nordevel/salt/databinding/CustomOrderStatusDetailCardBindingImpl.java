/*
 * Binds the order status detail card so that the line view vLine takes its background color from
 * the lineColor of itemData. setItemData stores the item, sets dirty bit 0x2 and requests a
 * rebind. invalidateAll replaces the flags with 0x4, and the constructor calls it so the first
 * pass always runs. executeBindings copies and clears the flags under the object lock, reads
 * lineColor when either bit is set, and passes it to MainBindingAdapterKt.setBackgroundColor.
 */
package com.nordevel.salt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class CustomOrderStatusDetailCardBindingImpl extends CustomOrderStatusDetailCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The cards view has an id but no expression, so it is given slot 2. Slot 0 is the root
        // layout and slot 1 is vLine, which matches the three slots asked of mapBindings.
        sViewsWithIds.put(R.id.customTmOrderStatusDetailCards, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomOrderStatusDetailCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomOrderStatusDetailCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.nordevel.salt.views.orderstatustimeline.OrderStatusDetailCards) bindings[2]
                , (android.view.View) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag markers that mapBindings relied on to find the root and vLine.
        this.mboundView0.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Accepts the model and itemData ids and returns false for any other id, leaving state
        // unchanged.
        if (BR.model == variableId) {
            setModel((com.nordevel.salt.models.OrderStatusCardModel) variable);
        }
        else if (BR.itemData == variableId) {
            setItemData((com.nordevel.salt.models.DetailedTimelineModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.nordevel.salt.models.OrderStatusCardModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setItemData(@Nullable com.nordevel.salt.models.DetailedTimelineModel ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            // Bit 0x2 is the itemData change bit, tested through the 0x6 mask in executeBindings
            // together with the full-refresh bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemData);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.DetailedTimelineModel itemData = mItemData;
        java.lang.String lineColor = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null itemData leaves lineColor null, and that null is still passed to the adapter.
            if (itemData != null) {
                // read itemData.lineColor
                lineColor = itemData.getLineColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.nordevel.salt.adapter.MainBindingAdapterKt.setBackgroundColor(this.vLine, lineColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
