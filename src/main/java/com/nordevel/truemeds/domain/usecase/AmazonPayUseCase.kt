package com.nordevel.truemeds.domain.usecase

import com.google.gson.Gson
import com.nordevel.truemeds.data.model.amazon.AmazonPayAccessTokenResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeApiResponse
import com.nordevel.truemeds.data.model.amazon.AmazonPayChargeRequest
import com.nordevel.truemeds.data.model.orderflow.CheckAmazonPayStatusResponse
import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.AmazonPayRepository
import javax.inject.Inject
import retrofit2.Response

class AmazonPayUseCase @Inject constructor(
    private val amazonPayRepository: AmazonPayRepository
) {
    suspend fun getAmazonPayAccessToken(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        type: String,
        code: String,
        codeVerifier: String,
        redirectUri: String,
    ): AmazonPayAccessTokenResponse? {
        var accessTokenResponse: AmazonPayAccessTokenResponse? = null
        // Returns null for a Failure, a missing body or any exception; callers cannot tell these
        // cases apart.
        when (val response = amazonPayRepository.fetchAmazonPayAccessToken(
            mxInternalErrorOccurred,
            type,
            code,
            codeVerifier,
            redirectUri
        )) {
            is Resource.Success -> {
                // Runs before the isSuccessful check; a non-2xx reply has no body, so the result
                // stays null while the error fields are filled below.
                try {
                    // A missing body leaves the result null
                    accessTokenResponse =
                        ((response.value as Response<*>?)?.body() as AmazonPayAccessTokenResponse?)
                    if (!(response.value as Response<*>).isSuccessful) {
                        mxInternalErrorOccurred.apply {
                            errorCode = (response.value as Response<*>).code()
                            // A null or non-JSON error body makes this throw; the catch leaves
                            // errorCode set but errorStatement unchanged.
                            errorStatement = Gson().fromJson<ApiCoreResponse>(
                                (response.value as Response<*>).errorBody()?.string(),
                                ApiCoreResponse::class.java
                            ).message
                        }
                    }
                } catch (e: Exception) {
                }
            }

            is Resource.Failure -> {
                // The computed error is never used; a Failure only yields the null return.
                val error = if (response.errorCode != null) {
                    response.errorBody ?: ""
                } else {
                    ""
                }
            }

            else -> {}
        }
        return accessTokenResponse
    }

    /**
     * Starts the Amazon Pay charge of an order; the reply holds the page to send the customer
     * to. Null when the charge could not be started.
     */
    suspend fun initiateAmazonPayTransaction(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: AmazonPayChargeRequest
    ): AmazonPayChargeApiResponse? =
        bodyOf(amazonPayRepository.initiateAmazonPayTransaction(mxInternalErrorOccurred, request))

    /**
     * The payment status of the order's Amazon Pay charge, null when it could not be read.
     */
    suspend fun checkAmazonPayTransactionStatus(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long
    ): CheckAmazonPayStatusResponse? =
        bodyOf(amazonPayRepository.checkAmazonPayTransactionStatus(mxInternalErrorOccurred, orderId))
}
