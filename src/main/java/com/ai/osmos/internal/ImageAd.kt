/*
 * Holds one image ad's tracking data and creative, and maps them onto the AdRequestParams
 * accessors.
 */
package com.ai.osmos.internal

data class ImageAd(
    val clientId: Long,
    val au: String,
    val rank: Int,
    val clickTrackingUrl: String,
    val impressionTrackingUrl: String,
    val uclid: String,
    val crt: String,
    val elements: AdCreative,
    val adMetadata: Map<String, Any>? = null,
    val cliUbid: String?
) : AdRequestParams() {
    override fun getTitle(): String? {
        // The title comes from cliUbid, so it may be null.
        return cliUbid
    }

    override fun getDescription(): String {
        return crt
    }

    override fun getMedia(): AdFormat {
        return AdFormat.parseAdType(elements.type)
    }

    override fun getExtras(): Map<String, Any>? {
        // Always null, so adMetadata is not exposed here.
        return null
    }
}
