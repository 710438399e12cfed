package com.ai.osmos.internal

import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Fetches product page ads through the loader and parses the response
 * as native ads, using the carousel format when more than one slot is requested.
 */
internal suspend fun AdRendererImpl.fetchNativePlaProductPageAds(
    placementId: String,
    slotCount: Int,
    pgid: List<String?>,
    pgt: String?,
    filter: ProductAdsFilter? = null,
    errorCallback: ErrorCallback? = null
): Any? {
    // Same null versus empty map split as the home page fetch.
    val raw = adLoader.fetchPlaProductPageAds(
        placementId = placementId,
        slotCount = slotCount,
        pgid = pgid,
        pgt = pgt,
        filter = filter,
        errorCallback = errorCallback
    ) ?: return null

    val data = (raw["response"] as? Map<*, *>)?.get("data") as? String
    if (data.isNullOrBlank()) return emptyMap<String, Any>()
    // A slotCount above one selects the carousel format, otherwise the single ad format.
    return if (slotCount > 1) {
        parseNativeAdResponse(data, placementId, NativeAdFormat.NativeCarouselAd)
    } else {
        parseNativeAdResponse(data, placementId, NativeAdFormat.NativeAd)
    }
}
