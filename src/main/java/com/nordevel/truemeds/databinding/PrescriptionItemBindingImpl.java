/*
 * Binds one prescription image row. Setting imageUrl or the viewmodel records a bit in mDirtyFlags
 * under the object's lock and schedules a rebind. executeBindings then applies only the work those
 * bits select: it loads the URL with Glide and, on a full invalidation, attaches the click
 * listener. A tap reaches _internalCallbackOnClick, which reads the viewmodel at click time,
 * copies the URL into it and posts an event.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.events.Event;

public class PrescriptionItemBindingImpl extends PrescriptionItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression are found by id; the card goes to slot 2 of the
        // three-slot bindings array, after the root at 0 and the image at 1.
        sViewsWithIds.put(R.id.cardview, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback365;

    public PrescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PrescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // These tags only served the lookup in mapBindings, so they are cleared once the fields
        // hold the views.
        this.ivPrescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback365 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than adds, the one bit 0x4. The image test in executeBindings uses
                // mask 0x5, so this bit alone makes a pass both load the image and attach
                // mCallback365.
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
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, so a new viewmodel schedules a pass that
            // changes no view; the value is read only when the image is tapped.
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
        // Copying and clearing under the lock means a setter called during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        // Example: after setImageUrl alone the flags are 0x1. 0x1 & 0x5 is nonzero, so Glide loads
        // the URL, while 0x1 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageView ivPrescription = this.ivPrescription;
            if (ivPrescription != null) {
                Glide.with(ivPrescription.getContext()).asDrawable().load(imageUrl).into(ivPrescription);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivPrescription.setOnClickListener(mCallback365);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // imageUrl
        java.lang.String imageUrl = mImageUrl;
        // viewmodel
        com.nordevel.truemeds.mvvm.viewmodel.OrderStatusViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A tap with no viewmodel bound does nothing; sourceId is not checked because mCallback365
        // is the only callback created.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.selectedImage = imageUrl;
            viewmodel.eventShowImage.postValue(new Event<>(new Object()));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
