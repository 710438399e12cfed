/*
 * Abstract binding for the coupon-applied payment mode bottom sheet. It keeps references to the
 * sheet's button, images and text views and holds a PaymentModeCouponAppliedViewModel. Setting the
 * view model and binding its values is left to a concrete subclass.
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

import com.nordevel.truemeds.mvvm.viewmodel.PaymentModeCouponAppliedViewModel;

public abstract class BottomsheetPaymentModeCouponAppliedBinding extends ViewDataBinding {

    /**
     * Read by getViewModel. Only the subclass's setViewModel is expected to assign it.
     */
    public PaymentModeCouponAppliedViewModel mViewModel;
    @NonNull
    public final Button btnApplyCoupon;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final AppCompatImageView ivCouponSuccess;
    @NonNull
    public final AppCompatImageView ivUpiAppliedCheck;
    @NonNull
    public final AppCompatTextView tvCouponCodeSuccess;
    @NonNull
    public final TextView tvCouponSuccessSavings;
    @NonNull
    public final TextView tvPaymentModeChanged;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass will register.
     */
    public BottomsheetPaymentModeCouponAppliedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnApplyCoupon, AppCompatImageView imgClose, AppCompatImageView ivCouponSuccess
        , AppCompatImageView ivUpiAppliedCheck, ConstraintLayout parentPaymentModeCouponAppliedBottomSheet
        , AppCompatTextView tvCouponCodeSuccess, TextView tvCouponSuccessSavings, TextView tvPaymentModeChanged
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyCoupon = btnApplyCoupon;
        this.imgClose = imgClose;
        this.ivCouponSuccess = ivCouponSuccess;
        this.ivUpiAppliedCheck = ivUpiAppliedCheck;
        this.tvCouponCodeSuccess = tvCouponCodeSuccess;
        this.tvCouponSuccessSavings = tvCouponSuccessSavings;
        this.tvPaymentModeChanged = tvPaymentModeChanged;
    }

    /**
     * Implementations store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(PaymentModeCouponAppliedViewModel viewModel);

    /**
     * Returns null until setViewModel has assigned a view model.
     */
    public PaymentModeCouponAppliedViewModel getViewModel() {
        return mViewModel;
    }

}
