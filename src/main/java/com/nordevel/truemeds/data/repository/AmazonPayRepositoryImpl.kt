/*
 * Exposes the three Amazon Pay network operations through the domain repository interface:
 * exchanging an authorization code and its code verifier for an access token, starting a charge,
 * and checking a transaction's status by order id. Each method passes its arguments unchanged to
 * the remote data source and runs that call inside apiCallInitClass.safeApiCall. The result comes
 * back as a Resource around the Retrofit Response.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.amazon.AmazonPayAccessTokenResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeApiResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeRequest
import com.nordevel.truemeds.data.model.orderflow.CheckAmazonPayStatusResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.repository.datasource.remote.AmazonPayRemoteDataSource
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.AmazonPayRepository
import javax.inject.Inject
import retrofit2.Response

/**
 * Keeps no state of its own, so the calls can be made in any order; the flow gets its order from
 * the caller.
 */
class AmazonPayRepositoryImpl @Inject constructor(
    private val apiCallInitClass: ApiCallInitClass,
    private val amazonPayRemoteDataSource: AmazonPayRemoteDataSource
) : AmazonPayRepository {

    override suspend fun fetchAmazonPayAccessToken(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        type: String,
        code: String,
        codeVerifier: String,
        redirectUri: String
    ): Resource<Response<AmazonPayAccessTokenResponse>> {
        // The remote call is passed as a lambda so that safeApiCall decides when it runs, together
        // with the caller's error-event object.
        return apiCallInitClass.safeApiCall(mxInternalErrorOccurred, call = {
            amazonPayRemoteDataSource.fetchAmazonPayAccessToken(type, code, codeVerifier, redirectUri)
        })
    }

    override suspend fun initiateAmazonPayTransaction(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: AmazonPayChargeRequest
    ): Resource<Response<AmazonPayChargeApiResponse>> =
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred, call = {
            amazonPayRemoteDataSource.initiateAmazonPayTransaction(request)
        })

    /**
     * The order id identifies the transaction; the charge request is not needed again here.
     */
    override suspend fun checkAmazonPayTransactionStatus(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long
    ): Resource<Response<CheckAmazonPayStatusResponse>> =
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred, call = {
            amazonPayRemoteDataSource.checkAmazonPayTransactionStatus(orderId)
        })
}
