/*
 * Requests launcher-flagged bill details for orderId, with empty cart number and brand ids, and
 * hidden.
 */
package com.nordevel.truemeds.presentation.activity

suspend fun OrderStatusActivity.fetchBillDetailsOnLaunchRepeat() {
    viewModel.setBillDetailsData(
        orderId,
        testOrder = true,
        cartNumber = "",
        shouldVisible = false,
        listOfBrandIds = "",
        isFromLauncher = true
    )
}
