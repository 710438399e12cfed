/*
 * Declares one suspend call that fetches video FAQ results as a Resource-wrapped Retrofit
 * Response.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.home.VideoFaqAllResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import retrofit2.Response

interface VideoFaqRepository {
    /**
     * page and limit are passed as Strings, so numeric checks fall to the caller or
     * implementation.
     */
    suspend fun getVideos(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        page: String,
        limit: String,
        source: String
    ): Resource<Response<VideoFaqAllResponse>>

}
