/*
 * Shows one step of a referral stage: a label, a value, a status icon and a label color, all taken
 * from a ReferralStageItem. setItemData sets bit 0x1 and invalidateAll sets bit 0x2, and either
 * one makes executeBindings reread the item and refresh all four bound properties. The item is not
 * observed for changes, so the caller must set it again for new values to appear.
 */
package com.nordevel.salt.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class ReferralStageItemBindingImpl extends ReferralStageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // vLine has an id but no binding expression, so mapBindings looks it up by id into slot 4.
        sViewsWithIds.put(R.id.vLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ReferralStageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 5-slot array (slots 0 to 4) from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReferralStageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.ivStatusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvOrderStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings treats the
            // same as a new item.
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
        // Returns false for every id except itemData, so the caller can tell that the variable
        // does not belong to this layout.
        if (BR.itemData == variableId) {
            setItemData((com.nordevel.salt.models.ReferralStageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.nordevel.salt.models.ReferralStageItem ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The flags are snapshotted and cleared together, so a setItemData call during binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataLabel = null;
        Drawable ivStatusIconAndroidDrawableIvStatusIconDrawableMasterCheckpointsDrawableDrawable = null;
        boolean itemDataCompleted = false;
        int tvOrderStatusAndroidColorColorContentMainPrimary = 0;
        com.nordevel.salt.models.ReferralStageItem itemData = mItemData;
        java.lang.String itemDataValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves label and value null and completed false, which gives the
                // default checkpoint icon and the tertiary text color.
                if (itemData != null) {
                    // read itemData.label
                    itemDataLabel = itemData.getLabel();
                    // read itemData.value
                    itemDataValue = itemData.getValue();
                    // read itemData.completed
                    itemDataCompleted = itemData.isCompleted();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataCompleted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read AppCompatResources.getDrawable(ivStatusIcon.getContext(), itemDataCompleted ? R.drawable.master_checkpoints : R.drawable.master_checkpoints_default)
                ivStatusIconAndroidDrawableIvStatusIconDrawableMasterCheckpointsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivStatusIcon.getContext(), itemDataCompleted ? R.drawable.master_checkpoints : R.drawable.master_checkpoints_default);
                // read getColorFromResource(tvOrderStatus, itemDataCompleted ? R.color.tm_semantic_color_content_main_primary : R.color.tm_semantic_color_content_main_tertiary)
                tvOrderStatusAndroidColorColorContentMainPrimary = getColorFromResource(tvOrderStatus, itemDataCompleted ? R.color.tm_semantic_color_content_main_primary : R.color.tm_semantic_color_content_main_tertiary);
        }
        // The value goes to tvDateTime and the label goes to tvOrderStatus. For example, completed
        // true sets the master_checkpoints background and the primary color, and false sets
        // master_checkpoints_default and the tertiary color.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStatusIcon, ivStatusIconAndroidDrawableIvStatusIconDrawableMasterCheckpointsDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateTime, itemDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, itemDataLabel);
            this.tvOrderStatus.setTextColor(tvOrderStatusAndroidColorColorContentMainPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
