/*
 * Builds ad-request bodies and posts them to the ad server for several page types. The PLA page
 * methods add a page-specific filter (SKU IDs, categories or a keyword) to the caller's filter and
 * all route through fetchPlaAds, which posts to the /pla/v1/list path. The TPA method posts SKU
 * IDs to /sda/v1, and the display-ad methods hand off to AdImpressionLoader, passing this fetcher
 * along. Each request body runs as a block inside AdRequestExecutor.execute together with the
 * caller's onErrorCallback.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.fetcher.AdFetcherSDKInterface
import com.ai.osmos.models.ads.ProductAdsFilter
import com.ai.osmos.utils.error.ErrorCallback

/**
 * Internal implementation of AdFetcherSDKInterface.
 * Handles all ad fetching logic including HTTP requests.
 */
internal class AdFetcherImpl(
    val config: AdRendererConfig
) : AdFetcherSDKInterface {

    /**
     * Created once per fetcher and used for every request this class sends directly.
     */
    val httpClient = HttpClient()

    override suspend fun fetchPlaHomePageAds(
        cliUbid: String,
        productCount: Int,
        pageName: String?,
        productFilter: ProductAdsFilter?,
        onErrorCallback: ErrorCallback?
    ): Map<String, Any?>? {
        // The home page adds no page filter, so the caller's filter is passed through unchanged.
        return fetchPlaAds(cliUbid, PageType.HOME, productCount, pageName, productFilter, onErrorCallback)
    }

    override suspend fun fetchPlaProductPageAds(
        cliUbid: String,
        productCount: Int,
        skuIds: List<String>,
        pageName: String?,
        productFilter: ProductAdsFilter?,
        onErrorCallback: ErrorCallback?
    ): Map<String, Any?>? {
        val skuFilter = ProductAdsFilter.skuIds(skuIds)
        // With no caller filter the SKU filter is sent alone; otherwise the caller's filter
        // combines itself with the SKU constraint through mergeFilters.
        val mergedFilter = productFilter?.let { it.mergeFilters(skuFilter) } ?: skuFilter
        return fetchPlaAds(cliUbid, PageType.PRODUCT, productCount, pageName, mergedFilter, onErrorCallback)
    }

    override suspend fun fetchPlaCategoryPageAds(
        cliUbid: String,
        productCount: Int,
        categoryNames: List<String>,
        pageName: String?,
        productFilter: ProductAdsFilter?,
        onErrorCallback: ErrorCallback?
    ): Map<String, Any?>? {
        val categoryFilter = ProductAdsFilter.categories(categoryNames)
        // Same pattern as the SKU pages: the category names become a filter that is merged into
        // the caller's filter, or used alone when there is none.
        val mergedFilter = productFilter?.let { it.mergeFilters(categoryFilter) } ?: categoryFilter
        return fetchPlaAds(cliUbid, PageType.CATEGORY, productCount, pageName, mergedFilter, onErrorCallback)
    }

    override suspend fun fetchPlaSearchPageAds(
        cliUbid: String,
        productCount: Int,
        keyword: String,
        pageName: String?,
        productFilter: ProductAdsFilter?,
        onErrorCallback: ErrorCallback?
    ): Map<String, Any?>? {
        // The single keyword is wrapped in a one-item list, so a search for "shoes" becomes
        // keywords(["shoes"]).
        val keywordFilter = ProductAdsFilter.keywords(listOf(keyword))
        val mergedFilter = productFilter?.let { it.mergeFilters(keywordFilter) } ?: keywordFilter
        return fetchPlaAds(cliUbid, PageType.SEARCH, productCount, pageName, mergedFilter, onErrorCallback)
    }

    override suspend fun fetchPlaPurchasePageAds(
        cliUbid: String,
        productCount: Int,
        skuIds: List<String>,
        pageName: String?,
        productFilter: ProductAdsFilter?,
        onErrorCallback: ErrorCallback?
    ): Map<String, Any?>? {
        val skuFilter = ProductAdsFilter.skuIds(skuIds)
        // The filter is built the same way as on the product page; only PageType.PURCHASE tells
        // the two requests apart.
        val mergedFilter = productFilter?.let { it.mergeFilters(skuFilter) } ?: skuFilter
        return fetchPlaAds(cliUbid, PageType.PURCHASE, productCount, pageName, mergedFilter, onErrorCallback)
    }

    override suspend fun fetchDisplayAdsWithPt(
        cliUbid: String,
        targetTag: String,
        productCount: Int,
        targetingParams: List<com.ai.osmos.models.ads.TargetingParams>?,
        onErrorCallback: ErrorCallback?
    ): Map<String, Any?>? {
        return AdRequestExecutor.execute(onErrorCallback) {
            // Passing null adUnits is what separates this variant from fetchDisplayAdsWithAu,
            // which forwards its ad unit list.
            fetchDisplayAdsInternal(cliUbid, targetTag, productCount, null, targetingParams)
        }
    }

    override suspend fun fetchDisplayAdsWithAu(
        cliUbid: String,
        targetTag: String,
        productCount: Int,
        adUnits: List<String>,
        targetingParams: List<com.ai.osmos.models.ads.TargetingParams>?,
        onErrorCallback: ErrorCallback?
    ): Map<String, Any?>? {
        return AdRequestExecutor.execute(onErrorCallback) {
            fetchDisplayAdsInternal(cliUbid, targetTag, productCount, adUnits, targetingParams)
        }
    }

    override suspend fun fetchTpaPageAds(
        cliUbid: String,
        productCount: Int,
        skuIds: List<Any>,
        pageName: String?,
        productFilter: ProductAdsFilter?,
        onErrorCallback: ErrorCallback?
    ): Map<String, Any?>? {
        return AdRequestExecutor.execute(onErrorCallback) {
            val clientId = config.clientId
            val filterMap = productFilter?.toMap() ?: emptyMap()
            // The page_type is fixed to "TPA", and the sku_ids list is sent as given without being
            // turned into a filter.
            val adFilter = mutableMapOf<String, Any>(
                "cli_ubid" to cliUbid,
                "pcnt" to productCount,
                "page_type" to "TPA",
                "client_id" to clientId,
                "sku_ids" to skuIds
            )
            // page_name is added only when it is non-null, so the key is absent rather than null,
            // which the non-null map value type requires.
            pageName?.let { adFilter["page_name"] = it }
            // Filter entries are added last, so a filter key equal to a base key such as page_type
            // replaces the base value.
            adFilter.putAll(filterMap)

            val baseUrl = config.baseUrl
            // TPA requests go to /sda/v1 under the configured base URL, not to the PLA list path.
            val url = "${baseUrl}/sda/v1"
            httpClient.sendRequest(url, HttpEndpoint.POST, adFilter)
        }
    }

    /**
     * Fetches PLA ads for the given page type
     */
    override suspend fun fetchPlaAds(
        cliUbid: String,
        pageType: PageType,
        productCount: Int,
        pageName: String?,
        productFilter: ProductAdsFilter?,
        onErrorCallback: ErrorCallback?
    ): Map<String, Any?>? {
        return AdRequestExecutor.execute(onErrorCallback) {
            val clientId = config.clientId
            val filterMap = productFilter?.toMap() ?: emptyMap()
            val adFilter = mutableMapOf<String, Any>(
                "cli_ubid" to cliUbid,
                "pcnt" to productCount,
                "page_type" to pageType.name,
                "client_id" to clientId
            )
            pageName?.let { adFilter["page_name"] = it }
            // As in fetchTpaPageAds, filter keys added here override any base key with the same
            // name.
            adFilter.putAll(filterMap)

            val baseUrl = config.baseUrl
            val url = "${baseUrl}/pla/v1/list"
            httpClient.sendRequest(url, HttpEndpoint.POST, adFilter)
        }
    }

    /**
     * Internal method for fetching display ads
     */
    private suspend fun fetchDisplayAdsInternal(
        cliUbid: String,
        targetTag: String,
        productCount: Int,
        adUnits: List<String>?,
        targetingParams: List<com.ai.osmos.models.ads.TargetingParams>?
    ): Map<String, Any?>? {
        // A new AdImpressionLoader is built for each call, and the result of its load() is
        // returned unchanged.
        return AdImpressionLoader(targetingParams, this, cliUbid, targetTag, productCount, adUnits).load()
    }
}
