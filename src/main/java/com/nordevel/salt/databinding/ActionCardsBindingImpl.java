/*
 * Concrete binding for the action_cards layout that maps the root ConstraintLayout and five
 * ViewStubs, wraps each stub in a ViewStubProxy and registers itself as each proxy's containing
 * binding. It has no variables of its own. Its executeBindings clears the dirty flag and then runs
 * pending bindings on each stub whose layout has already been inflated and bound, so those child
 * card bindings refresh in the same pass as this one. The first rebind is requested at
 * construction through invalidateAll.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.nordevel.salt.R;

public class ActionCardsBindingImpl extends ActionCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not field order: wallet is 3, referral 4 and stacked 5.
        // The constructor reads them back the same way, so for example stubWithReferral wraps
        // bindings[4]. Slot 0 is the root, which gives an array of 6 entries.
        sViewsWithIds.put(R.id.stubWithImage, 1);
        sViewsWithIds.put(R.id.stubWithNoImage, 2);
        sViewsWithIds.put(R.id.stubWithWallet, 3);
        sViewsWithIds.put(R.id.stubWithReferral, 4);
        sViewsWithIds.put(R.id.stubWithStacked, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActionCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        // The root container is kept in a private field, and its mapping tag is cleared right
        // after so the tag no longer marks it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering this binding as the container lets each stub bind its inflated layout with
        // this binding's component. getBinding in executeBindings then returns that child binding
        // instead of null.
        stubWithImage.setContainingBinding(this);
        stubWithNoImage.setContainingBinding(this);
        stubWithReferral.setContainingBinding(this);
        stubWithStacked.setContainingBinding(this);
        stubWithWallet.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There is no variable to store, so any id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the stub bindings run, so a rebind requested while they
            // execute sets it again instead of being wiped.
            mDirtyFlags = 0;
        }
        // A stub that has not been inflated yet has no binding and is skipped. Inflated ones are
        // executed in the order image, no image, referral, stacked, wallet.
        if (stubWithImage.getBinding() != null) {
            executeBindingsOn(stubWithImage.getBinding());
        }
        if (stubWithNoImage.getBinding() != null) {
            executeBindingsOn(stubWithNoImage.getBinding());
        }
        if (stubWithReferral.getBinding() != null) {
            executeBindingsOn(stubWithReferral.getBinding());
        }
        if (stubWithStacked.getBinding() != null) {
            executeBindingsOn(stubWithStacked.getBinding());
        }
        if (stubWithWallet.getBinding() != null) {
            executeBindingsOn(stubWithWallet.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
