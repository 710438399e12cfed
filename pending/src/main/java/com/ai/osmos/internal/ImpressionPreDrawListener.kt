/*
 * Once a pre-draw pass finds the player view half visible (via ViewVisibilityChecker), this tracks
 * one impression with the ad's tracking params, starts playback and launches the loader's player
 * job. Ads that do not autoplay also report loaded and signal the impression to the session
 * tracker first.
 */
package com.ai.osmos.internal

import android.view.ViewTreeObserver
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class ImpressionPreDrawListener(
    private val playerView: PlayerView,
    private val tracker: VideoLoader,
    private val adData: VideoAd,
    private val cliUbid: String,
    private val autoPlay: Boolean,
    private val callback: AdSessionTracker?,
    private val player: ExoPlayer
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (ViewVisibilityChecker.isHalfVisible(playerView)) {
            // Fires for autoPlay ads once half visible; when autoPlay is false the impression is
            // tracked below instead.
            if (autoPlay) {
                tracker.adTracker.trackImpression(adData.uclid, cliUbid, trackingParams = adData.elements.trackingParams)
            }

            if (!autoPlay) {
                callback?.sendLoaded(true)
                callback?.signalImpression()
                tracker.adTracker.trackImpression(adData.uclid, cliUbid, trackingParams = adData.elements.trackingParams)
            }
            player.playWhenReady = true
            val playerState = tracker.playerStates[player]
            tracker.launchPlayerJob(adData, cliUbid, player, callback)

            // Detaching from both the view tree observer and the loader's preDrawListeners map
            // makes this run only once per registration.
            playerView.viewTreeObserver.removeOnPreDrawListener(this)
            tracker.preDrawListeners.remove(playerView)
        }
        // Always true, so the frame draws whether or not the ad is visible yet.
        return true
    }
}
