/*
 * Abstract binding for the pack_list_variant_item layout. It keeps the layout's outer
 * ConstraintLayout and a PackSizeVariantCard view, plus the bindable pack-size model that a
 * subclass applies. All static inflate and bind overloads end in the same library inflation or
 * binding call for that layout, and they fill in the default binding component when none is
 * passed.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.models.PackSizeVariantCardModel;
import com.nordevel.salt.views.cards.PackSizeVariantCard;
import com.nordevel.truemeds.R;

public abstract class PackListVariantItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemPackSizeCard;

    @NonNull
    public final PackSizeVariantCard packSizeItem;

    /**
     * Set by the subclass's setPackDataItem; getPackDataItem returns whatever was last stored,
     * possibly null.
     */
    @Bindable
    protected PackSizeVariantCardModel mPackDataItem;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    public PackListVariantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout itemPackSizeCard, PackSizeVariantCard packSizeItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPackSizeCard = itemPackSizeCard;
        this.packSizeItem = packSizeItem;
    }

    public abstract void setPackDataItem(@Nullable PackSizeVariantCardModel packDataItem);

    @Nullable
    public PackSizeVariantCardModel getPackDataItem() {
        return mPackDataItem;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static PackListVariantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the view is inflated detached and without parent layout parameters.
     */
    @NonNull
    public static PackListVariantItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackListVariantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PackListVariantItemBinding>inflateInternal(inflater, R.layout.pack_list_variant_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PackListVariantItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PackListVariantItemBinding>inflateInternal(inflater, R.layout.pack_list_variant_item, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static PackListVariantItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The general bind returns ViewDataBinding, hence the cast back to this type.
     */
    @Deprecated
    public static PackListVariantItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PackListVariantItemBinding)bind(component, view, R.layout.pack_list_variant_item);
    }
}
