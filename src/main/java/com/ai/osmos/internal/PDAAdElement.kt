package com.ai.osmos.internal

/**
 * PDA (Product Display Ad) element: media, size, destination URL, products,
 * carousel cards and third-party impression and click trackers.
 */
internal data class PDAAdElement(
    val media: PDAMediaElement?,
    val width: String?,
    val height: String?,
    val destinationUrl: String?,
    val productList: ArrayList<Any?>,
    val carouselCards: ArrayList<Any?>,
    val thirdPartyImpressionTrackers: Array<ImpressionTracker>?,
    val thirdPartyClickTrackers: Array<ImpressionTracker>?
)
