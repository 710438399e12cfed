/*
 * Exposes the view model's getPatientDetails call as a suspending load step.
 */
package com.nordevel.truemeds.presentation.viewmodel

class PatientDetailLoader(private val model: PaymentSelectionViewModel) {
    suspend fun load() {
        model.getPatientDetails()
    }
}
