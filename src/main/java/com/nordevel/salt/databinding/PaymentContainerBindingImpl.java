/*
 * Holds the payment model and callback and forwards them into the child bindings of the two view
 * stubs, writing no views of its own. Dirty bits are 0x1 for the model, 0x2 for the callback and
 * 0x4 for invalidate-all. executeBindings forwards each changed value only to stubs that are
 * already inflated, then runs the pending bindings of any child binding. Values reach a stub's
 * layout only during a pass that runs after that stub has inflated.
 */
package com.nordevel.salt.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class PaymentContainerBindingImpl extends PaymentContainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The stubs take slots 1 and 2 and the root takes slot 0, so mapBindings is asked for
        // three slots.
        sViewsWithIds.put(R.id.vsPaymentContainerMode, 1);
        sViewsWithIds.put(R.id.vsPaymentContainerPlaceOrder, 2);
    }

    public PaymentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            );
        this.clMain.setTag(null);
        // Links each proxy to this binding, which the proxy uses when its stub inflates.
        this.vsPaymentContainerMode.setContainingBinding(this);
        this.vsPaymentContainerPlaceOrder.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 appears in both masks tested in executeBindings (0x6 and 0x5), so
                // invalidating forwards both variables.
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
        // Only the model and callback ids are accepted; any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (BR.paymentDetailsData == variableId) {
            setPaymentDetailsData((com.nordevel.salt.models.PaymentContainerModel) variable);
        }
        else if (BR.tmPaymentContainerCallback == variableId) {
            setTmPaymentContainerCallback((com.nordevel.salt.callbacks.PaymentContainerCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentDetailsData(@Nullable com.nordevel.salt.models.PaymentContainerModel PaymentDetailsData) {
        this.mPaymentDetailsData = PaymentDetailsData;
        synchronized(this) {
            // Bit 0x1 selects the model branch (mask 0x5) in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentDetailsData);
        super.requestRebind();
    }
    @Override
    public void setTmPaymentContainerCallback(@Nullable com.nordevel.salt.callbacks.PaymentContainerCallback TmPaymentContainerCallback) {
        this.mTmPaymentContainerCallback = TmPaymentContainerCallback;
        synchronized(this) {
            // Bit 0x2 selects the callback branch (mask 0x6) in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tmPaymentContainerCallback);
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
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.PaymentContainerModel paymentDetailsData = mPaymentDetailsData;
        com.nordevel.salt.callbacks.PaymentContainerCallback tmPaymentContainerCallback = mTmPaymentContainerCallback;

        // Example: after only setTmPaymentContainerCallback, the flags are 0x2, which matches 0x6
        // but not 0x5, so only the callback is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
                // A stub that has not inflated yet is skipped in this pass.
                if (this.vsPaymentContainerMode.isInflated()) {
                    this.vsPaymentContainerMode.getBinding().setVariable(BR.tmPaymentContainerCallback, tmPaymentContainerCallback);
                }
                if (this.vsPaymentContainerPlaceOrder.isInflated()) {
                    this.vsPaymentContainerPlaceOrder.getBinding().setVariable(BR.tmPaymentContainerCallback, tmPaymentContainerCallback);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (this.vsPaymentContainerMode.isInflated()) {
                    this.vsPaymentContainerMode.getBinding().setVariable(BR.paymentDetailsData, paymentDetailsData);
                }
                if (this.vsPaymentContainerPlaceOrder.isInflated()) {
                    this.vsPaymentContainerPlaceOrder.getBinding().setVariable(BR.paymentDetailsData, paymentDetailsData);
                }
        }
        // Child bindings are run on every pass, whatever the dirty bits, so their pending work
        // finishes within this pass.
        if (vsPaymentContainerMode.getBinding() != null) {
            executeBindingsOn(vsPaymentContainerMode.getBinding());
        }
        if (vsPaymentContainerPlaceOrder.getBinding() != null) {
            executeBindingsOn(vsPaymentContainerPlaceOrder.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): paymentDetailsData
        flag 1 (0x2L): tmPaymentContainerCallback
    flag mapping end*/
}
