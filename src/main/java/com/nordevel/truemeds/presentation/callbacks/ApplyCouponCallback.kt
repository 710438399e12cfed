/*
 * Carries coupon apply and remove clicks, with or without a chosen coupon, plus search and login
 * launches; navigateToSearch has an empty default body, so implementers need not override it.
 */
package com.nordevel.truemeds.presentation.callbacks

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse

interface ApplyCouponCallback {
    fun applyCouponButtonClick()
    fun removeCouponButtonClick()
    fun applyCouponButtonClick(couponCodeResponse: CouponCodeResponse.Coupon?)
    fun removeCouponButtonClick(couponCodeResponse: CouponCodeResponse.Coupon?)
    fun launchSearch()
    fun launchLogin()
    fun navigateToSearch(clickedOnPage: String)
    {

    }
}
