/*
 * Sends a GET for each tracker URL in turn and collects the responses keyed by the extracted URL;
 * null or empty input returns null.
 */
package com.ai.osmos.internal

internal class ProductBatchFetcher(
    private val requests: Array<ImpressionTracker>?,
    private val urlBuilder: ImageSourceExtractor
) {
    suspend fun fetch(): Map<String, Map<String, Any?>>? {
        if (requests.isNullOrEmpty()) return null

        val responseMap = mutableMapOf<String, Map<String, Any?>>()

        for (i in requests.indices) {
            val url = ImageSourceExtractor.extractSource(urlBuilder, requests[i].url)
            // Duplicate URLs overwrite earlier entries, so the last response is kept.
            responseMap[url] =
                urlBuilder.helper.sendRequest(url, HttpRequestMethod.GET, null)
        }

        return responseMap
    }
}
