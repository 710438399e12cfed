/*
 * Concrete binding for the stub layout. It locates two ViewStub views by id, wraps each one in a
 * ViewStubProxy linked back to this binding, and on each pass forwards executeBindings to
 * whichever stubs have already been inflated. It holds no variables of its own, so its dirty flag
 * only records that a pass is owed.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public class ApplyCouponViewstubBindingImpl extends ApplyCouponViewstubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The stubs take slots 1 and 2; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.couponCta, 1);
        sViewsWithIds.put(R.id.couponCtaCards, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ApplyCouponViewstubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ApplyCouponViewstubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        // Linking lets each proxy give this binding as the parent of the binding created when its
        // stub inflates.
        this.couponCta.setContainingBinding(this);
        this.couponCtaCards.setContainingBinding(this);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means "refresh"; this class defines no other bits.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared without being read, since this binding has nothing of its own to
        // compute.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A stub that is not inflated has no binding and is skipped; once inflated, its pending
        // bindings run in the same pass as this one.
        if (couponCta.getBinding() != null) {
            executeBindingsOn(couponCta.getBinding());
        }
        if (couponCtaCards.getBinding() != null) {
            executeBindingsOn(couponCtaCards.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
