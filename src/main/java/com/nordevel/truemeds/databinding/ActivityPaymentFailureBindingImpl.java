/*
 * Fills the payment failure binding by mapping the layout's views into an array in one pass and
 * handing the slots to the base constructor. The layout has no variables or observable fields, so
 * the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only marks and clears
 * state and writes nothing to the views.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.truemeds.R;

public class ActivityPaymentFailureBindingImpl extends ActivityPaymentFailureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root,
        // which is why eleven slots are requested below for ten ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mobileSectionHeadersDefaultWithoutFill, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.centerLine, 3);
        sViewsWithIds.put(R.id.ivFailure, 4);
        sViewsWithIds.put(R.id.tvHeader, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.btnPlaceOrder, 7);
        sViewsWithIds.put(R.id.btnChangePaymentMode, 8);
        sViewsWithIds.put(R.id.tvHeaderInner2, 9);
        sViewsWithIds.put(R.id.tvDescInner, 10);
    }

    /**
     * A nonzero value means a rebind is pending; the constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers match the table above; for example, btnChangePaymentMode was put at 8, so
        // bindings[8] is cast to Button, and changing one index without the other binds the wrong
        // view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.buttons.Button) bindings[8]
            , (com.nordevel.salt.views.buttons.Button) bindings[7]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.nordevel.salt.views.MobileSectionHeaders) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[6]
            , (com.nordevel.salt.views.TextView) bindings[10]
            , (com.nordevel.salt.views.TextView) bindings[5]
            , (com.nordevel.salt.views.TextView) bindings[9]
            );
        // Clears the layout tag read during mapping; setRootTag then records this binding on the
        // root so that later bind calls on the same view can find it.
        this.main.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
