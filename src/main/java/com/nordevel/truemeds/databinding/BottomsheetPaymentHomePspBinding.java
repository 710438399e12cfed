/*
 * Declares the views and the HomePaymentPspViewModel variable for the payment bottom sheet layout;
 * the implementing subclass supplies setViewModel.
 */
package com.nordevel.truemeds.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nordevel.truemeds.mvvm.viewmodel.HomePaymentPspViewModel;

/**
 * Extends ViewDataBinding, which observes the local field slots counted in _localFieldCount.
 */
public abstract class BottomsheetPaymentHomePspBinding extends ViewDataBinding {

    @NonNull
    public final Button btnApplyCoupon;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView ivPaymentIcon;

    @NonNull
    public final ShimmerFrameLayout shimmerPspPayUsing;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvPaymentType;

    /**
     * Holds the bound model; subclasses set it in setViewModel, and getViewModel returns it.
     */
    public HomePaymentPspViewModel mViewModel;

    /**
     * Receives more views than it keeps: only six are stored as fields, and the rest are accepted
     * only to match the parameter list.
     */
    public BottomsheetPaymentHomePspBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnApplyCoupon, AppCompatImageView imgClose, AppCompatImageView imgDown
        , AppCompatImageView ivPaymentIcon, ConstraintLayout parentLayout
        , ShimmerFrameLayout shimmerPspPayUsing, View spDivider, AppCompatTextView textView14
        , AppCompatTextView textView2, View titleDivider, TextView totalMrp, TextView totalPayable
        , TextView tvChange, TextView tvPaymentType, TextView tvPaymentVerb, View view2
        , View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyCoupon = btnApplyCoupon;
        this.imgClose = imgClose;
        this.ivPaymentIcon = ivPaymentIcon;
        this.shimmerPspPayUsing = shimmerPspPayUsing;
        this.tvChange = tvChange;
        this.tvPaymentType = tvPaymentType;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(HomePaymentPspViewModel viewModel);

    public HomePaymentPspViewModel getViewModel() {
        return mViewModel;
    }
}
