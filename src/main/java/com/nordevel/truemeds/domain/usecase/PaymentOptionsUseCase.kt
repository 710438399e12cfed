package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.ConfirmOrderResponse
import com.nordevel.truemeds.data.model.psp.PaymentMethodResponse
import com.nordevel.truemeds.domain.repository.OrderFlowRepository
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import javax.inject.Inject

/**
 * Payment methods of an order, the customer's choice among them and the order confirmation.
 */
class PaymentOptionsUseCase @Inject constructor(
    private val orderFlowRepository: OrderFlowRepository
) {
    /**
     * includeCod also offers cash on delivery. Null when the methods could not be fetched.
     */
    suspend fun fetchPaymentMethods(orderId: Long, includeCod: Boolean): PaymentMethodResponse? =
        bodyOf(orderFlowRepository.fetchPaymentMethods(MxInternalErrorOccurred(), orderId, includeCod))

    /**
     * True when the server took the choice; removeCoupon drops a coupon tied to the old method.
     */
    suspend fun setPaymentSelectionMethod(
        orderId: Long,
        paymentMethodId: Int?,
        paymentMethod: String?,
        removeCoupon: Boolean
    ): Boolean = bodyOf(
        orderFlowRepository.setPaymentSelectionMethod(
            MxInternalErrorOccurred(), orderId, paymentMethodId, paymentMethod, removeCoupon
        )
    ) != null

    suspend fun confirmOrder(request: OrderTokenInCashFreeRequest): ConfirmOrderResponse? =
        bodyOf(orderFlowRepository.confirmOrder(MxInternalErrorOccurred(), request))
}
