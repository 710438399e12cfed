package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.presentation.viewmodel.BaseViewModel

/**
 * A coroutine to apply a coupon from the homepage.
 *
 * This coroutine checks the order ID and applies the given coupon through the `BaseViewModel`.
 * The `applyCoupon` function is a suspend function that should be called from a coroutine context.
 *
 * @param viewModel The instance of [BaseViewModel] that handles the coupon application and order validation logic.
 * @param coupon The coupon to apply.
 */
class CouponApplyCoroutine(private val viewModel: BaseViewModel, private val coupon: CouponCodeResponse.Coupon) {

    /**
     * Suspends until the view model call returns. "homepage" tags where the coupon was applied
     * from.
     */
    suspend fun applyCoupon() {
        viewModel.checkOrderIdAndApplyCoupon(coupon, "homepage")
    }
}
