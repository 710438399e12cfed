/*
 * Base binding for the video carousel layout: it exposes the list view and holds one bindable
 * VideoCarouselModel. setVideoCarousel is left to the concrete subclass, and getVideoCarousel
 * returns the stored field. Inflate overloads reach inflateInternal with R.layout.video_carousel,
 * either with a given component or with DataBindingUtil's default, and bind overloads wrap a view
 * already inflated from that layout.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;

/**
 * Binding base for video_carousel: the list of video cards.
 */
public abstract class VideoCarouselBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBlog;

    /**
     * Last model given to setVideoCarousel, returned unchanged by the getter, possibly null.
     */
    @Bindable
    protected com.nordevel.salt.models.VideoCarouselModel mVideoCarousel;

    /**
     * The list is looked up by the subclass and passed in, so rvBlog is set once and never null
     * afterwards.
     */
    protected VideoCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvBlog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlog = rvBlog;
    }

    /**
     * Implementations decide whether storing the model also schedules a rebind.
     */
    public abstract void setVideoCarousel(@Nullable com.nordevel.salt.models.VideoCarouselModel videoCarousel);

    @Nullable
    public com.nordevel.salt.models.VideoCarouselModel getVideoCarousel() {
        return mVideoCarousel;
    }

    @NonNull
    public static VideoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding whether or not attachToRoot adds the view to root.
        return ViewDataBinding.<VideoCarouselBinding>inflateInternal(inflater, R.layout.video_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static VideoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<VideoCarouselBinding>inflateInternal(inflater, R.layout.video_carousel, null, false, component);
    }

    public static VideoCarouselBinding bind(@NonNull View view) {
        // Same as the two-argument bind, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for a view built from video_carousel.
        return (VideoCarouselBinding) bind(component, view, R.layout.video_carousel);
    }
}
