/*
 * Replaces the view model's saved previous cart map with a fresh snapshot of the existing cart.
 */
package com.nordevel.truemeds.presentation.activity

class ExistingCartMapRefresher(private val activity: OrderSummaryActivity) {


    suspend fun refresh() {
        if (activity.viewModel.previousMap.isNullOrEmpty()) {
            activity.viewModel.previousMap = HashMap()
        }
        // Close actions later compare the current cart against this snapshot or restore the cart
        // from it.
        activity.viewModel.previousMap = activity.viewModel.getExistingCartMap()
    }
}
