/*
 * Copies the pending-payment entry at HomeConstants.NUMBER_ZERO into the fragment's bill, order
 * and payment-selection fields, then asks the view model to compute that order's bill.
 */
package com.nordevel.truemeds.presentation.fragment

import com.nordevel.truemeds.presentation.model.HomePaymentPendingResponse

private suspend fun HomeFragment.loadPendingPaymentDetails(
    response: List<HomePaymentPendingResponse>,
) {
    // Throws if the list is too short or if the bill details or active order are null.
    billDetailsModel = response[HomeConstants.NUMBER_ZERO].billDetailsModel!!
    orderDetails = response[HomeConstants.NUMBER_ZERO].activeOrderItem!!
    if (response[HomeConstants.NUMBER_ZERO].paymentSelectionInfo != null) {
        paymentSelectionInfo = response[HomeConstants.NUMBER_ZERO].paymentSelectionInfo!!
    }
    response[HomeConstants.NUMBER_ZERO].activeOrderItem?.let {
        homeViewModel.calculateBillDetailsPaymentPendingOrder(it.orderId)
    }
    paymentResponse = response.firstOrNull()
}
