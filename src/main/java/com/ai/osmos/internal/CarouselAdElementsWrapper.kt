/*
 * Holds the carousel elements together with optional third-party impression trackers, click
 * trackers and verification scripts.
 */
package com.ai.osmos.internal

internal data class CarouselAdElementsWrapper(
    val items: ArrayList<CarouselAdElement>,
    val thirdPartyImpressionTrackers: Array<ImpressionTracker>?,
    val thirdPartyClickTrackers: Array<ImpressionTracker>?,
    val verificationScripts: ArrayList<VerificationScript>?,
)
