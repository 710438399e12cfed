/*
 * Looks up the carousel's root layout and list and keeps the VideoCarouselModel passed in. Unlike
 * the other setters here, setVideoCarousel changes no dirty bit and requests no rebind.
 * executeBindings only clears the flags, which are set to 0x2 once by the constructor's
 * invalidateAll.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevel.salt.BR;
import com.nordevel.salt.R;

/**
 * Binds the video carousel. The layout has no binding expressions: the model is only stored.
 */
public class VideoCarouselBindingImpl extends VideoCarouselBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is the only id mapped, to slot 1.
        sViewsWithIds.put(R.id.rvBlog, 1);
    }
    /**
     * Kept as a field, unlike in the other bindings here, though only the constructor uses it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoCarouselBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and rvBlog.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VideoCarouselBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after lookup, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings true until the first pass clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only invalidateAll sets bits in this class, so this is true only between that call
            // and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a wrong type fails at the cast.
        if (BR.videoCarousel == variableId) {
            setVideoCarousel((com.nordevel.salt.models.VideoCarouselModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoCarousel(@Nullable com.nordevel.salt.models.VideoCarouselModel VideoCarousel) {
        // Only stores the field: no dirty bit, property change notice or rebind follows, so
        // observers of BR.videoCarousel hear nothing.
        this.mVideoCarousel = VideoCarousel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change report is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass does nothing else, because no view takes its value from a variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones, then invalidateAll in the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCarousel
        flag 1 (0x2L): null
    flag mapping end*/
}
