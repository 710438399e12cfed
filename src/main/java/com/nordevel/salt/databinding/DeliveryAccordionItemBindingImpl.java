/*
 * Binds a HistoryAccordionItem to a timeline row. The icon URL goes to the image view, the title
 * and subtitle go to the two text views, and the line color becomes the divider view's background.
 * setItemData sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind.
 * executeBindings then swaps out the mask under the lock and applies all four values at once
 * through the project's image and color adapters and the standard text adapter.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

public class DeliveryAccordionItemBindingImpl extends DeliveryAccordionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views, root included, are reached by their index in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryAccordionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: root at 0, icon at 1, status text at 2, date-time text at 3 and line
        // view at 4. The private constructor casts by exactly these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryAccordionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, so slot 3 goes to tvOrderDateTime
        // before slot 2 goes to tvOrderStatus.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.ivStatusIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderDateTime.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. executeBindings tests the mask 0x3, so this bit
                // alone rebinds all four views.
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
        // Only BR.itemData is accepted; any other id returns false. A non-null value of another
        // type fails the cast.
        if (BR.itemData == variableId) {
            setItemData((com.nordevel.salt.models.HistoryAccordionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.nordevel.salt.models.HistoryAccordionItem ItemData) {
        // The field is written before bit 0x1 is set, so the rebind that follows reads the new
        // item.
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
            // The mask is copied and cleared under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataLineColor = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataIconUrl = null;
        com.nordevel.salt.models.HistoryAccordionItem itemData = mItemData;
        java.lang.String itemDataSubTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, and those nulls are passed on
                // unchanged to the image, text and color adapters.
                if (itemData != null) {
                    // read itemData.lineColor
                    itemDataLineColor = itemData.getLineColor();
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                    // read itemData.iconUrl
                    itemDataIconUrl = itemData.getIconUrl();
                    // read itemData.subTitle
                    itemDataSubTitle = itemData.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two MainBindingAdapterKt calls turn the string URL and the string color into
            // view state. Each view receives its value on every pass in which bit 0x1 or 0x2 was
            // set.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setImageUrl(this.ivStatusIcon, itemDataIconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDateTime, itemDataSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, itemDataTitle);
            com.nordevel.salt.adapter.MainBindingAdapterKt.setBackgroundColor(this.vLine, itemDataLineColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
