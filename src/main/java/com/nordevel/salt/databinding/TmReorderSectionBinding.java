/*
 * Gives typed access to the reorder layout's list and header views and holds three bindable
 * variables: a ReorderModel, a position and a ReorderCallback. Each variable has an abstract
 * setter for the concrete binding and a getter that returns the stored field. Static inflate
 * overloads go through inflateInternal with R.layout.tm_reorder_section, and bind overloads attach
 * to a view already inflated from that layout.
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
 * Binding base for tm_reorder_section: the reorder section's header and list.
 */
public abstract class TmReorderSectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReorderSection;

    @NonNull
    public final com.nordevel.salt.views.TextView tvReorderSectionHeader;

    /**
     * Last model given to setReorderData, returned as is by the getter.
     */
    @Bindable
    protected com.nordevel.salt.models.ReorderModel mReorderData;

    /**
     * Boxed Integer so it can be null; a caller that unboxes getPosition() before any position is
     * set gets a NullPointerException.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Last callback given to setReorderCallback; null until one is set.
     */
    @Bindable
    protected com.nordevel.salt.callbacks.ReorderCallback mReorderCallback;

    /**
     * Both views come in already found, so these final fields are never null after construction.
     */
    protected TmReorderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvReorderSection, com.nordevel.salt.views.TextView tvReorderSectionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReorderSection = rvReorderSection;
        this.tvReorderSectionHeader = tvReorderSectionHeader;
    }

    /**
     * Implementations store the model and decide how it reaches the views.
     */
    public abstract void setReorderData(@Nullable com.nordevel.salt.models.ReorderModel reorderData);

    @Nullable
    public com.nordevel.salt.models.ReorderModel getReorderData() {
        return mReorderData;
    }

    /**
     * Implementations store the value in mPosition, which accepts null.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Implementations store the callback in mReorderCallback.
     */
    public abstract void setReorderCallback(@Nullable com.nordevel.salt.callbacks.ReorderCallback reorderCallback);

    @Nullable
    public com.nordevel.salt.callbacks.ReorderCallback getReorderCallback() {
        return mReorderCallback;
    }

    @NonNull
    public static TmReorderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TmReorderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding is returned whether or not the new view is attached to root.
        return ViewDataBinding.<TmReorderSectionBinding>inflateInternal(inflater, R.layout.tm_reorder_section, root, attachToRoot, component);
    }

    @NonNull
    public static TmReorderSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TmReorderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so no parent layout params apply.
        return ViewDataBinding.<TmReorderSectionBinding>inflateInternal(inflater, R.layout.tm_reorder_section, null, false, component);
    }

    public static TmReorderSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TmReorderSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the view.
        return (TmReorderSectionBinding) bind(component, view, R.layout.tm_reorder_section);
    }
}
