/*
 * Forwards the order id and paymentSelectionInfo flag unchanged to the remote data source and
 * returns its Retrofit response for the app cart bill.
 */
package com.nordevel.truemeds.data.model.orderflow

import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import retrofit2.Response

suspend fun OrderFlowRepositoryImpl.calculateBillDetailsForAppCart(
    orderId: Long,
    paymentSelectionInfo: Boolean
): Response<com.nordevel.truemeds.data.model.orderflow.BillDetailResponse> {
    return orderFlowRemoteDataSource.calculateBillDetailsForAppCart(orderId, paymentSelectionInfo)
}
