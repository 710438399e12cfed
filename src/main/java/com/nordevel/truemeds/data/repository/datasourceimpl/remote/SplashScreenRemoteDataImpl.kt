/*
 * Fetches the splash screen's mobile master data through SplashScreenApi, passing the injected
 * content-type value, the caller's version name and a fixed platform string.
 */
package com.nordevel.truemeds.data.repository.datasourceimpl.remote

import com.nordevel.truemeds.data.api.SplashScreenApi
import com.nordevel.truemeds.data.model.splashactivity.MobileMasterResponse
import com.nordevel.truemeds.data.repository.datasource.remote.SplashScreenRemoteData

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response

class SplashScreenRemoteDataImpl @Inject constructor(
    private val splashScreenApi: SplashScreenApi,
    @param:Named("content_type") private val contentType: String
) : SplashScreenRemoteData{

    /**
     * The platform is hardcoded as "ANDROID", not injected, so every request reports the same
     * platform. The Retrofit Response is returned as-is for the caller to check.
     */
    override suspend fun getMobileMaster(
        versionName :String    ): Response<MobileMasterResponse> = splashScreenApi.mobileMaster(
        contentType,
        versionName,
        "ANDROID"
    )
}
