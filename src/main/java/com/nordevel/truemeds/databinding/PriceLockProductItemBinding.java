/*
 * Declares the views and the bound medicine item for one product row in the price-lock list, and
 * leaves the binding logic to a subclass that implements setItem. The static inflate and bind
 * methods create an instance for the price_lock_product_item layout or attach one to an existing
 * view. The overloads without a component pass the default binding component from DataBindingUtil.
 * The constructor only stores the views it receives, so the subclass must locate them in the
 * layout before calling it.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse;

/**
 * Holds one non-null reference per view in the row, so callers and the subclass can reach them
 * without looking them up by id.
 */
public abstract class PriceLockProductItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPriceDifference;
    @NonNull
    public final ConstraintLayout clProduct;
    @NonNull
    public final ConstraintLayout clQuantityDiff;
    @NonNull
    public final ConstraintLayout clReplaceProduct;
    @NonNull
    public final ConstraintLayout clWith;
    @NonNull
    public final ImageView forwardArrow;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView ogQty;
    @NonNull
    public final TextView originalQty;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final TextView replacOgQty;
    @NonNull
    public final TextView replaceQty;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvMrp;
    @NonNull
    public final TextView tvMrpDifference;
    @NonNull
    public final TextView tvReplaceMrp;
    @NonNull
    public final TextView tvReplaceProduct;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtNewPrice;
    @NonNull
    public final TextView txtOldPrice;
    @NonNull
    public final ImageView updateIcon;
    @NonNull
    public final ImageView updateIconMrp;
    @NonNull
    public final ImageView updateReplaceIcon;
    @NonNull
    public final TextView updatedQty;
    @NonNull
    public final View view4;
    /**
     * The row's medicine item; marking it Bindable lets a change to it be reported as a property
     * change. getItem returns it as is, so it may be null until setItem is called.
     */
    @Bindable
    protected PriceUpdateOptionResponse.MedicineItem mItem;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views must already be found in the inflated layout and are stored as given.
     */
    public PriceLockProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clPriceDifference, ConstraintLayout clProduct, ConstraintLayout clQuantityDiff,
            ConstraintLayout clReplaceProduct, ConstraintLayout clWith, ImageView forwardArrow, ImageView ivArrow,
            TextView ogQty, TextView originalQty, ImageView refreshIcon, TextView replacOgQty, TextView replaceQty,
            TextView textView5, TextView tvMrp, TextView tvMrpDifference, TextView tvReplaceMrp,
            TextView tvReplaceProduct, TextView txtName, TextView txtNewPrice, TextView txtOldPrice,
            ImageView updateIcon, ImageView updateIconMrp, ImageView updateReplaceIcon, TextView updatedQty,
            View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPriceDifference = clPriceDifference;
        this.clProduct = clProduct;
        this.clQuantityDiff = clQuantityDiff;
        this.clReplaceProduct = clReplaceProduct;
        this.clWith = clWith;
        this.forwardArrow = forwardArrow;
        this.ivArrow = ivArrow;
        this.ogQty = ogQty;
        this.originalQty = originalQty;
        this.refreshIcon = refreshIcon;
        this.replacOgQty = replacOgQty;
        this.replaceQty = replaceQty;
        this.textView5 = textView5;
        this.tvMrp = tvMrp;
        this.tvMrpDifference = tvMrpDifference;
        this.tvReplaceMrp = tvReplaceMrp;
        this.tvReplaceProduct = tvReplaceProduct;
        this.txtName = txtName;
        this.txtNewPrice = txtNewPrice;
        this.txtOldPrice = txtOldPrice;
        this.updateIcon = updateIcon;
        this.updateIconMrp = updateIconMrp;
        this.updateReplaceIcon = updateReplaceIcon;
        this.updatedQty = updatedQty;
        this.view4 = view4;
    }

    @NonNull
    public static PriceLockProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceLockProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters of the row's root element are not
        // applied until it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PriceLockProductItemBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from price_lock_product_item instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceLockProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the layout id lets the library inflate that layout and return the binding type
        // that matches it.
        return ViewDataBinding.<PriceLockProductItemBinding>inflateInternal(inflater, R.layout.price_lock_product_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriceLockProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PriceLockProductItemBinding>inflateInternal(inflater, R.layout.price_lock_product_item, null, false, component);
    }

    @Deprecated
    public static PriceLockProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which layout the view must come from; the cast assumes
        // the returned binding is of this type.
        return (PriceLockProductItemBinding)bind(component, view, R.layout.price_lock_product_item);
    }

    @Nullable
    public PriceUpdateOptionResponse.MedicineItem getItem() {
        return mItem;
    }

    /**
     * Left to the subclass, which defines how the item reaches the views; the annotation allows
     * null.
     */
    public abstract void setItem(@Nullable PriceUpdateOptionResponse.MedicineItem item);
}
