/*
 * Maps the card's views into a three-slot array: the root FrameLayout at 0, carouselLayout at 1
 * and tvDescription at 2. Pending work is tracked in one dirty-flag word guarded by this object's
 * monitor. The callback is stored without setting a flag or requesting a rebind, and
 * executeBindings only zeroes the flags, so binding never changes a view.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Binds a video card. The layout has no binding expressions: the callback is only stored and the adapter sets the text.
 */
public class ItemVideoCarouselBindingImpl extends ItemVideoCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor: slot 1 becomes
        // carouselLayout and slot 2 becomes tvDescription.
        sViewsWithIds.put(R.id.carouselLayout, 1);
        sViewsWithIds.put(R.id.tvDescription, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemVideoCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.nordevel.salt.views.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once its slot has been read. setRootTag then records this binding
        // on the root, so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag with no variable behind it, and drops any earlier
                // bits. requestRebind then schedules executeBindings.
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
        // Only the callback's BR id is accepted, and any other id returns false. Passing a value
        // of another type under that id makes the cast throw ClassCastException.
        if (BR.videoCarouselsCallback == variableId) {
            setVideoCarouselsCallback((com.nordevel.salt.callbacks.VideoCarouselCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoCarouselsCallback(@Nullable com.nordevel.salt.callbacks.VideoCarouselCallBack VideoCarouselsCallback) {
        this.mVideoCarouselsCallback = VideoCarouselsCallback;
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
    }
    /**
     * The all-ones start value is overwritten with 0x2 when the constructor calls invalidateAll.
     * hasPendingBindings therefore reports true until executeBindings zeroes the word.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCarouselsCallback
        flag 1 (0x2L): null
    flag mapping end*/
}
