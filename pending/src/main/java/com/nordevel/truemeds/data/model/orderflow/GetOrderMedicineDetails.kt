/*
 * Fetches an order's medicine details by forwarding the order id to the remote data source
 * unchanged.
 */
package com.nordevel.truemeds.data.model.orderflow

import com.nordevel.truemeds.data.model.orderflow.GetOrderMedicineDetails
import retrofit2.Response

suspend fun OrderFlowRepositoryImpl.getOrderMedicineDetails(orderId: Long): Response<GetOrderMedicineDetails> {
    return orderFlowRemoteDataSource.getOrderMedicineDetails(orderId)
}
