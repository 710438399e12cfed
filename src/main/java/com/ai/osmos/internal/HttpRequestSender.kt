package com.ai.osmos.internal

/** The event registrar's name for the SDK's HTTP client. */
internal typealias HttpRequestSender = HttpClient

/** Response envelope of a finished request (status, response {code, data}, error). */
internal fun HttpClient.buildResponseMap(statusCode: Int, data: String): Map<String, Any?> =
    successResponse(statusCode, data)

/**
 * Sends [body] to [endpoint] with [method] and returns the response envelope. Headers and timeout
 * are those of the shared client (JSON accept and content type, 10 s connect).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal suspend fun <T> HttpClient.executeAsync(
    endpoint: String,
    method: HttpEndpoint,
    body: Map<String, Any>?,
    headers: Map<String, String> = emptyMap(),
    timeout: Long = 10_000
): T = sendRequest(endpoint, method, body) as T

/** Endpoints of the event tracking host, resolved against the host of the last built configuration. */
internal object ApiEndpointFactory {
    @Volatile
    var eventTrackingHost: String = ""

    val Events: String get() = "$eventTrackingHost/events"

    val Click: String get() = "$eventTrackingHost/aclick"
}
