package com.ai.osmos.internal

import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Fetches home page product ads through the loader and parses the response
 * as native ads, using the carousel format when more than one slot is requested.
 */
internal suspend fun AdRendererImpl.fetchNativePlaHomePageAds(
    placementId: String,
    slotCount: Int,
    adUnit: String?,
    filter: ProductAdsFilter? = null,
    errorCallback: ErrorCallback? = null
): Any? {
    // A null loader result becomes null, while a response without data becomes an empty map, so
    // callers can tell the two apart.
    val raw = adLoader.fetchPlaAds(
        placementId = placementId,
        pageType = PageType.HOME,
        slotCount = slotCount,
        adUnit = adUnit,
        filter = filter,
        errorCallback = errorCallback
    ) ?: return null

    val data = (raw["response"] as? Map<*, *>)?.get("data") as? String
    if (data.isNullOrBlank()) return emptyMap<String, Any>()
    // A slotCount of zero or below is parsed as a single native ad.
    return if (slotCount > 1) {
        parseNativeAdResponse(data, placementId, NativeAdFormat.NativeCarouselAd)
    } else {
        parseNativeAdResponse(data, placementId, NativeAdFormat.NativeAd)
    }
}
