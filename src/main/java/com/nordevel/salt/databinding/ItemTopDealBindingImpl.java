/*
 * Holds the views of a top-deal item along with a position and a TopDealCallback. setPosition and
 * setCallback set no dirty bit, send no property notification and request no rebind.
 * executeBindings only zeroes mDirtyFlags, so after the first pass hasPendingBindings returns
 * false and stays false. The inner views are located by id and handed to the base class
 * constructor.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Binds a top-deal item. The layout has no binding expressions: position and callback are only
 * stored, and the adapter sets the image and the highlight itself.
 */
public class ItemTopDealBindingImpl extends ItemTopDealBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // root, ivBackground and ivDealItem are found by id and placed in slots 1 to 3. Slot 0 is
        // the outer FrameLayout.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.ivBackground, 2);
        sViewsWithIds.put(R.id.ivDealItem, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTopDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTopDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (background image, deal image, then
        // root layout), so slots 2, 3 and 1 are passed in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The outer FrameLayout is kept only as a private field. Its tag is cleared after
        // mapBindings has located it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.position == variableId) {
            // Position arrives boxed as an Integer, so a null variable is stored as null instead
            // of being unboxed.
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.nordevel.salt.callbacks.TopDealCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No bit is set and no rebind is requested, so a new position does not schedule another
        // pass.
        this.mPosition = Position;
    }
    @Override
    public void setCallback(@Nullable com.nordevel.salt.callbacks.TopDealCallback Callback) {
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock. This is all that the pass started by the constructor's
        // invalidateAll does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): callback
        flag 2 (0x3L): null
    flag mapping end*/
}
