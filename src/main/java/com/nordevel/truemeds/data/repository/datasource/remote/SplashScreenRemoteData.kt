package com.nordevel.truemeds.data.repository.datasource.remote

import com.nordevel.truemeds.data.model.splashactivity.MobileMasterResponse

import retrofit2.Response

/**
 * Remote master data read at splash time.
 */
interface SplashScreenRemoteData {

    suspend fun getMobileMaster(versionName: String): Response<MobileMasterResponse>
}
