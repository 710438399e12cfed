/*
 * Implements the Amazon Pay remote source by forwarding each call to AmazonPayApi with two values
 * put in front: the injected content type and the stored access token. The token is looked up
 * again on each call, so a fresh sign-in applies to the next request without rebuilding this
 * object.
 */
package com.nordevel.truemeds.data.repository.datasourceimpl.remote

import com.nordevel.truemeds.data.api.AmazonPayApi
import com.nordevel.truemeds.data.model.amazon.AmazonPayAccessTokenResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeApiResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeRequest
import com.nordevel.truemeds.data.model.orderflow.CheckAmazonPayStatusResponse
import com.nordevel.truemeds.data.repository.datasource.remote.AmazonPayRemoteDataSource
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response

/**
 * Sends the injected content type and the signed-in user's token, read at each call.
 */
class AmazonPayRemoteDataSourceImpl @Inject constructor(
    private val amazonPayApi: AmazonPayApi,
    @param:Named("content_type") private val contentType: String
) : AmazonPayRemoteDataSource {

    /**
     * type, code, codeVerifier and redirectUri go to the API in that order, after the content type
     * and token.
     */
    override suspend fun fetchAmazonPayAccessToken(
        type: String,
        code: String,
        codeVerifier: String,
        redirectUri: String
    ): Response<AmazonPayAccessTokenResponse>? = amazonPayApi.fetchAmazonPayAccessToken(
        contentType,
        SharedPrefManager.getInstance().loggedInUserAccessToken,
        type,
        code,
        codeVerifier,
        redirectUri
    )

    /**
     * The charge request is passed to the API unchanged; this class neither reads nor alters it.
     */
    override suspend fun initiateAmazonPayTransaction(
        request: AmazonPayChargeRequest
    ): Response<AmazonPayChargeApiResponse>? = amazonPayApi.initiateAmazonPayTransaction(
        contentType,
        SharedPrefManager.getInstance().loggedInUserAccessToken,
        request
    )

    /**
     * Status is looked up by orderId alone; the nullable Response type comes from the interface,
     * and the API result passes through unchanged.
     */
    override suspend fun checkAmazonPayTransactionStatus(
        orderId: Long
    ): Response<CheckAmazonPayStatusResponse>? = amazonPayApi.checkAmazonPayTransactionStatus(
        contentType,
        SharedPrefManager.getInstance().loggedInUserAccessToken,
        orderId
    )
}
