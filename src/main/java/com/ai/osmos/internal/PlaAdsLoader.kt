/*
 * Fetches product listing ads for one ad unit and parses them as native ads. fetch sends the
 * request through the repository's loader. processAdResponse then reads the string at
 * response.data and picks the parse format from count.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.utils.error.ErrorCallback

internal class PlaAdsLoader(
    private val repository: AdRendererImpl,
    private val adUnitId: String,
    private val request: PageType,
    private val count: Int,
    private val placementId: String?,
    private val filter: ProductAdsFilter?,
    private val errorCallback: ErrorCallback?
) {
    suspend fun fetch(): Ad? {
        val response = repository.adLoader.fetchPlaAds(
            adUnitId,
            request,
            count,
            placementId,
            filter,
            errorCallback
        )
        return processAdResponse(response)
    }

    private fun processAdResponse(response: Map<String, Any?>?): Ad? {
        // A null response yields null, unlike blank data, which yields an empty map below.
        if (response == null) return null

        // Chain the .get() calls to safely dig into the nested map and cast to a String
        val data =
            (response.get("response") as? Map<String, Any?>)?.get("data") as? String


        return if (!data.isNullOrBlank()) {
            // Asking for more than one ad parses as a carousel: count 3 gives NativeCarouselAd,
            // while count 1, 0 or a negative count gives NativeAd.
            if (count > 1) {
                repository.parseNativeAdResponse(
                    data,
                    adUnitId,
                    AdFormat2.NativeCarouselAd
                )
            } else {
                repository.parseNativeAdResponse(
                    data,
                    adUnitId,
                    AdFormat2.NativeAd
                )
            }

        } else {
            // No usable data: return an empty map
            mapOf()
        }
    }
}
