/*
 * Concrete binding for organism_refund_tracker that keeps a RefundTrackerModel but binds nothing
 * from it. setRefundTracker only stores the value, and executeBindings just clears the dirty
 * flags, so this class never writes to the RefundProgress view. The constructor takes the root
 * ScrollView from slot 0 and refundProgress from slot 1. It then clears the slot-0 tag, sets the
 * root tag and schedules one binding pass.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

public class OrganismRefundTrackerBindingImpl extends OrganismRefundTrackerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only refundProgress is found by id. Slot 0 is the root ScrollView read in the
        // constructor, which is why mapBindings gets two slots.
        sViewsWithIds.put(R.id.refundProgress, 1);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public OrganismRefundTrackerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrganismRefundTrackerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.molecules.RefundProgress) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all and keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Returns false for any other id. For this id, a value that is not a RefundTrackerModel
        // fails at the cast.
        if (BR.refundTracker == variableId) {
            setRefundTracker((com.nordevel.salt.models.RefundTrackerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundTracker(@Nullable com.nordevel.salt.models.RefundTrackerModel RefundTracker) {
        // Sets no dirty bit and requests no rebind, so a new model does not by itself lead to a
        // binding pass.
        this.mRefundTracker = RefundTracker;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the pass's only effect: it makes hasPendingBindings false
            // without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundTracker
    flag mapping end*/
}
