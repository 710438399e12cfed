/*
 * Sends an edited medicine list for an order and reports the outcome through
 * editMedicineApiSuccess.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.orderflow.MedicineDto

suspend fun HomeViewModel.sendEditedMedicine(
    list: List<MedicineDto>,
    orderId: Long,
    page: String,
) {
    // An empty list makes no call and posts nothing.
    if (list.isEmpty()) return
    val resp = orderFlowUseCase.editMedicine(mxInternalErrorOccurred, orderId, list, page)
    if (resp != null) {
        editMedicineApiSuccess.postValue(true)
    } else {
        editMedicineApiSuccess.postValue(false)
    }
}
