/*
 * Requests bill details for the activity's order through the view model, marked as a launcher
 * call.
 */
package com.nordevel.truemeds.presentation.activity

suspend fun OrderStatusActivity.fetchBillDetailsOnLaunch() {
    viewModel.setBillDetailsData(
        orderId,
        testOrder = true,
        cartNumber = "",
        shouldVisible = false,
        listOfBrandIds = "",
        isFromLauncher = true
    )
}
