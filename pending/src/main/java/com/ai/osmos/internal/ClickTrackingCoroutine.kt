/*
 * Suspending click report that appends /aclick to the registrar's base URL and sends the params
 * there. It returns whatever sendRequest yields.
 */
package com.ai.osmos.internal

import com.ai.osmos.utils.error.ErrorCallback

internal suspend fun trackClick(
    client: EventRegistrar, 
    params: MutableMap<String, Any>, 
    errorCallback: ErrorCallback
): Any? {
    val endpoint = StringBuilder(client.config.baseUrl).append("/aclick").toString()
    return client.sendRequest(endpoint, params, errorCallback)
}
