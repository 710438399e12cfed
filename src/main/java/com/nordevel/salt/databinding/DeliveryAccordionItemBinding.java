/*
 * Declares the typed view handles and the HistoryAccordionItem slot for the
 * delivery_accordion_item layout, leaving setItemData to the subclass. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.delivery_accordion_item. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.nordevel.salt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.R;
import com.nordevel.salt.models.HistoryAccordionItem;
import com.nordevel.salt.views.TextView;

public abstract class DeliveryAccordionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatusIcon;
    @NonNull
    public final TextView tvOrderDateTime;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final View vLine;
    @Bindable
    protected HistoryAccordionItem mItemData;

    /**
     * The subclass supplies these views after mapping the inflated layout, and they are held for
     * the binding's lifetime.
     */
    public DeliveryAccordionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatusIcon, TextView tvOrderDateTime, TextView tvOrderStatus, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatusIcon = ivStatusIcon;
        this.tvOrderDateTime = tvOrderDateTime;
        this.tvOrderStatus = tvOrderStatus;
        this.vLine = vLine;
    }

    public abstract void setItemData(@Nullable HistoryAccordionItem itemData);

    @Nullable
    public HistoryAccordionItem getItemData() {
        return mItemData;
    }

    @NonNull
    public static DeliveryAccordionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryAccordionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeliveryAccordionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned view is not attached to
        // any ViewGroup.
        return ViewDataBinding.<DeliveryAccordionItemBinding>inflateInternal(inflater, R.layout.delivery_accordion_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DeliveryAccordionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeliveryAccordionItemBinding>inflateInternal(inflater, R.layout.delivery_accordion_item, root, attachToRoot, component);
    }

    public static DeliveryAccordionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryAccordionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from delivery_accordion_item; bind looks up the
        // binding by that layout id.
        return (DeliveryAccordionItemBinding)bind(component, view, R.layout.delivery_accordion_item);
    }
}
