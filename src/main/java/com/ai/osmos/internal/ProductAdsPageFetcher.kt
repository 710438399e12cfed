/*
 * Fetches one page of product ads through the repository's loader and parses the JSON string under
 * response.data into native ad models.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.utils.error.ErrorCallback

internal class ProductAdsPageFetcher(
    private val repository: AdRendererImpl,
    private val placementId: String,
    private val count: Int,
    private val adSlots: List<Any>,
    private val pageToken: String?,
    private val filter: ProductAdsFilter?,
    private val callback: ErrorCallback?
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch() : Any? {
        val rawResponse = repository.adLoader.fetchTpaPageAds(placementId, count, adSlots, pageToken, filter, callback)
        // A null response returns null; a non-null value that is not a Map makes this cast throw.
        val rawMap = rawResponse as Map<String, Any?>? ?: return null
        val responseMap = rawMap["response"] as? Map<String, Any?>
        val rawAdJson = responseMap?.get("data") as? String
        if (rawAdJson.isNullOrBlank()) {
            // An empty map, unlike null, signals that the response arrived but carried no ad data.
            return emptyMap<String, Any>()
        }
        // For example, a count of 3 parses as a carousel, while 1 or 0 parses as a single native
        // ad.
        val format = if (count > 1) AdFormat2.NativeCarouselAd else AdFormat2.NativeAd
        return repository.parseNativeAdResponse(rawAdJson, placementId, format)
    }
}
