/*
 * Applies the event-based urgency coupon's current value through the order-ID check, passing
 * "pdp".
 */
package com.nordevel.truemeds.presentation.fragment

private suspend fun ProductDetailFragment.subsProgressBarApplyClicked() {
    viewModel.checkOrderIdAndApplyCoupon(
        viewModel.eventBaseUrgencyCouponData.value,
        "pdp"
    )
}
