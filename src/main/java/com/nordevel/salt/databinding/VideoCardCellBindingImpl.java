/*
 * Holds a VideoCardModel for the video card cell and looks up five views (duration, play button,
 * status, title and video image) for code that drives them directly. setVideoData stores the
 * model, sets bit 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits but writes to no view, so setting the model never changes what is on screen.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Binds the video_card_cell layout, storing videoData; the views are filled by the view class that inflates it.
 */
public class VideoCardCellBindingImpl extends VideoCardCellBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the bindings[] slot the private constructor casts; duration is slot 1,
        // and videoView is slot 5.
        sViewsWithIds.put(R.id.duration, 1);
        sViewsWithIds.put(R.id.videoPlayBtn, 2);
        sViewsWithIds.put(R.id.videoStatus, 3);
        sViewsWithIds.put(R.id.videoTitle, 4);
        sViewsWithIds.put(R.id.videoView, 5);
    }

    public VideoCardCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the FrameLayout root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoCardCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow the base class constructor's parameter order, which
        // here matches slots 1 to 5.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.nordevel.salt.views.TextView) bindings[3]
            , (com.nordevel.salt.views.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so hasPendingBindings is true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit and discards any pending 0x1.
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
        // Only BR.videoData is accepted; other ids return false, and a wrong type fails at the
        // cast.
        if (BR.videoData == variableId) {
            setVideoData((com.nordevel.salt.models.VideoCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoData(@Nullable com.nordevel.salt.models.VideoCardModel VideoData) {
        this.mVideoData = VideoData;
        synchronized(this) {
            // Bit 0x1 marks a new model; it lasts only until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoData);
        // Observers of this binding hear of the change even though no view is updated from it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the pass's only effect, so hasPendingBindings turns false
            // after it.
            mDirtyFlags = 0;
        }
        com.nordevel.salt.models.VideoCardModel videoData = mVideoData;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoData
        flag 1 (0x2L): null
    flag mapping end*/
}
