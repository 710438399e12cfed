/*
 * Assembles the request parameter map from the page type, count, ids and fixed OS fields, then
 * adds the ad unit list and caller extras.
 */
package com.ai.osmos.internal

internal fun buildParams(
    clientId: String,
    includeAuArray: Boolean,
    cliUbid: String,
    pageType: String,
    paramsCount: Int,
    auParams: List<Any>? = null,
    extraParams: Map<String, String>?
): MutableMap<String, Any> {
    val params = mutableMapOf<String, Any>(
        "pt" to pageType,
        "pcnt_au" to paramsCount,
        "cli_ubid" to cliUbid,
        "client_id" to clientId,
        "os_name" to "ANDROID",
        "os_version" to "2.3.0"
    )

    // Add au[] array params
    auParams?.let { 
        // The au[] key is added only when the list is non-empty and includeAuArray is true, so a
        // null or empty list leaves it out.
        if (it.isNotEmpty() && includeAuArray) {
            params["au[]"] = it 
        }
    }

    // Add extra params
    extraParams?.forEach { (key, value) ->
        params[key] = value
    }

    // Extras are written last, so a key such as pt in extraParams replaces the value set above;
    // the map stays mutable for callers.
    return params
}
