/*
 * Declares the suspend remote calls for Amazon Pay: trading an authorization code and code
 * verifier for an access token, starting a charge and checking a transaction's status by order id.
 */
package com.nordevel.truemeds.data.repository.datasource.remote

import com.nordevel.truemeds.data.model.amazon.AmazonPayAccessTokenResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeApiResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeRequest
import com.nordevel.truemeds.data.model.orderflow.CheckAmazonPayStatusResponse
import retrofit2.Response

interface AmazonPayRemoteDataSource {

    /**
     * Each call returns a nullable Retrofit Response, so callers must handle null as well as
     * unsuccessful responses.
     */
    suspend fun fetchAmazonPayAccessToken(
        type: String,
        code: String,
        codeVerifier: String,
        redirectUri: String
    ): Response<AmazonPayAccessTokenResponse>?

    suspend fun initiateAmazonPayTransaction(request: AmazonPayChargeRequest): Response<AmazonPayChargeApiResponse>?

    suspend fun checkAmazonPayTransactionStatus(orderId: Long): Response<CheckAmazonPayStatusResponse>?
}
