/*
 * Binds one uploaded prescription row: it loads the prescription image with Glide and turns taps
 * on the card and on the delete frame into events on the view model. Each setter sets a dirty bit
 * (0x1 item, 0x2 view model) and requests a rebind, and invalidateAll sets 0x4 for a full bind.
 * executeBindings takes the flags and clears them under the lock, then redoes only the parts those
 * bits cover. Click listeners are attached only on a full bind, and the two generated
 * OnClickListener wrappers report back to _internalCallbackOnClick with source id 1 or 2.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;

public class UploadedRxItemBindingImpl extends UploadedRxItemBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The remove icon is found by its id and goes into slot 4 of the bindings array, which the
        // constructor passes as the last view to the superclass.
        sViewsWithIds.put(R.id.ivRemovePrescription, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback271;
    @Nullable
    public final android.view.View.OnClickListener mCallback272;

    public UploadedRxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, indices 0 to 4, that the private constructor casts
        // into the named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private UploadedRxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags are cleared once the views are held in fields.
        this.cardview.setTag(null);
        this.frameLayoutDeleteImage.setTag(null);
        this.ivPrescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback272 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 2);
        mCallback271 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // This sets 0x4, so the first executeBindings attaches both listeners and runs the image
        // step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, because 0x4 alone passes both checks in
                // executeBindings (0x4 & 0x7 and 0x4 & 0x4).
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
        // It returns false for a variable id this layout does not declare, so the caller can tell
        // the value was not taken.
        if (BR.item == variableId) {
            setItem((com.nordevel.truemeds.mvvm.data.PrescriptionDataModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.nordevel.truemeds.mvvm.data.PrescriptionDataModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 only reruns the image step, since the listener step needs 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 also reruns the image step, because the load takes its context from the view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so changes inside item
        // or viewmodel never cause a rebind by themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a setter that runs during the
        // bind raises a new bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordevel.truemeds.mvvm.data.PrescriptionDataModel item = mItem;
        java.lang.String itemImageUrl = null;
        com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel viewmodel = mViewmodel;

        // 0x7 means any of item, view model or full bind; the URL is read only then, and it stays
        // null when item is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardview.setOnClickListener(mCallback271);
            this.frameLayoutDeleteImage.setOnClickListener(mCallback272);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null URL cancels any pending load and clears the image already in the view.
            if (this.ivPrescription != null && itemImageUrl == null) {
                Glide.with(this.ivPrescription).clear(this.ivPrescription);
                this.ivPrescription.setImageDrawable(null);
            }
            if (this.ivPrescription != null && itemImageUrl != null) {
                try {
                    // The load uses the view model's application context. If viewmodel is still
                    // null this throws, the catch leaves the view unchanged, and the image loads
                    // once setViewmodel triggers another pass.
                    Glide.with(viewmodel.getApplication().getApplicationContext()).asDrawable().load(itemImageUrl).into(this.ivPrescription);
                } catch (Exception e) {
                    // image loading failures are ignored
                }
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.nordevel.truemeds.mvvm.data.PrescriptionDataModel item = mItem;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel viewmodel = mViewmodel;
        viewmodelJavaLangObjectNull = (viewmodel) != (null);



        // Both branches post an Event wrapping the current item, which may be null, and do nothing
        // while the view model is null. Source 1 goes to the image preview event and source 2 to
        // the confirmation dialog event.
        if (sourceId == 1) {
            // callback bound viewmodel != null
            if (viewmodelJavaLangObjectNull) {
                // callback bound item && viewmodel
                viewmodel.eventShowImagePreview.postValue(new com.nordevel.truemeds.mvvm.events.Event(item));
            }
        }
        else if (sourceId == 2) {
            // callback bound viewmodel != null
            if (viewmodelJavaLangObjectNull) {
                // callback bound item && viewmodel
                viewmodel.eventImageConfirmationDialog.postValue(new com.nordevel.truemeds.mvvm.events.Event(item));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
