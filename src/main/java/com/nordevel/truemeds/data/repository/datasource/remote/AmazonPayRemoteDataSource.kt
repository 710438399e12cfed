package com.nordevel.truemeds.data.repository.datasource.remote

import com.nordevel.truemeds.data.model.amazon.AmazonPayAccessTokenResponse
import retrofit2.Response

/**
 * Remote source for exchanging an Amazon Pay authorization code for an access token. The result is
 * nullable, so callers must handle a null response as well as an HTTP error.
 */
interface AmazonPayRemoteDataSource {

    suspend fun fetchAmazonPayAccessToken(
        type: String,
        code: String,
        codeVerifier: String,
        redirectUri: String
    ): Response<AmazonPayAccessTokenResponse>?
}
