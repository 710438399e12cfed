/*
 * A concrete binding that maps the root LinearLayout and the four views with ids into an array
 * through mapBindings. It hands them to the superclass in slot order and then stores itself on the
 * root. Nothing is bound, so executeBindings only clears the dirty flag, setVariable reports every
 * id as set while storing nothing, and field changes never ask for a rebind.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables: ActionCard sets the texts, image and listeners of this stub's views itself.
 */
public class ActionCardReferralcodeBindingImpl extends ActionCardReferralcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // slots 1 to 4 match the order of the superclass constructor's view arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordevel.salt.R.id.tmReferralTitle, 1);
        sViewsWithIds.put(com.nordevel.salt.R.id.tmRefferalButton, 2);
        sViewsWithIds.put(com.nordevel.salt.R.id.tmRefferalDesrp, 3);
        sViewsWithIds.put(com.nordevel.salt.R.id.tmRefferalImage, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionCardReferralcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionCardReferralcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (com.nordevel.salt.views.buttons.Button) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag used to find this binding. setRootTag
        // then stores this binding on the root for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules one pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as the mapping below shows, so 0x1 marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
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
        // No observable fields are registered (the count is 0), so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so running the bindings only resets the flag. It does
            // so under the same lock that invalidateAll uses to write it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
