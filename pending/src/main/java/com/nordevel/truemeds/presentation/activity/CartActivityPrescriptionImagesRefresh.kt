/*
 * Reloads prescription images for the stored incomplete order id, then refreshes the ETA once that
 * call returns.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

/**
 * Get all prescription images refresh
 */
internal class CartActivityPrescriptionImagesRefresh(private val activity: CartActivity) {
    suspend fun refresh() {
        activity.viewModel.getPrescriptionImages(
            orderId = SharedPrefManager.getInstance().getIncompleteOrderId()
        )
        activity.viewModel.refreshEta()
    }
}
