/*
 * Exposes the view model's getPrescriptions call as a suspending load step.
 */
package com.nordevel.truemeds.presentation.viewmodel

class PrescriptionLoader(private val model: PaymentSelectionViewModel) {
    suspend fun load() {
        model.getPrescriptions()
    }
}
