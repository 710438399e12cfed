/*
 * Concrete binding for item_coupon_apply. It locates the root ConstraintLayout, tvDiscountDetail1
 * and tvBullet, and writes the summary line into tvDiscountDetail1 whenever executeBindings finds
 * the summary bit 0x2 or the full-refresh bit 0x4 set. setSummaryLine sets its bit under the lock,
 * notifies listeners and requests a rebind; setCouponCallback only stores the value.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class ItemCouponApplyBindingImpl extends ItemCouponApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvBullet has no binding expression, so it is found by id and placed in slot 2 of the
        // array mapBindings fills.
        sViewsWithIds.put(R.id.tvBullet, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCouponApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is tvDiscountDetail1 found by its binding tag, and
        // 2 is tvBullet found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCouponApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and tvDiscountDetail1; tvBullet, found
        // by id, is left as it is.
        this.mboundView0.setTag(null);
        this.tvDiscountDetail1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.couponCallback == variableId) {
            setCouponCallback((com.nordevel.salt.callbacks.CouponCallback) variable);
        }
        else if (BR.summaryLine == variableId) {
            setSummaryLine((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponCallback(@Nullable com.nordevel.salt.callbacks.CouponCallback CouponCallback) {
        this.mCouponCallback = CouponCallback;
    }
    public void setSummaryLine(@Nullable java.lang.String SummaryLine) {
        this.mSummaryLine = SummaryLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summaryLine);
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
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryLine = mSummaryLine;

        // An invalidateAll snapshot of 0x4 gives 0x4 & 0x6 = 4, so the text is written even while
        // summaryLine is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountDetail1, summaryLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): summaryLine
        flag 2 (0x4L): null
    flag mapping end*/
}
