/*
 * Binds the cancel-order layout. The constructor looks up the root and the views listed in
 * sViewsWithIds and hands five of them to the ActivityCancelOrderBinding base. Setting viewModel
 * raises no dirty bit and requests no rebind, so the only bit ever set is the 0x2 from
 * invalidateAll, which executeBindings clears.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

/**
 * Concrete binding of activity_cancel_order, as the data binding generator writes one for a layout whose views carry
 * ids but no expressions: it maps the views; its viewModel variable binds nothing.
 */
public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding {

    /**
     * Slot of each view in the bindings array; slot 0 is the root LinearLayout, and slots 1 to 5
     * are passed to the base class in this same order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.mobileSectionHeadersDefaultWithoutFill, 2);
        sViewsWithIds.put(R.id.rvCancelOrder, 3);
        sViewsWithIds.put(R.id.shimmerViewContainer, 4);
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.nav_host_fragment, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping below labels null, so a fresh or invalidated binding
                // counts as pending until executeBindings runs.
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
        // Only viewModel is accepted; any other id returns false so the caller knows it was not
        // set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.nordevel.truemeds.presentation.viewmodel.CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordevel.truemeds.presentation.viewmodel.CancelOrderViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or requesting a rebind, since no
        // expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // nothing is bound
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
