/*
 * Loads the mobile master data for versionName through the splash remote source. The call is
 * wrapped by safeApiCall with the caller's MxInternalErrorOccurred, so the result is a Resource
 * around the Retrofit Response.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.splashactivity.MobileMasterResponse
import com.nordevel.truemeds.data.repository.datasource.remote.SplashScreenRemoteData
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.SplashScreenRepository

import javax.inject.Inject

import retrofit2.Response

/**
 * The master data call needs no token (SplashScreenApi sends none), so authorization is not
 * forwarded.
 */
class SplashScreenRepositoryImpl @Inject constructor(
    private val splashScreenRemoteData: SplashScreenRemoteData,
    private val apiCallInitClass: ApiCallInitClass
) : SplashScreenRepository {

    /**
     * versionName is the only argument the remote call gets, so any value, null included, may be
     * passed for authorization.
     */
    override suspend fun getMobileMaster(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        authorization: String?,
        versionName: String,
    ): Resource<Response<MobileMasterResponse>> =
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            splashScreenRemoteData.getMobileMaster(versionName)
        }
}
