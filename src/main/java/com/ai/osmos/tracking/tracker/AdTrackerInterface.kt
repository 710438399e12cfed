package com.ai.osmos.tracking.tracker

import com.ai.osmos.internal.ImpressionTracker

/**
 * Ad tracking surface used by ad widgets.
 */
interface AdTrackerInterface {

    /**
     * Track a click for [items]. [cliUbid] is the user id, [uclid] is the
     * impression identifier.
     */
    fun trackAdClick(cliUbid: String, uclid: String, items: Array<ImpressionTracker>? = null)

    /**
     * Track an impression for [tracks] at [position]. [cliUbid] is the user id,
     * [uclid] is the impression identifier.
     */
    fun trackImpression(
        cliUbid: String,
        uclid: String,
        position: Int = 1,
        tracks: Array<ImpressionTracker>? = null
    )
}
