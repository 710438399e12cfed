/*
 * Reloads prescription images for the incomplete order id kept in shared preferences, then
 * refreshes the ETA, one after the other.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class PrescriptionImagesRefresher(
    private val activity: OrderSummaryActivity
) {
    suspend fun refresh() {
        activity.viewModel.getPrescriptionImages(SharedPrefManager.getInstance().incompleteOrderId)
        activity.viewModel.refreshEta()
    }
}
