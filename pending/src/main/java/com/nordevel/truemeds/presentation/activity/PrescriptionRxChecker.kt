/*
 * Reloads the incomplete order's prescription images, then runs the view model's medicine and Rx
 * count check on the cart list and the Rx list.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class PrescriptionRxChecker(
    private val activity: OrderSummaryActivity
) {

    suspend fun check() {
        activity.viewModel.getPrescriptionImages(SharedPrefManager.getInstance().incompleteOrderId)
        // A null Rx list is checked as an empty list.
        activity.viewModel.checkMedicineAndRxCountAndRedirect(
            activity.viewModel.cartMedicineListResponse,
            activity.viewModel.orderRxList ?: emptyList()
        )
        activity.viewModel.refreshEta()
        // The event is tagged "Order Summary" as the source screen.
        activity.viewModel.evenSendPrescriptionRemovedEvent("Order Summary")
    }
}
