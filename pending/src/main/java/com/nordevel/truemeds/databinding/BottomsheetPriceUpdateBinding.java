/*
 * Holds typed references to the views of the price-update bottom sheet and the bindable
 * PriceUpdate model that feeds them, and offers static entry points that inflate
 * R.layout.bottomsheet_price_update or bind an already inflated view. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * call into ViewDataBinding to build the binding. The model is set only through the abstract
 * setter, and getPriceUpdateModelData reads it back, so it returns null until a model has been
 * set.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse;

public abstract class BottomsheetPriceUpdateBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView errorsRecyclerView;

    @NonNull
    public final View handleBar;

    @NonNull
    public final AppCompatImageView headerIcon;

    @NonNull
    public final TextView priceChangeTitle;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView whyPricesUpdatedTitle;

    /**
     * Written by the subclass setter and read at the start of each binding pass to fill the
     * header, icon, title and price views; may be null.
     */
    @Bindable
    protected BillDetailResponse.PriceUpdate mPriceUpdateModelData;

    /**
     * Each view argument goes into the matching final field, so callers must pass the views in
     * exactly this order; _localFieldCount is handed unchanged to ViewDataBinding.
     */
    public BottomsheetPriceUpdateBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, ConstraintLayout bottomSheetLayout, ConstraintLayout clHeader,
                                            AppCompatImageView closeButton, View divider, RecyclerView errorsRecyclerView, View handleBar,
                                            AppCompatImageView headerIcon, TextView priceChangeTitle, TextView priceText,
                                            TextView whyPricesUpdatedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLayout = bottomSheetLayout;
        this.clHeader = clHeader;
        this.closeButton = closeButton;
        this.divider = divider;
        this.errorsRecyclerView = errorsRecyclerView;
        this.handleBar = handleBar;
        this.headerIcon = headerIcon;
        this.priceChangeTitle = priceChangeTitle;
        this.priceText = priceText;
        this.whyPricesUpdatedTitle = whyPricesUpdatedTitle;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setPriceUpdateModelData(@Nullable BillDetailResponse.PriceUpdate priceUpdateModelData);

    @Nullable
    public BillDetailResponse.PriceUpdate getPriceUpdateModelData() {
        return mPriceUpdateModelData;
    }

    @NonNull
    public static BottomsheetPriceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Follows LayoutInflater rules: with a non-null root and attachToRoot false, root only
        // supplies layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetPriceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetPriceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns it as this binding type.
        return ViewDataBinding.<BottomsheetPriceUpdateBinding>inflateInternal(inflater, R.layout.bottomsheet_price_update,
                root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomsheetPriceUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root view has no layout params
        // from a parent.
        return ViewDataBinding.<BottomsheetPriceUpdateBinding>inflateInternal(inflater, R.layout.bottomsheet_price_update,
                null, false, component);
    }

    public static BottomsheetPriceUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetPriceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast expects that view to come from
        // bottomsheet_price_update.
        return (BottomsheetPriceUpdateBinding)bind(component, view, R.layout.bottomsheet_price_update);
    }
}
