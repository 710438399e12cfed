/*
 * Binds one video list row: it sets a thumbnail, two text views, a play icon and a background
 * colour, and attaches a click listener to the background. mDirtyFlags drives the work.
 * invalidateAll sets bit 0x10 and requests a rebind. executeBindings then takes a snapshot of the
 * flags, clears them, and updates each group of views whose mask overlaps the snapshot. Within
 * this class, invalidateAll is the only method that sets flags.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nordevel.truemeds.R;

public class ItemVideoBindingImpl extends ItemVideoBinding implements com.nordevel.truemeds.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Created once in the constructor with id 1, and attached to clBackground on passes that carry
     * bit 0x10.
     */
    public final android.view.View.OnClickListener mCallback217;

    public ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots with no id table, so slots 0 to 4 come only from the layout's
        // bound views; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.appCompatImageView26.setTag(null);
        this.clBackground.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new com.nordevel.truemeds.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x10 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so an invalidateAll that runs during
            // binding leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String thumbNailImageUrl = null;
        android.graphics.drawable.Drawable ivPlayAndroidDrawableIcPlay = null;
        java.lang.String titleShownMdo = null;
        java.lang.String articleTypeMdo = null;
        int clBackgroundAndroidColorColorVideoUnselected = 0;

        // Mask 0x18 covers bits 0x8 and 0x10. After invalidateAll the flags are 0x10, and 0x10 &
        // 0x18 = 0x10, so the icon and colour resources are resolved on every full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;

                // read @drawable/ic_play
                ivPlayAndroidDrawableIcPlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), R.drawable.ic_play);
                // read @color/color_video_unselected
                clBackgroundAndroidColorColorVideoUnselected = getColorFromResource(clBackground, R.color.color_video_unselected);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.nordevel.truemeds.utils.BindingAdapterUtilsKt.setThumbnailUrl(this.appCompatImageView26, thumbNailImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, articleTypeMdo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleShownMdo);
        }
        // Uses the same mask as the branch above, so the resources read there are always applied
        // in the same pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.clBackground.setBackground(new android.graphics.drawable.ColorDrawable(clBackgroundAndroidColorColorVideoUnselected));
            this.ivPlay.setImageDrawable(ivPlayAndroidDrawableIcPlay);
        }
        // The listener is set only on passes that follow invalidateAll, since only bit 0x10
        // selects this branch.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clBackground.setOnClickListener(mCallback217);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag, 0x10L marks the initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
