/*
 * Concrete binding for the view-more/less layout. A static table maps four child view ids to
 * slots, and mapBindings fills a five-slot array with the root in slot 0. The constructor hands
 * slots 1 to 4 to the base class as typed views. No view expression reads itemCounts, so
 * executeBindings only clears the dirty flags that invalidateAll sets.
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

import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.salt.views.cards.Divider;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class ViewMoreLessTypeBindingImpl extends ViewMoreLessTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array, and slot 0 is the root, so mapBindings
        // is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clViewMore, 1);
        sViewsWithIds.put(R.id.btnViewMore, 2);
        sViewsWithIds.put(R.id.ivViewMore, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewMoreLessTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMoreLessTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ButtonLite) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (Divider) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a pending full rebind, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemCounts is handled. Any other id returns false, which tells the caller this
        // layout lacks that variable.
        if (BR.itemCounts == variableId) {
            setItemCounts((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemCounts(@Nullable Integer ItemCounts) {
        // No dirty flag is set and no rebind is requested, so a new count changes no view on its
        // own.
        this.mItemCounts = ItemCounts;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
