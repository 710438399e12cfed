package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.OrderFlowRepository
import javax.inject.Inject
import retrofit2.Response

/**
 * Bill, order facts and price lock of one order for the payment pages. Each call gives null when
 * the request failed, the server answered with an error status or sent no body.
 */
class OrderFlowUseCase @Inject constructor(
    private val orderFlowRepository: OrderFlowRepository
) {
    suspend fun calculateBillDetailsforApp(orderId: Long, paymentSelectionInfo: Boolean): BillDetailResponse? =
        bodyOf(orderFlowRepository.calculateBillDetailsforApp(MxInternalErrorOccurred(), orderId, paymentSelectionInfo))

    suspend fun getCustomerOrderDetails(orderId: Long): CustomerOrderDetailsResponseData? =
        bodyOf(orderFlowRepository.getCustomerOrderDetails(MxInternalErrorOccurred(), orderId))?.responseData

    suspend fun getPriceLockInfo(orderId: Long): PriceLockInfo? =
        bodyOf(orderFlowRepository.getPriceLockInfo(MxInternalErrorOccurred(), orderId))?.responseData
}

/**
 * The body of a successful response, else null.
 */
internal fun <T> bodyOf(result: Resource<Response<T>>): T? =
    if (result is Resource.Success && result.value.isSuccessful) result.value.body() else null
