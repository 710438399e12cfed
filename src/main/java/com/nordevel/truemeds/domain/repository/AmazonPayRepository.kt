/*
 * Declares the suspend calls for an Amazon Pay flow: getting an access token from a code, verifier
 * and redirect URI, starting a charge, and checking a transaction's status by order id. Each call
 * takes an MxInternalErrorOccurred and returns a Retrofit Response wrapped in Resource.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.amazon.AmazonPayAccessTokenResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeApiResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeRequest
import com.nordevel.truemeds.data.model.orderflow.CheckAmazonPayStatusResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import retrofit2.Response

interface AmazonPayRepository {
    /**
     * Unlike the other two calls, this result is nullable, so callers must handle null as well as
     * the Resource cases.
     */
    suspend fun fetchAmazonPayAccessToken(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        type: String,
        code: String,
        codeVerifier: String,
        redirectUri: String
    ): Resource<Response<AmazonPayAccessTokenResponse>>?

    suspend fun initiateAmazonPayTransaction(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: AmazonPayChargeRequest
    ): Resource<Response<AmazonPayChargeApiResponse>>

    /**
     * The order id here is a non-null Long, unlike the nullable order ids in CashFreeRepository.
     */
    suspend fun checkAmazonPayTransactionStatus(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long
    ): Resource<Response<CheckAmazonPayStatusResponse>>
}
