package com.ai.osmos.ads.fetcher

import com.ai.osmos.internal.PageType
import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.models.ads.TargetingParams
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Interface for SDK ad fetching operations
 */
interface AdFetcherSDKInterface {
    /**
     * Internal function to fetch Display Ads with Ad Units
     *
     * @param cliUbid Client User Browser Identifier
     * @param pageType Type of page (e.g., "home", "search", "prod", etc.)
     * @param productCount Number of ads to fetch
     * @param adUnits List of ad unit IDs to fetch ads for
     * @param targetingParams list of key-value pairs for ad targeting
     * @param errorCallback Optional callback for error handling
     * @return Map containing the fetched ads
     */
    suspend fun fetchDisplayAdsWithAu(
        cliUbid: String,
        pageType: String,
        productCount: Int,
        adUnits: List<String>,
        targetingParams: List<TargetingParams>? = null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>?


    /**
     * Fetches Display Ads with Placement Type
     *
     * @param cliUbid Client User Browser Identifier
     * @param pageType Type of page (e.g., "home", "search", "prod", etc.)
     * @param productCount Number of ads to fetch
     * @param targetingParams list of key-value pairs for ad targeting
     * @param errorCallback Optional callback for error handling
     * @return Map containing the fetched ads
     */
    suspend fun fetchDisplayAdsWithPt(
        cliUbid: String,
        pageType: String,
        productCount: Int,
        targetingParams: List<TargetingParams>? = null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>?


    // HomePage
    suspend fun fetchPlaHomePageAds(
        cliUbid: String,
        productCount: Int,                // Number of products to fetch
        pageName : String? = null,
        filters: ProductAdsFilter? =  null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>?


    // ProductPage
    suspend fun fetchPlaProductPageAds(
        cliUbid: String,
        productCount: Int,                // Number of products to fetch
        skuIds: List<String>,           // Product IDs
        pageName: String? = null,
        filters: ProductAdsFilter? =  null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>?


    // Addtocart
    suspend fun fetchPlaPurchasePageAds(
        cliUbid: String,
        productCount: Int,                // Number of products to fetch
        skuIds: List<String>,           // Product IDs
        pageName: String? = null,
        filters: ProductAdsFilter? =  null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>?


    // SearchPage
    suspend fun fetchPlaSearchPageAds(
        cliUbid: String,
        productCount: Int,                // Number of products to fetch
        keyword: String,                // Search keyword
        pageName: String? = null,
        filters: ProductAdsFilter? =  null,
        errorCallback: ErrorCallback? = null

    ): Map<String, Any?>?


    // Category page
    suspend fun fetchPlaCategoryPageAds(
        cliUbid: String,
        productCount: Int,                // Number of products to fetch
        categories: List<String>,       // List of categories
        pageName:String? = null,
        filters: ProductAdsFilter? =  null,
        errorCallback: ErrorCallback? = null
    ):  Map<String, Any?>?


    // CreateOwnPage
    suspend fun fetchTpaPageAds(
        cliUbid: String,
        productCount: Int,                // Number of products to fetch
        skuIds: List<Any>,              // Product IDs
        pageName:String? = null,
        filters: ProductAdsFilter? =  null,
        errorCallback: ErrorCallback? = null
    ): Map<String, Any?>?


    // Generic PLA Function (fetchPlaAds)
    suspend fun fetchPlaAds(
        cliUbid: String,
        pageType: PageType,
        productCount: Int,
        pageName: String? = null,
        filters: ProductAdsFilter? =  null,
        errorCallback: ErrorCallback? = null
    ):  Map<String, Any?>?

}
