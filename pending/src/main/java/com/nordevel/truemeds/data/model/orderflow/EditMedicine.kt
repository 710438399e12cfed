/*
 * Sends the edited medicine list for an order to the remote data source; pageName is cleared when
 * whAllocationType is "A", otherwise passed as given.
 */
package com.nordevel.truemeds.data.model.orderflow

import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.data.model.orderflow.SaveMedsCreateEditOrderResponse
import retrofit2.Response

suspend fun OrderFlowRepositoryImpl.editMedicine(
    orderId: Long?,
    medicineDto: List<MedicineDto>,
    pincode: String,
    whAllocationType: String,
    pageName: String?,

    ): Response<SaveMedsCreateEditOrderResponse> {
    // whAllocationType is read only here and is not forwarded.
    var pageNameNew: String? = pageName
    if (whAllocationType == "A") {
        pageNameNew = null
    }
    return orderFlowRemoteDataSource.editMedicine(orderId, medicineDto, pincode, pageNameNew)
}
