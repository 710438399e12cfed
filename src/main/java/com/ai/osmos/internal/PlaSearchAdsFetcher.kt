/*
 * Fetches product ads that match a search query for a placement and parses the response's data
 * string into native ads.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.utils.error.ErrorCallback

internal class PlaSearchAdsFetcher(
    private val repository: AdRendererImpl,
    private val placementId:  String,
    private val adCount:      Int,
    private val query:        String,
    private val pageKey:      String?,
    private val filter:       ProductAdsFilter?,
    private val errorCallback: ErrorCallback?
) {
    suspend fun fetch(): Map<*, *>? {
        val apiResult = repository.adLoader.fetchPlaSearchPageAds(
            placementId, adCount, query, pageKey, filter, errorCallback
        ) ?: return null

        // Null is returned only when the loader gives null. A data field that is missing, not a
        // string, or blank yields an empty map instead.
        val responseMap = apiResult["response"] as? Map<String, Any?>
        val data = responseMap?.get("data") as? String ?: return emptyMap<Any, Any>()
        if (data.isBlank()) return emptyMap<Any, Any>()

        // More than one requested ad selects the carousel format, e.g. adCount 2; otherwise it is
        // parsed as a single native ad.
        return if (adCount > 1)
            repository.parseNativeAdResponse(data, placementId, NativeAdFormat.NativeCarouselAd)
        else
            repository.parseNativeAdResponse(data, placementId, NativeAdFormat.NativeAd)
    }
}
