/*
 * Applies or removes a CouponCodeResponse.Coupon on a BaseViewModel when a coupon event goes
 * unhandled. Unlike the sibling handlers, it holds only the view model and no activity.
 */
package com.nordevel.truemeds.presentation.activity;

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse;
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

// Adapts lambda to EventHandler
public final class BaseViewModelEventHandler implements EventHandler {
    public final int lambdaId;
    public final BaseViewModel viewModel;

    public BaseViewModelEventHandler(BaseViewModel baseViewModel, int i) {
        this.lambdaId = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onEventUnHandled(Object obj) {
        int i = this.lambdaId;
        BaseViewModel baseViewModel = this.viewModel;
        // Id 0 applies the coupon, and every other id removes it. Both branches cast the payload
        // to Coupon, so a different payload type throws ClassCastException.
        switch (i) {
            case 0:
                BaseActivity.applyCoupon(baseViewModel, (CouponCodeResponse.Coupon) obj);
                return;
            default:
                BaseActivity.removeCoupon(baseViewModel, (CouponCodeResponse.Coupon) obj);
                return;
        }
    }
}
