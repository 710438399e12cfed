/*
 * Sends a view-details click event with the view model's mxOrderStatusBill.
 */
package com.nordevel.truemeds.presentation.activity

internal class ViewDetailsClickRunner(private val activity: OrderStatusActivity) {
    fun execute() {
        activity.viewModel.eventViewDetailsClicked(activity.viewModel.mxOrderStatusBill)
    }
}
