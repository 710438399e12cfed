/*
 * Declares the binding contract for the order status detail card layout. Subclasses pass in two
 * view references through the constructor and implement the setters for two bindable variables,
 * model and itemData, whose getters live here. Static factories either inflate the layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding inflateInternal
 * or bind with R.layout.custom_order_status_detail_card.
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
import com.nordevel.salt.models.DetailedTimelineModel;
import com.nordevel.salt.models.OrderStatusCardModel;
import com.nordevel.salt.views.orderstatustimeline.OrderStatusDetailCards;

public abstract class CustomOrderStatusDetailCardBinding extends ViewDataBinding {
    @NonNull
    public final OrderStatusDetailCards customTmOrderStatusDetailCards;
    @NonNull
    public final View vLine;
    @Bindable
    protected OrderStatusCardModel mModel;
    @Bindable
    protected DetailedTimelineModel mItemData;

    public CustomOrderStatusDetailCardBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, OrderStatusDetailCards customTmOrderStatusDetailCards,
                                                 View vLine) {
        // The local field count goes to ViewDataBinding unchanged, and the two view references are
        // then stored in final fields, so they are set once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.customTmOrderStatusDetailCards = customTmOrderStatusDetailCards;
        this.vLine = vLine;
    }

    @Deprecated
    @NonNull
    public static CustomOrderStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CustomOrderStatusDetailCardBinding>inflateInternal(inflater, R.layout.custom_order_status_detail_card, root, attachToRoot, component);
    }

    @NonNull
    public static CustomOrderStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomOrderStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<CustomOrderStatusDetailCardBinding>inflateInternal(inflater, R.layout.custom_order_status_detail_card, null, false, component);
    }

    @NonNull
    public static CustomOrderStatusDetailCardBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers only choose the parent and whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomOrderStatusDetailCardBinding bind(@NonNull View view) {
        // The view must be the root of a custom_order_status_detail_card layout. bind receives
        // that layout id, and its result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomOrderStatusDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomOrderStatusDetailCardBinding)bind(component, view, R.layout.custom_order_status_detail_card);
    }

    public abstract void setModel(@Nullable OrderStatusCardModel model);

    @Nullable
    public OrderStatusCardModel getModel() {
        // Returns the last value a subclass setter stored, or null before any call.
        return mModel;
    }

    public abstract void setItemData(@Nullable DetailedTimelineModel itemData);

    @Nullable
    public DetailedTimelineModel getItemData() {
        return mItemData;
    }
}
