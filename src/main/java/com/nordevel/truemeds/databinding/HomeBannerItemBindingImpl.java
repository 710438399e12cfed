/*
 * Binds one home banner row: it shows the item's image through HomeBindingAdapters.setImageUrl and
 * posts a banner-clicked event to the view model when the row is tapped. setItem and setViewmodel
 * store their value, OR a bit into mDirtyFlags (0x1 item, 0x2 viewmodel) and request a rebind.
 * executeBindings later takes and clears those bits under the lock and applies only the view
 * updates they cover. Bit 0x4, set by invalidateAll, marks a full bind, which also attaches the
 * click listener. Taps come back through OnClickListener with source id 1.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.mvvm.bindingadapters.HomeBindingAdapters;
import com.nordevel.truemeds.generated.callback.OnClickListener;
import com.nordevel.truemeds.model.banners.BannersItem;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public class HomeBannerItemBindingImpl extends HomeBannerItemBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback269;

    public HomeBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root at index 0 and the image at index 1;
        // no includes or id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private HomeBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        // Clears the layout tag used to find this view, now that the view is held in a field.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets the data binding library recover it from the view,
        // for example when a recycled row is rebound.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback269 = new OnClickListener(this, 1);
        // Schedules the first bind, so the click listener and image are applied before the row is
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies every mask in
                // executeBindings.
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
        // Unknown ids leave the result false, so the caller can tell that the variable does not
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((BannersItem) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BannersItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only marks the item dirty; the image is reloaded on the next executeBindings pass,
            // not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
            // Reading and clearing under the same lock as the setters means a setter that runs
            // during the bind re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        BannersItem item = mItem;
        HomeViewModel viewmodel = mViewmodel;

        // Mask 0x7 covers item, viewmodel and full bind. For example, a viewmodel-only change
        // (0x2) still reloads the image, because the adapter receives the viewmodel as well.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null item leaves itemImage null, and that null is still passed to the adapter.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            HomeBindingAdapters.setImageUrl(this.image, itemImage, viewmodel);
        }
        // Attached only on a full bind, because the callback reads mItem and mViewmodel at tap
        // time rather than capturing them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback269);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields when the tap happens, so the event carries whatever item is bound at
        // that moment, which may be null.
        BannersItem item = mItem;
        HomeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // postValue hands the Event to LiveData observers on the main thread; nothing is
            // posted when no view model is set.
            viewmodel.eventBannerClicked.postValue(new Event<>(item)
            );
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
