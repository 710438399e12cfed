/*
 * On the first pre-draw pass where the player view is half visible, this notifies the rendered
 * listener with the ad's event map, reports loaded, and signals and tracks the impression. It then
 * starts playback and the loader's player job and unregisters itself, so these run once per
 * registration. Returning true never blocks the draw.
 */
package com.ai.osmos.internal

import android.view.ViewTreeObserver
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

internal class VideoPreDrawListener(
    private val playerView: PlayerView,
    private val onRenderedListener: RenderedListener?,
    private val adData: VideoAd,
    private val tracker: VideoLoader,
    private val cliUbid: String,
    private val callback: AdSessionTracker?,
    private val player: ExoPlayer
): ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        if (ViewVisibilityChecker.isHalfVisible(playerView)) {
            onRenderedListener?.invoke(adData.toEventMap(), adData.cliUbid.toString())
            callback?.sendLoaded(true)

            callback?.signalImpression()
            tracker.adTracker.trackImpression(adData.uclid, cliUbid, trackingParams = adData.elements.trackingParams)

            tracker.viewPlayers[playerView].toString()

            player.playWhenReady = true
            val playerState = tracker.playerStates[player]

            tracker.launchPlayerJob(adData, cliUbid, player, callback)

            playerView.viewTreeObserver.removeOnPreDrawListener(this)
            tracker.preDrawListeners.remove(playerView)

        }
        return true
    }
}
