/*
 * Extension on OrderFlowRepositoryImpl that forwards an order confirmation to the remote data
 * source, dropping pageName when the allocation type is "A"; whAllocationType itself is never
 * passed on to the remote call.
 */
package com.nordevel.truemeds.data.model.orderflow

import com.nordevel.truemeds.data.model.orderflow.ConfirmOrderResponse
import com.nordevel.truemeds.data.model.orderflow.ConsentRequest
import retrofit2.Response

suspend fun OrderFlowRepositoryImpl.confirmOrder(
    orderId: Long,
    paymentId: String,
    offerId: String,
    customerId: String,
    paymentMethod: String,
    paymentMethodId: Long?,
    orderConfirmSrc: String,
    sourceVersion: String,
    checkAutoConfirmEligibility: Boolean,
    consentRequest: ConsentRequest,
    whAllocationType: String,
    pageName: String?,
): Response<ConfirmOrderResponse> {
    var pageNameNew: String? = pageName
    // Only an exact, case-sensitive match of "A" clears pageName; every other value lets pageName
    // through as given.
    if (whAllocationType == "A") {
        pageNameNew = null
    }
    return orderFlowRemoteDataSource.confirmOrder(orderId, paymentId, offerId, customerId, paymentMethod, paymentMethodId, orderConfirmSrc, sourceVersion, checkAutoConfirmEligibility, consentRequest, pageNameNew)
}
