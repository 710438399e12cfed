/*
 * Shows the loader, then has the view model apply the current urgency coupon for this order.
 */
package com.nordevel.truemeds.presentation.activity

suspend fun OrderSummaryActivity.applyUrgencyCouponFromViewClick() {
    viewModel.loaderValue.postValue(true)
    viewModel.checkOrderIdAndApplyCoupon(
        couponCodeData = viewModel.eventBaseUrgencyCouponData.value,
        source = "order_summary"
    )
}
