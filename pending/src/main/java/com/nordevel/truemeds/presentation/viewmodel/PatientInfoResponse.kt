/*
 * Fetches patient details for an order by passing the view model's internal-error flag, the order
 * id and the customer id to its order flow use case.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.GetPatientDetailsResponse

class PatientInfoResponse(
    private val viewModel: PrescriptionViewModel,
    private val orderId: Long?,
    private val customerId: String?
) {
    /**
     * Either id may be null, and the result is nullable, so callers must handle a missing
     * response.
     */
    suspend fun execute(): GetPatientDetailsResponse? {
        return viewModel.orderFlowUseCase.getOrderPatientDetails(
            viewModel.mxInternalErrorOccurred,
            orderId,
            customerId
        )
    }
}
