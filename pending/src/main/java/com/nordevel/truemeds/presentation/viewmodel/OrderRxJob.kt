/*
 * Reloads prescription images through the view model for the incomplete order id stored in shared
 * preferences.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

class OrderRxJob(private val viewModel: PrescriptionViewModel) {
    suspend fun execute() {
        viewModel.getPrescriptionImagesV2(SharedPrefManager.getInstance().incompleteOrderId)
    }
}
