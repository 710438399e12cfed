/*
 * Fetches display ads for one ad unit and turns the raw response into an Ad. fetch sends all
 * stored request settings to the repository's loader. It reads the string at response.data and
 * passes a non-blank string to the repository's display parser with the placement and format.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.ads.TargetingParams
import com.ai.osmos.models.enums.DisplayAdFormat
import com.ai.osmos.utils.error.ErrorCallback

internal class DisplayAdLoader(
    private val adUnitId: String,
    private val repository: AdRendererImpl,
    private val placementId: String,
    private val publisherId: String,
    private val count: Int,
    private val fields: List<TargetingParams>?,
    private val errorCallback: ErrorCallback?,
    private val format: DisplayAdFormat
) {
    suspend fun fetch(): Ad? {
        // 1. Call the fetcher
        val response = repository.adLoader.fetchDisplayAdsWithAu(
            placementId,
            publisherId,
            count,
            arrayListOf(adUnitId),
            fields,
            errorCallback
        )

        // 2. Parse the response using local data
        return response?.let {
            // A missing key, a response that is not a map or data that is not a string yields
            // null, and so does a blank string below.
            val data =
                ((it["response"] as? Map<String, Any?>)?.get("data") as? String)

            data?.takeIf { stringData -> stringData.isNotBlank() }?.let { stringData ->
                repository.parseDisplayAdResponse(stringData, placementId, format)
            }
        }
    }
}
