/*
 * Fetches product ads for a purchase-page placement, leaving out the given IDs, and parses the
 * response's data string into native ads. A null result means the loader returned nothing. An
 * empty map means the data string was missing, not a string, or blank.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.utils.error.ErrorCallback

internal class PlaPurchaseAdsFetcher(
    private val repository: AdRendererImpl,       // holds adLoader + parseNativeAdResponse
    private val placementId:  String,
    private val adCount:      Int,
    private val excludedIds:  List<String>,
    private val pageKey:      String?,
    private val filter:       ProductAdsFilter?,
    private val errorCallback: ErrorCallback?
) {
    suspend fun fetch(): Map<*, *>? {
        val apiResult = repository.adLoader.fetchPlaPurchasePageAds(
            placementId, adCount, excludedIds, pageKey, filter, errorCallback
        ) ?: return null

        val responseMap = apiResult["response"] as? Map<String, Any?>
        val data = responseMap?.get("data") as? String ?: return emptyMap<Any, Any>()
        if (data.isBlank()) return emptyMap<Any, Any>()

        // An adCount of 3 parses as a carousel; an adCount of 1 or less parses as a single native
        // ad.
        return if (adCount > 1)
            repository.parseNativeAdResponse(data, placementId, NativeAdFormat.NativeCarouselAd)
        else
            repository.parseNativeAdResponse(data, placementId, NativeAdFormat.NativeAd)
    }
}
