package com.ai.osmos.internal

/**
 * The impression and click calls the ad views make on their tracker: an impression is reported
 * with its position and impression trackers, a click with its click trackers.
 */
internal fun AnalyticsEventSink.trackImpression(
    uclid: String,
    cliUbid: String,
    position: Int = 1,
    trackers: Array<ImpressionTracker>? = null
) = reportTracks(uclid, cliUbid, position, trackers)

internal fun AnalyticsEventSink.trackAdClick(
    uclid: String,
    cliUbid: String,
    trackers: Array<ImpressionTracker>? = null
) = reportItems(uclid, cliUbid, trackers)
