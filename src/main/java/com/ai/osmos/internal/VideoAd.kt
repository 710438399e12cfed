package com.ai.osmos.internal

internal data class VideoAd(
    val clientId: Long,
    val au: String,
    val rank: Int,
    val clickTrackingUrl: String,
    val impressionTrackingUrl: String,
    val uclid: String,
    override val crt: String,
    val elements: AdCreative,
    override val adMetadata: Map<String, Any>? = null,
    override val cliUbid: String? = ""
) : AdRequestParams() {
    /**
     * The media format is derived from the creative's adType each call rather than stored.
     */
    override fun getMedia(): AdFormat = AdFormat.parseAdType(elements.adType)
}
