/*
 * Declares the views and variables of the active-order row that its Impl subclass fills. The
 * constructor takes 21 views of the layout and keeps 16 of them in public final fields. The order
 * and view model are held in mItem and mViewmodel, set through the abstract setters.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;

public abstract class HomeActiveOrdersItemBinding extends ViewDataBinding {

    /**
     * Shown in place of appCompatTextView96New while the view model's isLoading is true, and
     * hidden otherwise.
     */
    @NonNull
    public final ImageView activeOrdersLoader;

    @NonNull
    public final AppCompatImageView appCompatImageView67;

    @NonNull
    public final AppCompatTextView appCompatTextView82;

    @NonNull
    public final AppCompatTextView appCompatTextView82New;

    @NonNull
    public final AppCompatTextView appCompatTextView96;

    @NonNull
    public final AppCompatTextView appCompatTextView96New;

    @NonNull
    public final ConstraintLayout clActiveOrdersNew;

    @NonNull
    public final ConstraintLayout clActiveOrdersOld;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivCloseNew;

    @NonNull
    public final AppCompatTextView tvOrderId;

    @NonNull
    public final AppCompatTextView tvOrderIdNew;

    @NonNull
    public final AppCompatTextView tvOrderStatus;

    @NonNull
    public final AppCompatTextView tvOrderStatusNew;

    @NonNull
    public final AppCompatTextView tvOrderStatusNewTimer;

    /**
     * Shows the order's bottom status title and is written only by the Impl's item section.
     */
    @NonNull
    public final AppCompatTextView tvRequestCallBackLabel;

    /**
     * Set through setItem. The Impl reads it both when binding and when a click arrives.
     */
    public LiveOrder mItem;

    /**
     * Set through setViewmodel. Click handling reads it at tap time and does nothing while it is
     * null.
     */
    public HomeViewModel mViewmodel;

    public HomeActiveOrdersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView activeOrdersLoader, AppCompatImageView appCompatImageView18,
        AppCompatImageView appCompatImageView26, AppCompatImageView appCompatImageView67,
        AppCompatTextView appCompatTextView82, AppCompatTextView appCompatTextView82New,
        AppCompatTextView appCompatTextView96, AppCompatTextView appCompatTextView96New,
        ConstraintLayout clActiveOrdersNew, ConstraintLayout clActiveOrdersOld,
        AppCompatImageView ivClose, AppCompatImageView ivCloseNew, AppCompatTextView tv,
        AppCompatTextView tvOrderId, AppCompatTextView tvOrderIdLabel,
        AppCompatTextView tvOrderIdLabelNew, AppCompatTextView tvOrderIdNew,
        AppCompatTextView tvOrderStatus, AppCompatTextView tvOrderStatusNew,
        AppCompatTextView tvOrderStatusNewTimer, AppCompatTextView tvRequestCallBackLabel) {
        // _localFieldCount is the number of observable slots the subclass uses; the Impl passes 1,
        // for isLoading.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeOrdersLoader = activeOrdersLoader;
        this.appCompatImageView67 = appCompatImageView67;
        this.appCompatTextView82 = appCompatTextView82;
        this.appCompatTextView82New = appCompatTextView82New;
        this.appCompatTextView96 = appCompatTextView96;
        this.appCompatTextView96New = appCompatTextView96New;
        this.clActiveOrdersNew = clActiveOrdersNew;
        this.clActiveOrdersOld = clActiveOrdersOld;
        this.ivClose = ivClose;
        this.ivCloseNew = ivCloseNew;
        this.tvOrderId = tvOrderId;
        this.tvOrderIdNew = tvOrderIdNew;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderStatusNew = tvOrderStatusNew;
        this.tvOrderStatusNewTimer = tvOrderStatusNewTimer;
        this.tvRequestCallBackLabel = tvRequestCallBackLabel;
    }

    /**
     * In the Impl, this stores the order, marks it dirty and requests a rebind. Null is accepted
     * and clears the row's texts and images.
     */
    public abstract void setItem(@Nullable LiveOrder item);

    public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);
}
