/*
 * Overwrites the view model's previous cart map with the current cart map, so later close handling
 * compares against or restores that snapshot.
 */
package com.nordevel.truemeds.presentation.activity

class PreviousMapRefresher(private val activity: OrderSummaryActivity) {

    suspend fun refresh() {
        if (activity.viewModel.previousMap.isNullOrEmpty()) {
            activity.viewModel.previousMap = HashMap()
        }
        activity.viewModel.previousMap =
            activity.viewModel.getExistingCartMap()
    }
}
