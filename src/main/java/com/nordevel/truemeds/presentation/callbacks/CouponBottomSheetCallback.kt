/*
 * Hands a coupon, which may be null, back to the host when the user applies or removes it.
 */
package com.nordevel.truemeds.presentation.callbacks

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse

interface CouponBottomSheetCallback {
    fun applyCouponButtonClick(couponCodeResponse: CouponCodeResponse.Coupon?)
    fun removeCouponButtonClick(couponCodeResponse: CouponCodeResponse.Coupon?)
}
