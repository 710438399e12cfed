package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.data.model.login.RefreshTokenRequest
import com.nordevel.truemeds.data.model.login.TokenResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The auth service calls of the login flow. TokenAuthenticator refreshes an expired access token
 * here; the refresh path is one it never authenticates itself.
 */
interface LoginApi {
    @POST("/auth/v1/refreshToken")
    suspend fun refreshAccessToken(
        @Header("Content-Type") contentType: String,
        @Body refreshTokenRequest: RefreshTokenRequest
    ): Response<TokenResponse>

    /**
     * A session token for the device (body {"token": <FCM or default token>}); the token comes back
     * as plain text.
     */
    @POST("/CustomerService/fetchSessionToken")
    suspend fun fetchSessionToken(
        @Header("Content-Type") contentType: String,
        @Body fcmTokenObject: com.google.gson.JsonObject
    ): Response<okhttp3.ResponseBody>
}
