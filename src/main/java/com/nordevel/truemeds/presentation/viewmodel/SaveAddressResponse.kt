/*
 * Asks orderFlowUseCase to tag a patient to an order, passing mxInternalErrorOccurred along, and
 * returns its Int result unchanged.
 */
package com.nordevel.truemeds.presentation.viewmodel

suspend fun ManagePatientViewModel.saveAddressResponse(
    orderId: Long, patientId: Long, customerId: String
): Int {
    return orderFlowUseCase.tagPatientIdWithOrder(
        mxInternalErrorOccurred,
        orderId,
        patientId,
        customerId
    )

}
