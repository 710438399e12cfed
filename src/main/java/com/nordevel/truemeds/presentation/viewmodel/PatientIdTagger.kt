/*
 * Links a patient id to an order for the given logged-in user through the view model's order flow
 * use case, and returns its nullable integer result.
 */
package com.nordevel.truemeds.presentation.viewmodel

class PatientIdTagger(
    private val viewModel: PrescriptionViewModel,
    private val orderId: Long,
    private val patientId: Long,
    private val loggedInUserId: String
) {
    suspend fun execute(): Int? {
        return viewModel.orderFlowUseCase.tagPatientIdWithOrder(
            viewModel.mxInternalErrorOccurred,
            orderId,
            patientId,
            loggedInUserId
        )
    }
}
