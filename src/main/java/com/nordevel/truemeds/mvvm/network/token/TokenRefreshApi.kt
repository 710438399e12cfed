/*
 * Declares a suspending Retrofit call that posts the refresh token as a form field to the relative
 * refreshToken path.
 */
package com.nordevel.truemeds.mvvm.network.token

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenRefreshApi {
    @FormUrlEncoded
    @POST("refreshToken")
    suspend fun refreshAccessToken(@Field("refreshToken")refreshToken: String): TokenResponse
}
