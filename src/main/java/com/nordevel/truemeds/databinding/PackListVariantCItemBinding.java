/*
 * Abstract binding for the pack_list_variant_c_item layout. It holds the header container, the
 * header title and the parent card views, plus the bindable pack-size model that a subclass turns
 * into view state. Every static inflate and bind overload resolves to one library call that always
 * names this layout, and the overloads without a component supply the default binding component.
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

import com.google.android.material.card.MaterialCardView;
import com.nordevel.salt.models.PackSizeVariantCardModel;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;

public abstract class PackListVariantCItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHeaderLL;

    @NonNull
    public final TextView clHeaderTitle;

    @NonNull
    public final MaterialCardView parentCard;

    /**
     * Written by the subclass's setPackDataItem; getPackDataItem only reads it back and may return
     * null.
     */
    @Bindable
    protected PackSizeVariantCardModel mPackDataItem;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The three views
     * arrive already cast from the inflated hierarchy.
     */
    public PackListVariantCItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHeaderLL, TextView clHeaderTitle, MaterialCardView parentCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeaderLL = clHeaderLL;
        this.clHeaderTitle = clHeaderTitle;
        this.parentCard = parentCard;
    }

    public abstract void setPackDataItem(@Nullable PackSizeVariantCardModel packDataItem);

    @Nullable
    public PackSizeVariantCardModel getPackDataItem() {
        return mPackDataItem;
    }

    /**
     * With attachToRoot false, the root still supplies layout parameters but the inflated view is
     * not added to it.
     */
    @NonNull
    public static PackListVariantCItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the view is inflated detached and without parent layout parameters.
     */
    @NonNull
    public static PackListVariantCItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackListVariantCItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PackListVariantCItemBinding>inflateInternal(inflater, R.layout.pack_list_variant_c_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PackListVariantCItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PackListVariantCItemBinding>inflateInternal(inflater, R.layout.pack_list_variant_c_item, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static PackListVariantCItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The general bind returns ViewDataBinding, hence the cast back to this class.
     */
    @Deprecated
    public static PackListVariantCItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PackListVariantCItemBinding)bind(component, view, R.layout.pack_list_variant_c_item);
    }
}
