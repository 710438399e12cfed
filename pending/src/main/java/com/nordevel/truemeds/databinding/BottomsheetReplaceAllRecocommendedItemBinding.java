/*
 * Declares the typed view fields and bindable variables for one row of the replace-all list, where
 * a product and its suggested substitute are shown side by side. Subclasses implement the two
 * abstract setters and fill mProductInfoModel and mViewmodel, which the getters return. The static
 * inflate and bind methods resolve the binding for the bottomsheet_replace_all_recocommended_item
 * layout. The overloads without a component pass the default data-binding component to the
 * component-taking versions.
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

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.model.ProductInfoModel;
import com.nordevel.truemeds.presentation.viewmodel.CartViewModel;

public abstract class BottomsheetReplaceAllRecocommendedItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clProduct;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ConstraintLayout clSuggestion;
    @NonNull
    public final AppCompatImageView ivProduct;
    @NonNull
    public final AppCompatImageView ivSuggestion;
    @NonNull
    public final TextView tvProductManufacturer;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductUnits;
    @NonNull
    public final TextView tvSuggestionManufacturer;
    @NonNull
    public final TextView tvSuggestionName;
    @NonNull
    public final TextView tvSuggestionUnits;
    /**
     * Written by the subclass setter and returned by getProductInfoModel. Null until set.
     */
    @Bindable
    protected ProductInfoModel mProductInfoModel;
    /**
     * The cart viewmodel for the row, kept alongside the product model and returned by
     * getViewmodel.
     */
    @Bindable
    protected CartViewModel mViewmodel;
    /**
     * The views arrive already located and cast by the subclass, and this constructor only stores
     * them. _localFieldCount sizes the base class's observable registrations.
     */
    public BottomsheetReplaceAllRecocommendedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clProduct, ConstraintLayout clRoot, ConstraintLayout clSuggestion,
        AppCompatImageView ivProduct, AppCompatImageView ivSuggestion, TextView tvProductManufacturer,
        TextView tvProductName, TextView tvProductUnits, TextView tvSuggestionManufacturer, TextView tvSuggestionName,
        TextView tvSuggestionUnits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clProduct = clProduct;
        this.clRoot = clRoot;
        this.clSuggestion = clSuggestion;
        this.ivProduct = ivProduct;
        this.ivSuggestion = ivSuggestion;
        this.tvProductManufacturer = tvProductManufacturer;
        this.tvProductName = tvProductName;
        this.tvProductUnits = tvProductUnits;
        this.tvSuggestionManufacturer = tvSuggestionManufacturer;
        this.tvSuggestionName = tvSuggestionName;
        this.tvSuggestionUnits = tvSuggestionUnits;
    }

    public abstract void setProductInfoModel(@Nullable ProductInfoModel productInfoModel);

    @Nullable
    public ProductInfoModel getProductInfoModel() {
        return mProductInfoModel;
    }

    public abstract void setViewmodel(@Nullable CartViewModel viewmodel);

    @Nullable
    public CartViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static BottomsheetReplaceAllRecocommendedItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default data-binding component, so callers needing a custom component must use
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetReplaceAllRecocommendedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that must have been inflated from this layout, using the default
     * component.
     */
    public static BottomsheetReplaceAllRecocommendedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetReplaceAllRecocommendedItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding. With attachToRoot false,
        // root only supplies layout params.
        return ViewDataBinding.<BottomsheetReplaceAllRecocommendedItemBinding>inflateInternal(inflater, R.layout.bottomsheet_replace_all_recocommended_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BottomsheetReplaceAllRecocommendedItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<BottomsheetReplaceAllRecocommendedItemBinding>inflateInternal(inflater, R.layout.bottomsheet_replace_all_recocommended_item, null, false, component);
    }

    @Deprecated
    public static BottomsheetReplaceAllRecocommendedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for the given layout id on this view, and the cast
        // assumes the view came from that layout.
        return (BottomsheetReplaceAllRecocommendedItemBinding)bind(component, view, R.layout.bottomsheet_replace_all_recocommended_item);
    }
}
