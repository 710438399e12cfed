/*
 * Declares Retrofit suspend calls for Amazon Pay: exchange a code and code verifier for an access
 * token, charge using a request body, and look up transaction status by order id. Each call
 * returns a Response, so HTTP error codes come back as non-successful results rather than
 * exceptions. Network failures still throw.
 */
package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.data.model.amazon.AmazonPayAccessTokenResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeApiResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeRequest
import com.nordevel.truemeds.data.model.orderflow.CheckAmazonPayStatusResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Callers pass Content-Type and Authorization explicitly on every call; nothing here adds them.
 */
interface AmazonPayApi {
    /**
     * Although this is a POST, all inputs travel as headers and query parameters, and no body is
     * sent.
     */
    @POST("/ThirdPartyService/amazonpay/getAccessToken")
    suspend fun fetchAmazonPayAccessToken(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Query("code") code: String,
        @Query("apayCodeVerifier") codeVerifier: String,
        @Query("redirectUri") redirectUri: String
    ): Response<AmazonPayAccessTokenResponse>

    /**
     * The charge request is serialized by the client's configured converter.
     */
    @POST("/ThirdPartyService/amazonpay/charge")
    suspend fun initiateAmazonPayTransaction(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body request: AmazonPayChargeRequest
    ): Response<AmazonPayChargeApiResponse>

    /**
     * orderId is a non-null Long, so the caller must already hold the order id.
     */
    @GET("/ThirdPartyService/amazonpay/checkStatus")
    suspend fun checkAmazonPayTransactionStatus(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long
    ): Response<CheckAmazonPayStatusResponse>
}
