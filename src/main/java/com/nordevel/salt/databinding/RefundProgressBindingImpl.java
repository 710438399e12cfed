/*
 * Feeds a refund progress model and a callback into one RecyclerView through a binding adapter.
 * Setting the model sets bit 0x1, setting the callback sets bit 0x2, and invalidateAll sets 0x4.
 * Any of these bits makes executeBindings pass the current pair to setRefundProgressSteps, so both
 * values reach the list together.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;

public class RefundProgressBindingImpl extends RefundProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RefundProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefundProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 is the root layout and is kept here because the base type exposes only the
        // RecyclerView.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProgressSteps.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls inside the 0x7 mask, so a full refresh re-runs the adapter call.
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
        // Returns false for ids other than refundProgress and refundCallback.
        if (BR.refundProgress == variableId) {
            setRefundProgress((com.nordevel.salt.models.RefundProgressModel) variable);
        }
        else if (BR.refundCallback == variableId) {
            setRefundCallback((com.nordevel.salt.callbacks.RefundProgressCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundProgress(@Nullable com.nordevel.salt.models.RefundProgressModel RefundProgress) {
        this.mRefundProgress = RefundProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refundProgress);
        super.requestRebind();
    }
    @Override
    public void setRefundCallback(@Nullable com.nordevel.salt.callbacks.RefundProgressCallback RefundCallback) {
        this.mRefundCallback = RefundCallback;
        synchronized(this) {
            // Unlike a callback that is read when a click happens, this callback goes into the
            // adapter, so bit 0x2 must also trigger a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refundCallback);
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
            // Clearing the flags inside the lock keeps a setter that runs during binding from
            // being lost.
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.RefundProgressModel refundProgress = mRefundProgress;
        com.nordevel.salt.callbacks.RefundProgressCallback refundCallback = mRefundCallback;

        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after only setRefundCallback the flags are 0x2, 0x2 & 0x7 is nonzero,
            // and the adapter receives the stored model together with the new callback. Either
            // argument may be null.
            com.nordevel.salt.adapter.MainBindingAdapterKt.setRefundProgressSteps(this.rvProgressSteps, refundProgress, refundCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
