/*
 * Forwards orderId and paymentSelectionInfo to the remote data source's calculateBillDetailsforApp
 * and returns its Retrofit Response without checking status or body.
 */
package com.nordevel.truemeds.data.model.orderflow

import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.repository.OrderFlowRepositoryImpl
import retrofit2.Response

suspend fun OrderFlowRepositoryImpl.calculateBillDetailsforApp(
    orderId: Long,
    paymentSelectionInfo: Boolean
): Response<BillDetailResponse> {
    return orderFlowRemoteDataSource.calculateBillDetailsforApp(orderId, paymentSelectionInfo)
}
