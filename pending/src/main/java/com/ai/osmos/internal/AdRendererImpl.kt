package com.ai.osmos.internal

import com.ai.osmos.ads.renderer.AdRendererInterface
import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.models.enums.DisplayAdFormat
import com.ai.osmos.utils.error.ErrorCallback
import kotlin.collections.emptyMap

/**
 * Every fetch delegates to AdRendererLoader inside ApiCallExecutor.execute, which receives
 * onError, so failures go through the caller's error callback.
 */
internal class AdRendererImpl(config: AdRendererConfig) : AdRendererInterface {
    private val adLoader = AdRendererLoader(config)

    /**
     * Single-ad formats always request exactly one ad; only the multi-ad carousel takes a count.
     */
    override suspend fun fetchPdaAdWithAu(adUnitId: String, placementType: String, adType: String, params: List<*>, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchDisplayAdWithAu(adType, adUnitId, placementType, 1, params, onError, DisplayAdFormat.PDA)
        }

    override suspend fun fetchCarouselAdWithAu(adUnitId: String, placementType: String, adType: String, params: List<*>, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchDisplayAdWithAu(adType, adUnitId, placementType, 1, params, onError, DisplayAdFormat.Carousel)
        }

    override suspend fun fetchBannerAdsWithAu(adUnitId: String, placementType: String, adType: String, params: List<*>, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchDisplayAdWithAu(adType, adUnitId, placementType, 1, params, onError, DisplayAdFormat.Banner)
        }

    /**
     * numAds is passed straight to the loader, so any range check happens there.
     */
    override suspend fun fetchMultiAdCarouselWithAu(adUnitId: String, placementType: String, adType: String, numAds: Int, params: List<*>, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchDisplayAdWithAu(adType, adUnitId, placementType, numAds, params, onError, DisplayAdFormat.MultiAdCarousel)
        }

    override suspend fun fetchNativePlaAds(from: String, to: PageType, count: Int, country: String, filters: ProductAdsFilter, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchNativePlaAds(from, to, count, country, filters, onError)
        }

    override suspend fun fetchNativePlaProductPageAds(from: String, to: Int, country: List<*>, locale: String, filters: ProductAdsFilter, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchNativePlaProductPageAds(from, to, country, locale, filters, onError)
        }

    override suspend fun fetchNativePlaCategoryPageAds(from: String, to: Int, country: List<*>, locale: String, filters: ProductAdsFilter, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchNativePlaCategoryPageAds(from, to, country, locale, filters, onError)
        }

    override suspend fun fetchNativePlaSearchPageAds(from: String, to: Int, country: String, locale: String, filters: ProductAdsFilter, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchNativePlaSearchPageAds(from, to, country, locale, filters, onError)
        }

    override suspend fun fetchNativePlaPurchasePageAds(from: String, to: Int, country: List<*>, locale: String, filters: ProductAdsFilter, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchNativePlaPurchasePageAds(from, to, country, locale, filters, onError)
        }

    override suspend fun fetchNativePlaHomePageAds(from: String, to: Int, locale: String, filters: ProductAdsFilter, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchNativePlaHomePageAds(from, to, locale, filters, onError)
        }

    override suspend fun fetchNativePlaTpaPageAds(from: String, to: Int, country: List<*>, locale: String, filters: ProductAdsFilter, onError: ErrorCallback?): Map<*, *>? =
        ApiCallExecutor.execute(onError) {
            adLoader.fetchNativePlaTpaPageAds(from, to, country, locale, filters, onError)
        }

    /**
     * A blank payload, including whitespace only, yields an empty map rather than a parse error.
     */
    override fun parseDisplayAdResponse(adData: String, cliUbid: String, adFormat: DisplayAdFormat): Map<String, Any?> {
        if (adData.isBlank()) return emptyMap()
        return try {
            // Any parser exception is rethrown as AdSdkException with code ERROR_PARSING_AD_DATA,
            // keeping the original as cause.
            DisplayAdResponseParser.parse(adData, cliUbid, adFormat)
        } catch (e: Exception) {
            throw AdSdkException("ERROR_PARSING_AD_DATA", "Error parsing ad data", e)
        }
    }

    /**
     * Only a truly empty string short-circuits here; whitespace still reaches the parser, unlike
     * parseDisplayAdResponse.
     */
    override fun parseNativeAdResponse(adData: String, cliUbid: String, adFormat: NativeAdFormat): Map<String, Any?> {
        if (adData.isEmpty()) return emptyMap()
        return try {
            NativeAdResponseParser.parse(adData, cliUbid, adFormat)
        } catch (e: Exception) {
            throw AdSdkException("ERROR_PARSING_AD_DATA", "Error parsing ad data", e)
        }
    }
}
