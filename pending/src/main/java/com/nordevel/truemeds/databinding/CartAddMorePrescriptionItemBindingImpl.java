/*
 * Binds a cart row to a CartViewModel so that a tap on one inner view reaches the view model. The
 * constructor collects the views through mapBindings, registers itself on the root view and
 * schedules a first bind, in which executeBindings attaches the click listener. The tap handler
 * reads mViewmodel only when a tap happens, so the view model may be set before or after that
 * bind.
 */
package com.nordevel.truemeds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.android.tools.r8.a;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.mvvm.viewmodel.CartViewModel;

public class CartAddMorePrescriptionItemBindingImpl extends CartAddMorePrescriptionItemBinding implements OnClickListener.Listener {

    /**
     * Maps layout view IDs to slots 2 to 5 of the array that mapBindings fills; slot 0 is the root
     * and slot 1 the clickable view, neither of which is listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clAddMorePrescription, 2);
        sViewsWithIds.put(R.id.constraintLayout9, 3);
        sViewsWithIds.put(R.id.imageView131, 4);
        sViewsWithIds.put(R.id.textviewAddMoreAddress, 5);
    }
    /**
     * Bit 0x2 marks a new view model and 0x4 a full rebind; the starting value with every bit set
     * is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback99;

    public CartAddMorePrescriptionItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CartAddMorePrescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback99 = new OnClickListener(this, 1);
        // Must come after mCallback99 is built, because the bind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x2 is dropped; executeBindings acts on
                // 0x4 alone.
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
    public void setViewmodel(CartViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Only records the change: executeBindings ignores 0x2 because the view model is read
            // at tap time, not when views are bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the same lock keeps a setter call made during
            // the bind from being lost; it marks a fresh pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.view.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // viewmodel
        com.nordevel.truemeds.mvvm.viewmodel.CartViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodel = false;



        androidxDatabindingViewDataBindingSafeUnboxViewmodel = (viewmodel) != (null);
        // With no view model set, the tap is ignored.
        if (androidxDatabindingViewDataBindingSafeUnboxViewmodel) {
            // shrinker-outlined helper, given an empty string and openUploadRxPage
            a.Y("", viewmodel.openUploadRxPage);
        }
    }
}
