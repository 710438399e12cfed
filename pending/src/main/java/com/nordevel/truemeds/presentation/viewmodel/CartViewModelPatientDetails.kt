/*
 * Fetches an order's patient details through orderFlowUseCase, passing mxInternalErrorOccurred.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.GetPatientDetailsResponse

private suspend fun CartViewModel.getPatientDetailsResponse(orderId: Long?, customerId: String?): GetPatientDetailsResponse {
    return orderFlowUseCase.getOrderPatientDetails(
        mxInternalErrorOccurred,
        orderId,
        customerId
    )
}
