/*
 * Requests the doctor CSAT score through the view model, with a null argument.
 */
package com.nordevel.truemeds.presentation.viewmodel

class DoctorCsatJob(
    private val model: HomeViewModel
) {
    suspend fun run() {
        model.getDoctorCsatScore(null)
    }
}
