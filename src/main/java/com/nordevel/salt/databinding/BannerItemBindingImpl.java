/*
 * Binds a BannerItemModel into the banner layout's image view, tracking pending work in a two-bit
 * dirty mask guarded by the instance lock. setBannerItem and invalidateAll set bits and request a
 * rebind. executeBindings later snapshots and clears the mask, reads the image URL from the model
 * and hands it to MainBindingAdapterKt.setImageUrlBanner. setVariable lets callers assign the
 * model by its BR id instead of the typed setter.
 */
package com.nordevel.salt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.BR;
import com.nordevel.salt.adapter.MainBindingAdapterKt;
import com.nordevel.salt.models.BannerItemModel;

public class BannerItemBindingImpl extends BannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public BannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a two-slot array: slot 0 holds the card and slot
        // 1 the image, with no include or extra id tables since both are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags used to locate these views, then tags the root with this binding so
        // later bind calls on the same view can find it.
        this.cvBanner.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets the image even if no model was ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full rebind covers the model bit too.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.bannerItem == variableId) {
            setBannerItem((BannerItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerItem(@Nullable BannerItemModel BannerItem) {
        // The model is stored before bit 0x1 is set, so the next executeBindings that sees the bit
        // reads the new model; notifyPropertyChanged then tells observers of bannerItem.
        this.mBannerItem = BannerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding sets a fresh
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerItemImageUrl = null;
        BannerItemModel bannerItem = mBannerItem;

        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so the adapter
        // runs even with a null model and receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bannerItem != null) {
                    bannerItemImageUrl = bannerItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            MainBindingAdapterKt.setImageUrlBanner(this.image, bannerItemImageUrl);
        }
    }
    // bit 0x1: bannerItem changed; bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
