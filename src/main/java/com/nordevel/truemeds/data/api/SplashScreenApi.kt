package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.data.model.splashactivity.MobileMasterResponse

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The splash screen's master data call (SplashScreenRemoteDataImpl): the versioned mobileMaster
 * path that TokenAuthenticator lets through without a token.
 */
interface SplashScreenApi {
    @POST("/CustomerService/v1/mobileMaster")
    suspend fun mobileMaster(
        @Header("Content-Type") contentType: String,
        @Query("versionName") versionName: String,
        @Query("platform") platform: String
    ): Response<MobileMasterResponse>
}
