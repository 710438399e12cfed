/*
 * Holds typed references to the views of the fragment_products_tab layout, plus the two data
 * variables that the layout's expressions read: a FragmentManager and an OtcCategoryViewModel. The
 * static inflate and bind methods go through ViewDataBinding, which returns
 * FragmentProductsTabBindingImpl for this layout. That subclass implements the abstract setters:
 * it stores the value, marks it dirty and schedules a rebind. A caller gets an instance, sets the
 * view model and fragment manager, and the bound views change on the next binding pass.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.salt.views.TextView;
import com.nordevel.salt.views.buttons.ButtonLite;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel;

/**
 * Each view field is final and set once in the constructor, from the view array the subclass maps
 * out of the inflated layout.
 */
abstract public class FragmentProductsTabBinding extends ViewDataBinding {
    @NonNull
    public final ButtonLite btnCurrentLocation;

    @NonNull
    public final ConstraintLayout clNoResult;

    @NonNull
    public final AppCompatImageView ivNoResult;

    @NonNull
    public final NestedScrollView noResultScroll;

    @NonNull
    public final RecyclerView otcMedicinesRecycler;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvSearchNoResultMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Read by getFragmentManager and written through the subclass's setter, which also flags it
     * dirty; assigning it directly would skip the rebind.
     */
    @Bindable
    protected FragmentManager mFragmentManager;

    /**
     * Same rule as mFragmentManager: change it only through setViewModel, or no rebind is
     * scheduled.
     */
    @Bindable
    protected OtcCategoryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * FragmentProductsTabBindingImpl passes 4, one per LiveData it watches.
     */
    public FragmentProductsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ButtonLite btnCurrentLocation, ConstraintLayout clNoResult, AppCompatImageView ivNoResult,
            NestedScrollView noResultScroll, RecyclerView otcMedicinesRecycler, ProgressBar progressBar,
            ProgressBar progressBar2, TextView tvMessage, TextView tvSearchNoResultMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCurrentLocation = btnCurrentLocation;
        this.clNoResult = clNoResult;
        this.ivNoResult = ivNoResult;
        this.noResultScroll = noResultScroll;
        this.otcMedicinesRecycler = otcMedicinesRecycler;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.tvMessage = tvMessage;
        this.tvSearchNoResultMessage = tvSearchNoResultMessage;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the value, flags it dirty and requests a rebind, so the views change on
     * the next pass, not during this call.
     */
    public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

    @Nullable
    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public abstract void setViewModel(@Nullable OtcCategoryViewModel viewModel);

    @Nullable
    public OtcCategoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; passing a parent with attachToRoot false gives the root
     * layout params from that parent without adding it.
     */
    @NonNull
    public static FragmentProductsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductsTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProductsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductsTabBinding>inflateInternal(inflater, R.layout.fragment_products_tab, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProductsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProductsTabBinding>inflateInternal(inflater, R.layout.fragment_products_tab, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from fragment_products_tab; the layout id passed on lets the
     * library pick the matching binding class.
     */
    public static FragmentProductsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductsTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProductsTabBinding)bind(component, view, R.layout.fragment_products_tab);
    }
}
