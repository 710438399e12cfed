/*
 * Forwards an apply-button click to checkOrderIdAndApplyCoupon, tagged with applyCouponPageName.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse

internal suspend fun BaseViewModel.`applyCouponButtonClick`(
    coupon: CouponCodeResponse.Coupon
) {
    checkOrderIdAndApplyCoupon(coupon,applyCouponPageName)
}
