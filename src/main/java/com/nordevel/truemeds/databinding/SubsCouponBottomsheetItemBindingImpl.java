/*
 * Shows one SubsCouponBSModel in the coupon bottom-sheet row: its title and description go to two
 * TextViews and its iconId goes to setSubsCouponBottomSheetIcon. setItem ORs bit 0x1 into
 * mDirtyFlags and requests a rebind, and invalidateAll sets bit 0x2. executeBindings consumes
 * either bit under the lock and rewrites all three views together.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.home.SubsCouponBSModel;

public class SubsCouponBottomsheetItemBindingImpl extends SubsCouponBottomsheetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * vwDot1 and vwDot2 have no bound expression, so they are found by id and placed in slots 4
     * and 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vwDot1, 4);
        sViewsWithIds.put(R.id.vwDot2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills six slots: slot 0 holds the root ConstraintLayout and slots 1 to 3 hold
     * the icon and the two texts.
     */
    public SubsCouponBottomsheetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubsCouponBottomsheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.truemeds.data.utils.VerticalDottedLineView) bindings[4]
            , (com.nordevel.truemeds.data.utils.VerticalDottedLineView) bindings[5]
            );
        // Clears the tags mapBindings used to find the expression-bound views; the two dotted
        // lines, found by id, are not touched.
        this.ivSubsCoupon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubsCouponDesc.setTag(null);
        this.tvSubsCouponTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill the views even if setItem is never called.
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
        // Only BR.item is accepted. Other ids return false, and a value that is not a
        // SubsCouponBSModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.data.model.home.SubsCouponBSModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SubsCouponBSModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setItem that arrives during the
        // update triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.data.model.home.SubsCouponBSModel item = mItem;

        java.lang.String ItemTitle = null;
        int ItemIconId = 0;
        java.lang.String ItemDescription = null;

        // 0x3 matches either the item bit or the full-refresh bit. A null item gives a null title,
        // a null description and an icon id of 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item.title
                    ItemTitle = item != null ? item.getTitle() : null;
                    // read item.description
                    ItemDescription = item != null ? item.getDescription() : null;
                    // read item.iconId
                    ItemIconId = item != null ? item.getIconId() : 0;
        }
        // The null texts go to TextViewBindingAdapter.setText as they are, and an iconId of 0 goes
        // to setSubsCouponBottomSheetIcon.
        if ((dirtyFlags & 0x3L) != 0) {

            com.nordevel.truemeds.presentation.bindingadapter.HomeBindingAdapterKt.setSubsCouponBottomSheetIcon(this.ivSubsCoupon, ItemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubsCouponDesc, ItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubsCouponTitle, ItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
