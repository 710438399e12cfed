/*
 * Shows the loader, then applies the view model's urgency coupon to the order with source "CART".
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse

internal suspend fun cartActivitySetUpSubsProgressBarCallBackViewClickCallbackLambda1(activity: CartActivity) {
    activity.viewModel.loaderValue.postValue(true)
    // The cast throws if the value is null or not a CouponCodeResponse.Coupon.
    activity.viewModel.checkOrderIdAndApplyCoupon(
        (activity.viewModel.eventBaseUrgencyCouponData.value as CouponCodeResponse.Coupon), "CART"
    )
}
