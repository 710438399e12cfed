/*
 * Holds references to the product-detail bottom sheet's views, namely the root and header layouts,
 * drag handle, title, close icon and a FrameLayout, plus a bindable ProductDetailViewModel, and
 * provides static inflate and bind entry points for R.layout.bottomsheet_product_detail. The
 * overloads without a component forward DataBindingUtil's default component to the overloads that
 * take one, and those call ViewDataBinding. The view model is written through the abstract setter
 * and returned by getViewModel, which gives null until it is set.
 */
package com.nordevel.truemeds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.presentation.viewmodel.ProductDetailViewModel;

public abstract class BottomsheetProductDetailBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout fragProductDetail;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ConstraintLayout mainLL1;

    @NonNull
    public final ConstraintLayout topHeader;

    @NonNull
    public final TextView tvBSTitle;

    @NonNull
    public final View viewDragHandle;

    /**
     * Written only by the setter; no expression in the implementation reads it, so setting it
     * changes no view.
     */
    @Bindable
    protected ProductDetailViewModel mViewModel;

    /**
     * The views are stored in parameter order, so the subclass must pass them in exactly this
     * sequence.
     */
    public BottomsheetProductDetailBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, FrameLayout fragProductDetail, AppCompatImageView ivClose,
                                              ConstraintLayout mainLL1, ConstraintLayout topHeader, TextView tvBSTitle,
                                              View viewDragHandle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragProductDetail = fragProductDetail;
        this.ivClose = ivClose;
        this.mainLL1 = mainLL1;
        this.topHeader = topHeader;
        this.tvBSTitle = tvBSTitle;
        this.viewDragHandle = viewDragHandle;
    }

    /**
     * The implementation only stores the value: it sets no dirty bit and schedules no rebind.
     */
    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    @Nullable
    public ProductDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BottomsheetProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout params, following
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomsheetProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomsheetProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns it as this binding type.
        return ViewDataBinding.<BottomsheetProductDetailBinding>inflateInternal(inflater,
                R.layout.bottomsheet_product_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BottomsheetProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Inflates with a null parent and no attach, so the root has no layout params from a
        // parent.
        return ViewDataBinding.<BottomsheetProductDetailBinding>inflateInternal(inflater,
                R.layout.bottomsheet_product_detail, null, false, component);
    }

    public static BottomsheetProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomsheetProductDetailBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast expects the view to have been inflated from bottomsheet_product_detail.
        return (BottomsheetProductDetailBinding)bind(component, view, R.layout.bottomsheet_product_detail);
    }
}
