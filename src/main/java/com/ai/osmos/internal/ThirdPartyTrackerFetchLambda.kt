/*
 * Each tracker gets a POST with no body through the loader's helper. When there are no trackers
 * the result is null, not an empty map.
 */
package com.ai.osmos.internal

// Fires each third-party tracker and collects the responses by resolved URL
internal suspend fun fetchThirdPartyTrackers(trackers: Array<ImpressionTracker>?, loader: ImageSourceExtractor): Map<String, Any?>? {
    if (trackers.isNullOrEmpty()) return null
    val result = mutableMapOf<String, Any?>()
    for (tracker in trackers) {
        val url = ImageSourceExtractor.extractSource(loader, tracker.url)
        val response = loader.helper.sendRequest(
            url = url,
            method = HttpEndpoint.POST,
            payload = null
        )
        // Trackers that resolve to the same URL keep only the last response.
        result[url] = response
    }
    return result
}
