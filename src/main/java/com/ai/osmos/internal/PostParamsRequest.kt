package com.ai.osmos.internal

/**
 * Sends a parameterized POST request through the [EventRegistrar]'s event dispatcher.
 */
internal class PostParamsRequest(
    private val baseUrl: String,
    private val params: Map<*, *>,
    private val registrar: EventRegistrar,
) {
    suspend fun send(): Any? {
        // Append parameters to the URL
        val paramsString = params.entries.joinToString("&") { (key, value) ->
            "${key}=${value}"
        }
        // Keys and values are inserted without URL encoding; with an empty map the URL ends in a
        // bare "?".
        val fullUrl = "$baseUrl?$paramsString"

        // Use EventDispatcher to handle the POST request
        return registrar.eventDispatcher.sendRequest(fullUrl, HttpEndpoint.POST, null)
    }
}
