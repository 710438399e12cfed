/*
 * Adapts a (uclid, cliUbid) call into an impression tracked through the builder's adTracker,
 * without tracking params.
 */
package com.ai.osmos.internal

internal class ImpressionTrackingCallback(
    private val tracker: NativeAdViewBuilder
) : (String, String) -> Unit {
    override fun invoke(uclid: String, cliUbid: String) {
        tracker.adTracker.trackImpression(uclid, cliUbid)
    }
}
