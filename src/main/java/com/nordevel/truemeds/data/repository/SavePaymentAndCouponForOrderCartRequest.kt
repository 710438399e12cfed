/*
 * Sends an order cart's payment id and offer id to the remote data source and returns its
 * response.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import retrofit2.Response

/**
 * No allocation-type check applies here.
 */
internal suspend fun OrderFlowRepositoryImpl.savePaymentAndCouponForOrderCartRequest(
        orderId: Long,
        paymentId: String?,
        offerId: String?,
    ): Response<CouponSaveRemoveResponse> {
        return orderFlowRemoteDataSource.savePaymentAndCouponForOrderCart(orderId,paymentId,offerId)
    }
