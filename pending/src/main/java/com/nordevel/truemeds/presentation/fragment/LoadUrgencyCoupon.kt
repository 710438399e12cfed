/*
 * Loads urgency coupons and reports a sticky-viewed event when one is present.
 */
package com.nordevel.truemeds.presentation.fragment

private suspend fun ProductDetailFragment.loadUrgencyCoupon() {
    // A null isFromOrderStatus also returns early, not only true.
    if (viewModel.isFromOrderStatus.value != false) return

    viewModel.getUrgencyCouponList()
    viewModel.urgencyCouponData?.let { coupon ->
        viewModel.urgencyStickyViewedEvent(coupon)
    }
}
