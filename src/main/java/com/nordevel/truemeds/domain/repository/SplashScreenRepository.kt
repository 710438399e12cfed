/*
 * Declares one suspend call that fetches a MobileMasterResponse wrapped in a Resource over a
 * Retrofit Response.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.splashactivity.MobileMasterResponse
import com.nordevel.truemeds.data.utils.Resource
import retrofit2.Response

interface SplashScreenRepository {
   /**
    * authorization may be null, while versionName is required.
    */
   suspend fun getMobileMaster(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        authorization: String?,
        versionName: String,
    ): Resource<Response<MobileMasterResponse>>
}
