/*
 * Sends an order's payment id and offer id to the remote savePaymentAndCouponForOrder, mirroring
 * the cart request.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import retrofit2.Response

internal suspend fun OrderFlowRepositoryImpl.savePaymentAndCouponForOrderRequest(
        orderId: Long,
        paymentId: String?,
        offerId: String?,
    ): Response<CouponSaveRemoveResponse> {
        return orderFlowRemoteDataSource.savePaymentAndCouponForOrder(orderId,paymentId,offerId)
    }
