/*
 * Fetches a display ad for one placement. Targeting, client settings and extras are merged into
 * query parameters, URL-encoded onto the bsda endpoint and sent as a GET through the shared HTTP
 * client.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.ads.TargetingParamsBuilder
import java.net.URLEncoder

internal class AdImpressionLoader(
    private val targetingParams: List<TargetingParam>?,
    private val apiClientHolder: AdRendererLoader,
    private val publisherId: String,
    private val placementId: String,
    private val requestTimeoutSec: Int,
    private val extraParams: List<ExtraParam>?
) {
    suspend fun load(): Map<String, Any?>? {
        // Null targeting gives an empty map, so the request still goes out without targeting.
        val targetInfo = targetingParams?.let { TargetingParamsBuilder.from(it).toMap() } ?: emptyMap()
        val queryParams = AdParamsBuilder.buildParams(
            apiClientHolder.config.clientId,
            true,
            publisherId,
            placementId,
            requestTimeoutSec,
            extraParams,
            targetInfo
        )
        val endpoint = "${apiClientHolder.config.displayAdsHost}/v2/bsda"
        // Only values are URL-encoded; keys are joined as they are, with each pair separated by an
        // ampersand.
        val url = "$endpoint?${queryParams.entries.joinToString("&") {
            "${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}"
        }}"
        // The response comes straight from the HTTP client.
        return apiClientHolder.httpClient.sendRequest(url, HttpEndpoint.GET, null)
    }
}
