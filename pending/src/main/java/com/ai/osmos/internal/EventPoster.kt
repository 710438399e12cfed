/*
 * Sends the given parameters to the events path under the registrar's configured base URL, passing
 * the error callback through and returning the registrar's result unchanged.
 */
package com.ai.osmos.internal

import com.ai.osmos.utils.error.ErrorCallback

internal class EventPoster(
    private val client: EventRegistrar,
    private val params: Map<String, Any>,
    private val callback: ErrorCallback
) {
    suspend fun post(): Any? {
        val baseEventUrl = client.config.baseUrl
        val eventsEndpoint = "$baseEventUrl/events"

        return client.sendRequest(eventsEndpoint, params, callback)
    }
}
