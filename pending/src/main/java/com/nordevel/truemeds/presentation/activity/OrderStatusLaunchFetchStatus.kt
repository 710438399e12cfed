/*
 * Asks the view model for order status detail of orderId with flag true.
 */
package com.nordevel.truemeds.presentation.activity

suspend fun OrderStatusActivity.fetchOrderStatusOnLaunch() {
    viewModel.fetchOrderStatusDetail(
        orderId,
        true
    )
}
