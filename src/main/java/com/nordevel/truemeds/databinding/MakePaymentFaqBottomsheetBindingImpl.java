/*
 * Connects the inflated FAQ bottom sheet layout to its binding: a ConstraintLayout root holding a
 * drag handle, a header with a label and close icon, and a RecyclerView. mapBindings fills a
 * six-slot array, and the constructor passes five of those views to the superclass, then marks the
 * binding dirty and requests a rebind. With no variables or observed fields, executeBindings only
 * resets the dirty flags.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.R;

public class MakePaymentFaqBottomsheetBindingImpl extends MakePaymentFaqBottomsheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 5 in the order below. Slot 0 is the root, giving the 6 slots
        // asked of mapBindings.
        sViewsWithIds.put(R.id.viewDragHandle, 1);
        sViewsWithIds.put(R.id.makePaymentTopHeader, 2);
        sViewsWithIds.put(R.id.tmMakePaymentLabel, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.makePaymentInfoRecyclerView, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MakePaymentFaqBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MakePaymentFaqBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so slots are read as 4, 5, 2,
        // 3, 1 rather than in sequence. Changing either list without the other mismatches the
        // casts.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (Divider) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. 0x1 is the only bit this class ever
                // sets.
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
        // The layout declares no variables, yet this returns true for every id and stores nothing.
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
            // Resetting to zero is the whole pass, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
