/*
 * Fetches display ads for a page type: it turns the optional targeting list into a map, builds
 * query parameters with the configured client id, and sends a GET to the display-ads host's
 * page-type path. It returns whatever sendRequest gives back.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.ads.TargetingParamsBuilder

internal class DisplayAdsWithPtLambda(
    private val targetingParams: List<Any>?,
    private val apiClient: AdFetcherImpl,
    private val adUnit: String,
    private val pageType: String,
    private val pageCount: Int
) {
    suspend operator fun invoke(): Any {
        // A null targeting list becomes an empty map, so the query carries only the base
        // parameters.
        val params = targetingParams?.let {
            TargetingParamsBuilder.from(it).toMap()
        } ?: emptyMap()

        val queryParams = AdParamsBuilder.buildParams(
            apiClient.config.clientId,
            adUnit = adUnit,
            pageType = pageType,
            pageCount = pageCount,
            targetingParams = params,
        )

        val url = "${apiClient.config.displayAdsHost}/v2/bsda/pt?${queryParams.entries.joinToString("&") { it.toUrlEntry() }}"
        return apiClient.httpClient.sendRequest(url, HttpEndpoint.GET, null)
    }
}
