/*
 * Binds the section heading to the title variable and stores the VideoTestimonialSectionModel
 * without showing it. Each setter stores its value, sets its own dirty bit under the instance lock
 * (0x1 for title, 0x2 for videoData), notifies observers and asks for a rebind, and invalidateAll
 * sets 0x4. executeBindings takes and clears the bits and writes tvTitle only when the title bit
 * or the full-rebind bit is among them.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;
import com.nordevel.salt.models.VideoTestimonialSectionModel;

/**
 * Binds video_testimonial_section: the title variable is the section heading; videoData holds
 * the section (its videos go to the RecyclerView from VideoTestimonialSection).
 */
public class VideoTestimonialSectionBindingImpl extends VideoTestimonialSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvTestimonial, 2);
        // The slot numbers must match the bindings[] indexes cast in the private constructor:
        // title 1, list 2, shimmer 3.
        sViewsWithIds.put(R.id.shimmerView, 3);
    }

    public VideoTestimonialSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoTestimonialSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the base class constructor's parameters: title view, list, then
        // shimmer.
        super(bindingComponent, root, 0
            , (com.nordevel.salt.views.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass writes tvTitle even if no
        // title was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x4 here because 0x1 and 0x2 are taken by the two
                // variables.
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
        // The ids are tried in turn; an unknown id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.videoData == variableId) {
            setVideoData((VideoTestimonialSectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks a new title; repeated calls before a pass merge into one write of the
            // last value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setVideoData(@Nullable VideoTestimonialSectionModel VideoData) {
        this.mVideoData = VideoData;
        synchronized(this) {
            // Bit 0x2 marks a new section model; it is set and cleared, but it is not part of the
            // mask that updates the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change report is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter running during this pass earns its own
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x5 is title (0x1) plus full rebind (0x4). Flags of 0x2 from setVideoData alone
        // give 0x2 & 0x5 = 0, so tvTitle is left as is, while 0x3 after setting both gives 0x1,
        // and the title is written.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): videoData
        flag 2 (0x4L): null
    flag mapping end*/
}
