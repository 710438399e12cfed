/*
 * Exposes the two views of R.layout.item_video_carousel that have IDs, and holds one
 * VideoCarouselCallBack variable per item. Callers get an instance through the inflate or bind
 * overloads, each ending in ViewDataBinding.inflateInternal or bind with this layout id. A
 * subclass implements setVideoCarouselsCallback, and getVideoCarouselsCallback returns whatever
 * that setter last stored.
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
 * Binding base for item_video_carousel: one video card with its description.
 */
public abstract class ItemVideoCarouselBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout carouselLayout;

    @NonNull
    public final com.nordevel.salt.views.TextView tvDescription;

    @Bindable
    protected com.nordevel.salt.callbacks.VideoCarouselCallBack mVideoCarouselsCallback;

    protected ItemVideoCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout carouselLayout, com.nordevel.salt.views.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselLayout = carouselLayout;
        this.tvDescription = tvDescription;
    }

    public abstract void setVideoCarouselsCallback(@Nullable com.nordevel.salt.callbacks.VideoCarouselCallBack videoCarouselsCallback);

    /**
     * Returns the value from the last setter call, or null if the setter was never called.
     */
    @Nullable
    public com.nordevel.salt.callbacks.VideoCarouselCallBack getVideoCarouselsCallback() {
        return mVideoCarouselsCallback;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil, which is null unless one was
     * registered. With attachToRoot true, the inflated view is added to root.
     */
    @NonNull
    public static ItemVideoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoCarouselBinding>inflateInternal(inflater, R.layout.item_video_carousel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root element's layout parameters are not resolved against
     * any container. The caller must attach the view itself.
     */
    @NonNull
    public static ItemVideoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoCarouselBinding>inflateInternal(inflater, R.layout.item_video_carousel, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemVideoCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVideoCarouselBinding) bind(component, view, R.layout.item_video_carousel);
    }
}
