/*
 * Concrete binding for the order tracker item, whose root view is the OrderStatusAtoms itself. The
 * model setter only stores the field; it does not mark dirty bits or request a rebind.
 * executeBindings clears the pending flags without writing to any view.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;

public class OrderTrackerItemBindingImpl extends OrderTrackerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public OrderTrackerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, because the root at index 0 is the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private OrderTrackerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.orderstatustimeline.OrderStatusAtoms) bindings[0]
            );
        // Because tmOrderStatus is also the root, its tag is cleared first and then replaced by
        // setRootTag.
        this.tmOrderStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2, so hasPendingBindings stays
                // true until the first executeBindings.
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
        if (BR.orderStatusCardModel == variableId) {
            setOrderStatusCardModel((com.nordevel.salt.models.OrderStatusCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderStatusCardModel(@Nullable com.nordevel.salt.models.OrderStatusCardModel OrderStatusCardModel) {
        // The model is kept for getOrderStatusCardModel, and nothing here schedules a view update.
        this.mOrderStatusCardModel = OrderStatusCardModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets every bit, which ends the pending state that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
