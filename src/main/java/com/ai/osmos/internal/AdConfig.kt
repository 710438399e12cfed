package com.ai.osmos.internal

/** The SDK configuration (client id, debug, hosts) as the view managers and workers name it. */
typealias AdConfig = AdConfig2

/**
 * Creative elements of one ad (media URL, size, type, landing URL, trackers, OMID scripts), as
 * built by AdResponseParser and the adapters.
 */
class AdCreative(
    media: String? = null,
    val height: Int = 0,
    val width: Int = 0,
    type: String? = null,
    val destinationUrl: String? = null,
    val verificationScripts: ArrayList<VerificationScript>? = null,
    val landingProductList: ArrayList<LandingProduct>? = null,
    val videoProgressSec: Int? = null,
    val closeButtonSec: Int? = null,
    val impressionTrackers: Array<ImpressionTracker>? = null,
    val clickTrackers: Array<ImpressionTracker>? = null,
    url: String? = null,
    videoUrl: String? = null,
    mediaType: String? = null
) {
    /** The media URL ("value" in the ad response). */
    val value: String = media ?: url ?: videoUrl ?: ""
    val url: String get() = value
    val type: String = type ?: mediaType ?: ""
    val adType: String get() = type
    /** The trackers the PIP view reports with a click. */
    val impressions: Array<ImpressionTracker>? get() = impressionTrackers

    override fun toString(): String =
        "AdCreative(value=$value, height=$height, width=$width, type=$type, destinationUrl=$destinationUrl)"
}
