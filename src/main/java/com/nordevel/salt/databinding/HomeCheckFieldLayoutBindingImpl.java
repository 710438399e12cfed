/*
 * Maps the views of home_check_field_layout into the binding fields and keeps the dirty-flag
 * bookkeeping that ViewDataBinding expects, but binds no data. invalidateAll sets the single flag
 * and requests a rebind. hasPendingBindings reports true until executeBindings clears the flags.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

public class HomeCheckFieldLayoutBindingImpl extends HomeCheckFieldLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each child is found by id in slots 1 to 3; slot 0 is the root, giving the 4-entry array
        // built in the constructor.
        sViewsWithIds.put(R.id.tvLabelLeft, 1);
        sViewsWithIds.put(R.id.checkField, 2);
        sViewsWithIds.put(R.id.tvLabelRight, 3);
    }

    public HomeCheckFieldLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeCheckFieldLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[3]
            );
        // The root's layout tag was used by mapBindings to find it and is cleared once mapping is
        // done.
        this.llCheckField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below; setting it keeps hasPendingBindings
                // true until executeBindings resets it.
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
        // No observable fields are registered, so a field change can never mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock is what ends the pending state; there are no view values to
            // write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
