/*
 * Connects the views of tooltip_default_layout_with_margin to the parent binding's fields and
 * tracks whether a rebind is pending. The constructor maps the view tree into an array, hands the
 * views up, tags the root with this binding and marks it dirty. invalidateAll, hasPendingBindings
 * and executeBindings then share mDirtyFlags under the object's lock.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public class TooltipDefaultLayoutWithMarginBindingImpl extends TooltipDefaultLayoutWithMarginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 holds
        // the root, so five ids need an array of 6. For example, R.id.clMain lands in bindings[2],
        // which the constructor casts to LinearLayoutCompat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconTop, 1);
        sViewsWithIds.put(R.id.clMain, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvBody, 4);
        sViewsWithIds.put(R.id.iconBottom, 5);
    }

    /**
     * Starting at -1 sets every bit, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;

    public TooltipDefaultLayoutWithMarginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TooltipDefaultLayoutWithMarginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        // The root's layout tag is cleared once the views are mapped. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.llRoot.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No data expressions are applied, so clearing the flags is the whole update, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

}
