/*
 * Holds one ad creative for rendering: its content value, size, type, click target, trackers and
 * an optional product list.
 */
package com.ai.osmos.internal

/**
 * Video progress defaults to 3 seconds, the close button to 2, and the list and tracker arrays to
 * empty.
 */
internal data class AdElement(
    val value: String,
    val height: Int,
    val width: Int,
    val type: String,
    val destinationUrl: String? = null,
    val verificationScripts: List<String>? = null,
    val landingProductList: List<LandingProductList>? = emptyList(),
    val videoProgressSec: Int? = 3,
    val closeButtonSec: Int? = 2,
    val thirdPartyImpressionTrackers: Array<ClickTracker>? = emptyArray(),
    val thirdPartyClickTrackers: Array<ClickTracker>? = emptyArray()
)
