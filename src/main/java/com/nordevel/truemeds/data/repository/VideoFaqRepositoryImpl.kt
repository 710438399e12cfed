/*
 * Calls VideoFaqApi directly, with no data source layer in between, and passes page, limit and
 * source unchanged.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.api.VideoFaqApi
import com.nordevel.truemeds.data.model.home.VideoFaqAllResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.VideoFaqRepository
import javax.inject.Inject
import retrofit2.Response

/** One page of a source's video FAQs from the server, wrapped by apiCallInitClass.safeApiCall. */
class VideoFaqRepositoryImpl @Inject constructor(
    private val videoFaqApi: VideoFaqApi,
    private val apiCallInitClass: ApiCallInitClass
) : VideoFaqRepository {
    /**
     * page and limit are Strings, so numbers must be formatted by the caller; no default page size
     * is applied, and unlike the home page's getVideoFaq no content type is sent.
     */
    override suspend fun getVideos(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        page: String,
        limit: String,
        source: String
    ): Resource<Response<VideoFaqAllResponse>> =
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            videoFaqApi.getVideos(page, limit, source)
        }
}
