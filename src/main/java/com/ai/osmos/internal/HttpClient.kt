/*
 * Builds OkHttp JSON requests and the success map shape used for responses. sendRequest moves the
 * call onto Dispatchers.IO and hands this instance to HttpRequestExecutor, together with the
 * method, URL and payload.
 */
package com.ai.osmos.internal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class HttpClient {
    /**
     * The client is created by HttpClientFactory on first access, then reused by this HttpClient
     * instance.
     */
    internal val httpClient: OkHttpClient by lazy(HttpClientFactory)


    companion object {
        private val json = "application/json; charset=utf-8".toMediaType()
    }

    internal fun successResponse(
        statusCode: Int,
        data: String
    ): LinkedHashMap<String, Any> {
        // LinkedHashMap keeps the keys in the order status, response, error. The error value is
        // JSONObject.NULL rather than Kotlin null.
        return LinkedHashMap<String, Any>().apply {
            put("status", true)
            put("response", mapOf("code" to statusCode, "data" to data))
            put("error", JSONObject.NULL)
        }
    }

    internal fun buildRequest(url: String, method: String, payload: Map<String, Any>?): Request {
        val builder = Request.Builder()
            .url(url)
            .addHeader("Accept", "application/json")

        // The method is upper-cased first, so "post" works. Any method other than GET or POST
        // throws IllegalArgumentException.
        return when (method.uppercase()) {
            "GET" -> builder.get().build()
            "POST" -> {
                // A null or empty payload still sends a JSON body of "{}" instead of an empty
                // body.
                val body = if (payload == null || payload.isEmpty()) {
                    "{}".toRequestBody(json)
                } else {
                    JSONObject(payload).toString().toRequestBody(json)
                }
                builder.post(body).build()
            }

            else -> throw IllegalArgumentException("Unsupported HTTP method: $method")
        }
    }

    suspend fun sendRequest(
        url: String,
        method: HttpRequestMethod,
        payload: Map<String, Any>?
    ): Map<String, Any?> = withContext(Dispatchers.IO) { HttpRequestExecutor(method, url, payload, this@HttpClient).execute() }
}
