/*
 * Fetches product ads: it turns the optional filter into a parameter map, builds query parameters
 * from the client id, cliUbid, page info, page name and count, and sends a GET to the product-ads
 * host's sda path.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.ads.ProductAdsFilter

internal class PlaAdsLambda(
    private val filter: ProductAdsFilter?,
    private val apiClient: AdFetcherImpl,
    private val cliUbid: String,
    private val pageInfo: PageType,
    private val pageCount: Int,
    private val pageName : String?
) {
    suspend operator fun invoke(): Any {
        // A null filter gives an empty map, so only the base parameters reach the query.
        val params: Map<String, Any?> = filter?.toMap() ?: emptyMap()


        val queryParams = AdParamsBuilder.buildProductParams(
            clientId = apiClient.config.clientId,
            cliUbid = cliUbid,
            pageCount = pageCount,
            pageInfo = pageInfo,
            pageName = pageName,
            targetingParams = params
        )
        val url = "${apiClient.config.productAdsHost}/sda?${queryParams.entries.joinToString("&") { it.toUrlEntry() }}"
        return apiClient.httpClient.sendRequest(url, HttpEndpoint.GET, null)
    }
}
