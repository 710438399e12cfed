package com.ai.osmos.internal

internal data class VideoAd(
    val clientId: Long,
    val au: String,
    val rank: Int,
    val clickTrackingUrl: String,
    val impressionTrackingUrl: String,
    val uclid: String,
    val crt: String,
    val elements: AdCreative,
    val adMetadata: Map<String, Any>? = null,
    val cliUbid: String? = ""
) : AdRequestParams() {
    /**
     * The media format is derived from the creative's adType each call rather than stored.
     */
    override fun getMedia(): AdFormat = AdFormat.parseAdType(elements.adType)

    // As in ImageAd: the title is cliUbid, the description the creative tag crt.
    override fun getTitle(): String? = cliUbid

    override fun getDescription(): String = crt

    /** The creative's media URL, as the PIP player reports it with its events. */
    val videoUrl: String get() = elements.url

    override fun getExtras(): Map<String, Any>? = adMetadata
}
