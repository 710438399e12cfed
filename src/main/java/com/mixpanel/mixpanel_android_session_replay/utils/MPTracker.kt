/*
 * Sends single tracking events to the Mixpanel track endpoint in fire-and-forget coroutines. track
 * launches on the main dispatcher, and sendHttpEvent then moves to the IO dispatcher. There it
 * builds a JSON payload of fixed properties plus caller properties, form-encodes it and POSTs it,
 * logging the outcome. Every exception is caught and logged, so callers never see a failure. The
 * companion also holds two process-wide view flags that reset clears together.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.mixpanel.mixpanel_android_session_replay.MPSessionReplay
import com.mixpanel.mixpanel_android_session_replay.logging.Logger
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MPTracker {
    companion object {
        /**
         * These flags are shared through the companion by the whole process. Within this code they
         * are written only by reset, which sets both back to false.
         */
        var hasSensitiveViews = false
        var hasSafeViews = false

        /**
         * Nothing here cancels this scope, so it lasts for the process. Launched work starts on
         * the main thread and must not touch the network until sendHttpEvent switches to IO.
         */
        private val scope = CoroutineScope(Dispatchers.Main)

        fun reset() {
            hasSensitiveViews = false
            hasSafeViews = false
        }

        /**
         * Returns at once without a result. The request runs later, and failures only reach the
         * log.
         */
        fun track(eventName: String, properties: JSONObject? = null, updatePeople: Boolean = true) {
            // Launch coroutine to handle HTTP request
            scope.launch {
                sendHttpEvent(eventName, properties)
            }
        }

        private suspend fun sendHttpEvent(eventName: String, properties: JSONObject?, updatePeople: Boolean = true) {
            withContext(Dispatchers.IO) {
                try {
                    // If instance is null, token is null. org.json's put with a null value leaves
                    // the key out, so distinct_id and Project Token are omitted.
                    val token = MPSessionReplay.instance?.getToken()
                    // Build JSON payload
                    val payload = JSONObject()
                    payload.put("event", eventName)

                    val props = JSONObject()
                    props.put("distinct_id", token)
                    props.put("Project Token", token)
                    props.put("token", "YOUR_MIXPANEL_TOKEN")
                    props.put("mp_lib", "android-sr")
                    props.put("\$lib_version", "0.1.0")
                    props.put("Replay ID", MPSessionReplay.instance?.getReplayId())
                    props.put("mp_internal", true)
                    // Add custom properties if provided
                    properties?.let { customProps ->
                        val keys = customProps.keys()
                        while (keys.hasNext()) {
                            val key = keys.next()
                            props.put(key, customProps.get(key))
                        }
                    }

                    payload.put("properties", props)

                    val jsonData = payload.toString()
                    // The whole JSON is URL-encoded as one form field. For example, {"event":"x"}
                    // becomes data=%7B%22event%22%3A%22x%22%7D.
                    val encodedData = "data=" + URLEncoder.encode(jsonData, "UTF-8")

                    // Send HTTP request
                    val url = URL("https://api.mixpanel.com/track")
                    // FirebasePerfUrlConnection.instrument wraps the connection for performance
                    // monitoring. The cast relies on an https URL yielding an HttpURLConnection
                    // subtype.
                    var connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    // URLEncoder output is pure ASCII, so this character count equals the UTF-8
                    // byte count that is written.
                    connection.setRequestProperty("Content-Length", encodedData.length.toString())

                    // Write data
                    OutputStreamWriter(connection.outputStream, "UTF-8").use { writer ->
                        writer.write(encodedData)
                        // use closes the writer and the request stream after the flush, which
                        // completes the request body before the response is read.
                        writer.flush()
                    }

                    // Reading responseCode waits for the server's reply. Network errors thrown
                    // here fall through to the outer catch.
                    val responseCode = connection.responseCode

                    // Only 200 counts as success; any other status, even another 2xx, is logged as
                    // a failure.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        Logger.debug("Mixpanel tracking successful")
                    } else {
                        Logger.error("Mixpanel tracking failed: $responseCode ${connection.responseMessage}")
                    }

                    } finally {
                        // Runs even when writing or reading throws, so the connection is released
                        // before the outer catch logs the error.
                        connection.disconnect()
                    }

                } catch (e: Exception) {
                    // The exception is swallowed here, and e.message may be null, which is then
                    // printed as "null".
                    Logger.error("HTTP request error: ${e.message}")
                }
            }
        }
    }
}
