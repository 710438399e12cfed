/*
 * Declares the typed view handles and the DetailedTimelineModel slot for the
 * detailed_timeline_item layout. The status icon is typed as AppCompatImageView, and setItemData
 * is left to the subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.detailed_timeline_item. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.DetailedTimelineModel;
import com.nordevel.salt.views.TextView;

public abstract class DetailedTimelineItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivStatusIcon;
    @NonNull
    public final TextView tvOrderDateTime;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final View vLine;
    @Bindable
    protected DetailedTimelineModel mItemData;

    /**
     * The views come from the subclass after the layout has been mapped, and they are kept for the
     * binding's lifetime.
     */
    public DetailedTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivStatusIcon, TextView tvOrderDateTime, TextView tvOrderStatus, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatusIcon = ivStatusIcon;
        this.tvOrderDateTime = tvOrderDateTime;
        this.tvOrderStatus = tvOrderStatus;
        this.vLine = vLine;
    }

    /**
     * Implementations store the model and schedule a rebind of the row.
     */
    public abstract void setItemData(@Nullable DetailedTimelineModel itemData);

    @Nullable
    public DetailedTimelineModel getItemData() {
        return mItemData;
    }

    @NonNull
    public static DetailedTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailedTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailedTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the row is returned detached, for
        // example for a list adapter to attach later.
        return ViewDataBinding.<DetailedTimelineItemBinding>inflateInternal(inflater, R.layout.detailed_timeline_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DetailedTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DetailedTimelineItemBinding>inflateInternal(inflater, R.layout.detailed_timeline_item, root, attachToRoot, component);
    }

    public static DetailedTimelineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailedTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from detailed_timeline_item; bind resolves the
        // binding by that layout id.
        return (DetailedTimelineItemBinding)bind(component, view, R.layout.detailed_timeline_item);
    }
}
