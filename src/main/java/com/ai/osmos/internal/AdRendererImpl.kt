/*
 * Serves the renderer interface by pairing each fetch with a loader or fetcher object and each
 * parse with a parser. Every fetch runs inside ApiCallExecutor.execute with the caller's error
 * callback. A null result from that call becomes an empty map, so callers always get a map. Both
 * parse methods return an empty map for empty input, and they rethrow any parser exception as
 * AdSdkException.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.renderer.AdRendererInterface
import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.models.ads.TargetingParams
import com.ai.osmos.models.enums.DisplayAdFormat
import com.ai.osmos.utils.error.ErrorCallback
import kotlin.collections.emptyMap

internal class AdRendererImpl(config: AdRendererConfig) : AdRendererInterface {
    /**
     * Among the methods shown here, only fetchNativePlaProductPageAds uses this loader; the other
     * fetches build a new loader object per call.
     */
    internal val adLoader = AdRendererLoader(config)

    override suspend fun fetchPdaAdWithAu(cliUbid: String, pageType: String, adUnit: String, targetingParams: List<TargetingParams>?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            // The single-ad display formats (PDA, Carousel and Banner) always ask for a product
            // count of 1. Only fetchMultiAdCarouselWithAu passes the caller's count through.
            DisplayAdLoader(adUnit, this, cliUbid, pageType, 1, targetingParams, errorCallback, DisplayAdFormat.PDA).fetch()
        } ?: emptyMap()

    override suspend fun fetchCarouselAdWithAu(cliUbid: String, pageType: String, adUnit: String, targetingParams: List<TargetingParams>?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            DisplayAdLoader(adUnit, this, cliUbid, pageType, 1, targetingParams, errorCallback, DisplayAdFormat.Carousel).fetch()
        } ?: emptyMap()

    override suspend fun fetchBannerAdsWithAu(cliUbid: String, pageType: String, adUnit: String, targetingParams: List<TargetingParams>?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            DisplayAdLoader(adUnit, this, cliUbid, pageType, 1, targetingParams, errorCallback, DisplayAdFormat.Banner).fetch()
        } ?: emptyMap()

    /**
     * productCount is passed straight to the loader, so any range check happens there.
     */
    override suspend fun fetchMultiAdCarouselWithAu(cliUbid: String, pageType: String, adUnit: String, productCount: Int, targetingParams: List<TargetingParams>?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            DisplayAdLoader(adUnit, this, cliUbid, pageType, productCount, targetingParams, errorCallback, DisplayAdFormat.MultiAdCarousel).fetch()
        } ?: emptyMap()

    /**
     * Generic PLA fetch keyed by page type; fetchNativePlaHomePageAds routes through here.
     */
    override suspend fun fetchNativePlaAds(cliUbid: String, pageType: PageType, productCount: Int, pageName: String?, filters: ProductAdsFilter?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            PlaAdsLoader(this, cliUbid, pageType, productCount, pageName, filters, errorCallback).fetch()
        } ?: emptyMap()

    override suspend fun fetchNativePlaProductPageAds(cliUbid: String, productCount: Int, skuIds: List<String>, pageName: String?, filters: ProductAdsFilter?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            // The loader's raw map is unpacked and parsed by nativeAds below. When nativeAds
            // returns null, the elvis operator turns that null into an empty map.
            nativeAds(adLoader.fetchPlaProductPageAds(cliUbid, productCount, skuIds, pageName, filters, errorCallback), cliUbid, productCount)
        } ?: emptyMap()

    override suspend fun fetchNativePlaCategoryPageAds(cliUbid: String, productCount: Int, categories: List<String>, pageName: String?, filters: ProductAdsFilter?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            // The cast is unchecked, so key and value types are not verified at runtime. A null
            // fetch result falls through to the empty map.
            @Suppress("UNCHECKED_CAST")
            (PlaCategoryAdsFetch(this, cliUbid, productCount, categories, pageName, filters, errorCallback).fetch() as Map<String, Any>?)
        } ?: emptyMap()

    override suspend fun fetchNativePlaSearchPageAds(cliUbid: String, productCount: Int, keyword: String, pageName: String?, filters: ProductAdsFilter?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            @Suppress("UNCHECKED_CAST")
            (PlaSearchAdsFetcher(this, cliUbid, productCount, keyword, pageName, filters, errorCallback).fetch() as Map<String, Any>?)
        } ?: emptyMap()

    override suspend fun fetchNativePlaPurchasePageAds(cliUbid: String, productCount: Int, skuIds: List<String>, pageName: String?, filters: ProductAdsFilter?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            @Suppress("UNCHECKED_CAST")
            (PlaPurchaseAdsFetcher(this, cliUbid, productCount, skuIds, pageName, filters, errorCallback).fetch() as Map<String, Any>?)
        } ?: emptyMap()

    /**
     * Home-page ads share the generic PLA path with PageType.HOME, so they get the same error
     * handling and empty-map fallback.
     */
    override suspend fun fetchNativePlaHomePageAds(cliUbid: String, productCount: Int, pageName: String?, filters: ProductAdsFilter?, errorCallback: ErrorCallback?): Map<String, Any> =
        fetchNativePlaAds(cliUbid, PageType.HOME, productCount, pageName, filters, errorCallback)

    /**
     * Unlike the product and purchase fetches, the SKU list here is List<Any> and is passed to
     * ProductAdsPageFetcher as given.
     */
    override suspend fun fetchNativePlaTpaPageAds(cliUbid: String, productCount: Int, skuIds: List<Any>, pageName: String?, filters: ProductAdsFilter?, errorCallback: ErrorCallback?): Map<String, Any> =
        ApiCallExecutor.execute(errorCallback) {
            @Suppress("UNCHECKED_CAST")
            (ProductAdsPageFetcher(this, cliUbid, productCount, skuIds, pageName, filters, errorCallback).fetch() as Map<String, Any>?)
        } ?: emptyMap()

    // The product-page fetch of FetchNativePlaProductPageAdsOperation.kt: a blank payload gives an
    // empty map; more than one product asked for gives the carousel form.
    private fun nativeAds(raw: Map<String, Any?>?, cliUbid: String, productCount: Int): Map<String, Any>? {
        // A null raw map returns null; the calling fetch then turns it into an empty map.
        raw ?: return null
        // The payload is read from raw["response"]["data"]. A missing level, or a value that is
        // not a String, yields null and is treated like a blank payload.
        val data = (raw["response"] as? Map<*, *>)?.get("data") as? String
        if (data.isNullOrBlank()) return emptyMap()
        // Example: a productCount of 3 selects NativeCarouselAd, while 1 or 0 selects NativeAd.
        return parseNativeAdResponse(data, cliUbid, if (productCount > 1) NativeAdFormat.NativeCarouselAd else NativeAdFormat.NativeAd)
    }

    override fun parseDisplayAdResponse(adData: String, cliUbid: String, adFormat: DisplayAdFormat): Map<String, Any> {
        // Blank input, including whitespace-only text, returns an empty map without calling the
        // parser.
        if (adData.isBlank()) return emptyMap()
        return try {
            DisplayAdsResponseParser(adData, cliUbid, adFormat).invoke()
        } catch (e: Exception) {
            // Any parser exception is wrapped with code ERROR_PARSING_AD_DATA and kept as the
            // cause, so callers see one exception type.
            throw AdSdkException("ERROR_PARSING_AD_DATA", "Error parsing ad data", e)
        }
    }

    override fun parseNativeAdResponse(adData: String, cliUbid: String, adFormat: NativeAdFormat): Map<String, Any> {
        // Only an empty string short-circuits here. Whitespace-only text still reaches
        // AdProductParser, unlike the isBlank check in parseDisplayAdResponse.
        if (adData.isEmpty()) return emptyMap()
        return try {
            @Suppress("UNCHECKED_CAST")
            (AdProductParser(adData, cliUbid, adFormat).invoke() as? Map<String, Any>) ?: emptyMap()
        } catch (e: Exception) {
            throw AdSdkException("ERROR_PARSING_AD_DATA", "Error parsing ad data", e)
        }
    }
}
