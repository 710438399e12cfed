/*
 * Abstract binding for the reorder_v2 layout. It holds final references to nine views and three
 * bindable variables (position, callback and reorder data), with getters here and setters left
 * abstract for the concrete binding to supply. The static inflate and bind methods create a
 * binding from a new or existing view tree. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which cast the result of the
 * base class's inflateInternal or bind.
 */
package com.nordevel.salt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ReorderV2Binding extends ViewDataBinding {

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clReorder;
    @NonNull public final com.nordevel.salt.views.TextView deliveredTimeDifference;
    @NonNull public final com.nordevel.salt.views.HorizontalProductItem itemOne;
    @NonNull public final com.nordevel.salt.views.HorizontalProductItem itemTwo;
    @NonNull public final com.nordevel.salt.views.buttons.Button ivReorder;
    @NonNull public final androidx.appcompat.widget.LinearLayoutCompat llInfo;
    @NonNull public final com.google.android.material.card.MaterialCardView mcMain;
    @NonNull public final com.nordevel.salt.views.buttons.ButtonLite tvMoreMeds;
    @NonNull public final com.nordevel.salt.views.TextView tvSaving;
    // variables
    @Nullable @Bindable protected java.lang.Integer mPosition;
    @Nullable @Bindable protected com.nordevel.salt.callbacks.ReorderCallback mReorderCallback;
    @Nullable @Bindable protected com.nordevel.salt.models.ReorderModel mReorderData;

    /**
     * The caller passes views it has already cast. _localFieldCount is handed straight to the base
     * class.
     */
    public ReorderV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clReorder
        , com.nordevel.salt.views.TextView deliveredTimeDifference
        , com.nordevel.salt.views.HorizontalProductItem itemOne
        , com.nordevel.salt.views.HorizontalProductItem itemTwo
        , com.nordevel.salt.views.buttons.Button ivReorder
        , androidx.appcompat.widget.LinearLayoutCompat llInfo
        , com.google.android.material.card.MaterialCardView mcMain
        , com.nordevel.salt.views.buttons.ButtonLite tvMoreMeds
        , com.nordevel.salt.views.TextView tvSaving
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clReorder = clReorder;
        this.deliveredTimeDifference = deliveredTimeDifference;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.ivReorder = ivReorder;
        this.llInfo = llInfo;
        this.mcMain = mcMain;
        this.tvMoreMeds = tvMoreMeds;
        this.tvSaving = tvSaving;
    }
    /**
     * Setters are abstract so the subclass decides whether a change sets a dirty bit and requests
     * a rebind.
     */
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setReorderCallback(@Nullable com.nordevel.salt.callbacks.ReorderCallback ReorderCallback);
    @Nullable
    public com.nordevel.salt.callbacks.ReorderCallback getReorderCallback() {
        return mReorderCallback;
    }
    public abstract void setReorderData(@Nullable com.nordevel.salt.models.ReorderModel ReorderData);
    @Nullable
    public com.nordevel.salt.models.ReorderModel getReorderData() {
        return mReorderData;
    }
    @NonNull
    public static ReorderV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReorderV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path uses the reorder_v2 layout, and the cast relies on that layout
        // producing this binding type.
        return (ReorderV2Binding)inflateInternal(inflater, com.nordevel.salt.R.layout.reorder_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReorderV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReorderV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return (ReorderV2Binding)inflateInternal(inflater, com.nordevel.salt.R.layout.reorder_v2, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from reorder_v2, rather than inflating a new one.
     */
    public static ReorderV2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReorderV2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ReorderV2Binding)bind(bindingComponent, view, com.nordevel.salt.R.layout.reorder_v2);
    }
}
