/*
 * Same shape as getOrderMedicineDetails, but calls the remote data source's cart variant with the
 * order id unchanged.
 */
package com.nordevel.truemeds.data.model.orderflow

import com.nordevel.truemeds.data.model.orderflow.GetOrderMedicineDetails
import retrofit2.Response

suspend fun OrderFlowRepositoryImpl.getOrderMedicineDetailsForCart(orderId: Long): Response<GetOrderMedicineDetails> {
    return orderFlowRemoteDataSource.getOrderMedicineDetailsForCart(orderId)
}
