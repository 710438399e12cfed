/*
 * Asks the repository's loader for category-page product ads and parses the returned data string
 * into native ads. A null loader result becomes null and a missing or blank data string becomes an
 * empty map. Otherwise the page size picks the carousel or the single native format.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Fetches product ads for a category page.
 * If pageSize > 1 → NativeCarouselAd; else → NativeAd.
 */
internal class PlaCategoryAdsFetch(
    private val repository: AdRendererImpl,
    private val categoryId: String,
    private val pageSize: Int,
    private val categories: List<String>,
    private val sortOrder: String?,
    private val filter: ProductAdsFilter?,
    private val errorCallback: ErrorCallback?
) {

    suspend fun fetch(): Any? {
        val data = repository.adLoader.fetchPlaCategoryPageAds(
            categoryId, pageSize, categories, sortOrder, filter, errorCallback
        ) ?: return null

        // Reads response.data. If either level is missing or of another type, the result is null,
        // and the blank check below treats that as empty.
        val response = (data["response"] as? Map<*, *>)?.get("data") as? String
        if (response.isNullOrBlank()) return emptyMap<Any, Any>()

        return if (pageSize > 1) {
            repository.parseNativeAdResponse(response, categoryId, NativeAdFormat.NativeCarouselAd)
        } else {
            repository.parseNativeAdResponse(response, categoryId, NativeAdFormat.NativeAd)
        }
    }
}
