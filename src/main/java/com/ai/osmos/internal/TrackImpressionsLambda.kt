/*
 * Holds an ad id, a cliUbid and the trackers, and on track passes all three to the client's
 * trackClick.
 */
package com.ai.osmos.internal

internal class TrackImpressionsLambda(
    private val impressionTracker: TrackingAdsClient,
    private val adId: String,
    private val cliUbid: String,
    private val trackers: Array<ImpressionTracker>?
) {
    suspend fun track() {
        impressionTracker.trackClick(adId, cliUbid, trackers)
    }
}
