/*
 * Exposes the RecyclerView of the detailed_timeline layout as rvDetailedTimeline and declares no
 * bindable variable, so callers fill the list themselves. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.detailed_timeline. When no component is
 * passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.R;

public abstract class DetailedTimelineBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDetailedTimeline;

    /**
     * The subclass supplies the mapped RecyclerView, which stays fixed for the binding's lifetime.
     */
    public DetailedTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDetailedTimeline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDetailedTimeline = rvDetailedTimeline;
    }

    @NonNull
    public static DetailedTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailedTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailedTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, returning a detached view.
        return ViewDataBinding.<DetailedTimelineBinding>inflateInternal(inflater, R.layout.detailed_timeline, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DetailedTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailedTimelineBinding>inflateInternal(inflater, R.layout.detailed_timeline, root, attachToRoot, component);
    }

    public static DetailedTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailedTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from detailed_timeline.
        return (DetailedTimelineBinding)bind(component, view, R.layout.detailed_timeline);
    }
}
