/*
 * Binds a timeline row to a DetailedTimelineModel. setItemData, or setVariable with BR.itemData,
 * stores the model, sets bit 0x1, notifies observers and schedules a rebind. executeBindings then
 * writes the model's title into tvOrderStatus and its subtitle into tvOrderDateTime. The status
 * icon and line are only exposed for callers to change.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Binds detailed_timeline_item: the row shows the timeline entry's title as its status and its subtitle as the date and time.
 */
public class DetailedTimelineItemBindingImpl extends DetailedTimelineItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout and slots 1 to 4 the icon, date text, status text
        // and line, so 5 slots are mapped.
        sViewsWithIds.put(R.id.ivStatusIcon, 1);
        sViewsWithIds.put(R.id.tvOrderDateTime, 2);
        sViewsWithIds.put(R.id.tvOrderStatus, 3);
        sViewsWithIds.put(R.id.vLine, 4);
    }

    public DetailedTimelineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the root's view tree using sViewsWithIds, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailedTimelineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, distinct from 0x1 for itemData, so the first
                // rebind runs even with no item set.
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
        // Only BR.itemData is accepted; any other id returns false.
        if (BR.itemData == variableId) {
            setItemData((com.nordevel.salt.models.DetailedTimelineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.nordevel.salt.models.DetailedTimelineModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // OR-ing keeps a pending full-invalidation bit set by the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        // The rebind is only scheduled; the texts change when executeBindings runs, not inside
        // this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItemData made during binding sets its
            // bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.DetailedTimelineModel itemData = mItemData;
        // Either bit triggers the update: after only setItemData the flags are 0x1, and 0x1 & 0x3
        // = 1, so both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // Starting at null means a null itemData clears both texts rather than leaving an
            // earlier row's values.
            java.lang.String itemDataTitle = null;
            java.lang.String itemDataSubTitle = null;
            if (itemData != null) {
                itemDataTitle = itemData.getTitle();
                itemDataSubTitle = itemData.getSubTitle();
            }
            // Title goes to the status view and subtitle to the date and time view, the reverse of
            // their slot order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDateTime, itemDataSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
