/*
 * Sends one HTTP request through an HttpRequestSender and turns the result into a response map or
 * a TrackingException. The sender builds both the request and the result map. The call runs
 * through the Firebase Performance OkHttp wrapper. Each caught exception leaves execute as a
 * TrackingException with an error code.
 */
package com.ai.osmos.internal

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import org.json.JSONObject

internal class HttpRequestExecutor(
    private val endpoint: HttpEndpoint,
    private val path: String,
    private val body: Map<String, Any>?,
    private val client: HttpRequestSender
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun execute(): Map<String, Any?> {
        return try {
            debugLog("🌐 HTTP ${endpoint.value}: $path")
            body?.let { debugLog("📦 BODY: ${JSONObject(it)}") }

            val request = client.buildRequest(path, endpoint.value, body)

            // use closes the response, and its body, on both the return path and the throw path.
            FirebasePerfOkHttpClient.execute(client.httpClient.newCall(request)).use { response ->
                val status = response.code
                val responseBody = response.body?.string().orEmpty()
                // Limits the log line only: a 500-character body logs as 200 characters plus
                // "...", while the full body is still returned.
                val preview = if (responseBody.length > 200) responseBody.take(200) + "..." else responseBody

                debugLog("📡 RESPONSE $status: $preview")

                if (response.isSuccessful) {

                    val noBodyStatuses = setOf(204, 205, 304)

                    // Statuses 204, 205 and 304 always map to an empty body, even if the server
                    // sent content.
                    return if (status in noBodyStatuses || responseBody.isEmpty()) {
                        client.buildResponseMap(status, "")
                    } else {
                        client.buildResponseMap(status, responseBody)
                    }

                } else {
                    val errorMsg = responseBody.ifEmpty { "HTTP $status: ${response.message}" }
                    throw TrackingException("ERROR_BAD_STATUS", errorMsg, null)
                }
            }

        } catch (e: java.net.MalformedURLException) {
            // MalformedURLException and SocketTimeoutException are IOException subclasses, so
            // their handlers must stay above the IOException handler to keep their own codes.
            val errorMsg = e.message ?: "Invalid or malformed URL"
            throw TrackingException("ERROR_BAD_URL", errorMsg, e)
        } catch (e: java.net.SocketTimeoutException) {
            val errorMsg = e.message ?: "Request timeout"
            throw TrackingException("ERROR_TIMEOUT", errorMsg, e)
        } catch (e: java.io.IOException) {
            val errorMsg = e.message ?: "Network connection failed"
            throw TrackingException("ERROR_NETWORK_FAILURE", errorMsg, e)
        } catch (e: IllegalArgumentException) {
            val errorMsg = e.message ?: "Invalid or malformed URL"
            throw TrackingException("ERROR_BAD_URL", errorMsg, e)
        } catch (e: org.json.JSONException) {
            val errorMsg = e.message ?: "Invalid request format or missing parameters"
            throw TrackingException("ERROR_INVALID_REQUEST", errorMsg, e)
        } catch (e: TrackingException) {
            // Rethrown as-is so the ERROR_BAD_STATUS thrown above is not rewrapped as
            // ERROR_UNKNOWN by the generic handler.
            throw e
        } catch (e: Exception) {
            val errorMsg = e.message ?: "Unknown error occurred"
            throw TrackingException("ERROR_UNKNOWN", errorMsg, e)
        }
    }
}
