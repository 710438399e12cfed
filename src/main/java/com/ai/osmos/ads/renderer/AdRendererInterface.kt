/*
 * Declares the suspend API for renderer-side ad requests, in two groups. One group requests native
 * product listing ads by page: home, product, purchase, search, category, TPA, or a generic
 * PageType. The other requests display ads for a single ad unit as banner, PDA, carousel or
 * multi-ad carousel. Every fetcher returns a non-null Map<String, Any>, unlike the nullable maps
 * of AdFetcherSDKInterface, so implementations must return a map rather than null. Two
 * non-suspending parsers turn a raw adData string, the cliUbid and a format enum into the same
 * kind of map.
 */
package com.ai.osmos.ads.renderer

import com.ai.osmos.internal.AdFormat2
import com.ai.osmos.internal.PageType
import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.models.ads.TargetingParams
import com.ai.osmos.models.enums.DisplayAdFormat
import com.ai.osmos.utils.error.ErrorCallback

interface AdRendererInterface {

    /**
     * The native PLA fetchers differ only in their page-specific input: none for the home page,
     * SKU ids for product and purchase pages, a keyword for search and a category list for
     * category pages. Each also takes an optional page name, ProductAdsFilter and error callback.
     */
    suspend fun fetchNativePlaHomePageAds(
        cliUbid:String,
        productCount:Int,
        pageName: String? = null,
        filters: ProductAdsFilter? = null,
        errorCallback: ErrorCallback? =null
    ):Map<String,Any>

    suspend fun fetchNativePlaProductPageAds(
        cliUbid:String,
        productCount:Int,
        skuIds:List<String>,
        pageName: String? = null,
        filters: ProductAdsFilter? = null,
        errorCallback: ErrorCallback? =null
    ):Map<String,Any>

    suspend fun fetchNativePlaPurchasePageAds(
        cliUbid:String,
        productCount:Int,
        skuIds:List<String>,
        pageName: String? = null,
        filters: ProductAdsFilter? = null,
        errorCallback: ErrorCallback? =null
    ):Map<String,Any>

    suspend fun fetchNativePlaSearchPageAds(
        cliUbid:String,
        productCount:Int,
        keyword:String,
        pageName: String? = null,
        filters: ProductAdsFilter? = null,
        errorCallback: ErrorCallback? =null
    ):Map<String,Any>

    suspend fun fetchNativePlaCategoryPageAds(
        cliUbid:String,
        productCount:Int,
        categories:List<String>,
        pageName:String?= null,
        filters: ProductAdsFilter? = null,
        errorCallback: ErrorCallback? =null
    ):Map<String,Any>

    /**
     * Unlike the other SKU-based methods, skuIds here is List<Any>, so ids that are not strings
     * compile without conversion.
     */
    suspend fun fetchNativePlaTpaPageAds(
        cliUbid:String,
        productCount:Int,
        skuIds:List<Any>,
        pageName:String?= null,
        filters: ProductAdsFilter? = null,
        errorCallback: ErrorCallback? =null
    ):Map<String,Any>

    /**
     * Generic form: the PageType argument selects the page kind instead of a dedicated method, and
     * it takes no SKU, keyword or category argument.
     */
    suspend fun fetchNativePlaAds(
        cliUbid: String,
        pageType: PageType,
        productCount: Int,
        pageName: String? = null,
        filters: ProductAdsFilter? =  null,
        errorCallback: ErrorCallback? = null
    ):  Map<String, Any>


    /**
     * Each display-ad fetcher takes exactly one ad unit id, whereas fetchDisplayAdsWithAu in the
     * fetcher interface takes a list of them.
     */
    suspend fun fetchBannerAdsWithAu(
        cliUbid: String,
        pageType: String,                   // Page type (e.g., "home", "product", "search")
        adUnit: String,                     // Ad unit identifier
        targetingParams: List<TargetingParams>? = null,
        errorCallback: ErrorCallback? = null
    ):  Map<String, Any>


    suspend fun fetchPdaAdWithAu(
        cliUbid: String,
        pageType: String,                   // Page type (e.g., "home", "product", "search")
        adUnit: String,                     // Ad unit identifier
        targetingParams: List<TargetingParams>? = null,
        errorCallback: ErrorCallback? = null
    ):  Map<String, Any>


    suspend fun fetchCarouselAdWithAu(
        cliUbid: String,
        pageType: String,                   // Page type (e.g., "home", "product", "search")
        adUnit: String,                     // Ad unit identifier
        targetingParams: List<TargetingParams>? = null,
        errorCallback: ErrorCallback? = null
    ):  Map<String, Any>


    /**
     * This is the only display-ad fetcher here that also takes a productCount.
     */
    suspend fun fetchMultiAdCarouselWithAu(
        cliUbid: String,
        pageType: String,                   // Page type (e.g., "home", "product", "search")
        adUnit: String,                     // Ad unit identifier
        productCount: Int,                // Number of ads to fetch
        targetingParams: List<TargetingParams>? = null,
        errorCallback: ErrorCallback? = null
    ):  Map<String, Any>


    /**
     * Parses display ad response data
     */
    fun parseDisplayAdResponse(
        adData: String,
        cliUbid: String,
        adFormat: DisplayAdFormat
    ): Map<String, Any>

    /**
     * Parses native ad response data
     */
    fun parseNativeAdResponse(
        adData: String,
        cliUbid: String,
        adFormat: AdFormat2
    ): Map<String, Any>

}
