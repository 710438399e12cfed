/*
 * Toggles the fullscreen player between muted and unmuted, treating PipVideoAdManager.ready as the
 * muted flag: true means volume 0 and the "mute" icon.
 */
package com.ai.osmos.internal

import android.app.Activity
import androidx.media3.exoplayer.ExoPlayer
import com.ai.osmos.models.events.VideoActionType

/** Mute toggle button: flips the mute state, sets the player volume, updates the icon and reports the volume change and the MUTE/UNMUTE action. */
internal class FullscreenMuteClickAction(
    private val videoState: PipVideoAdManager,
    private val player: ExoPlayer,
    private val activity: Activity,
    private val sessionTracker: AdSessionTracker?,
    private val adData: VideoAd,
    private val placementId: String
) : () -> Unit {
    override fun invoke() {
        val wasReady = videoState.ready
        // The flag flips first so every step below reads the new state; wasReady true means the
        // player was muted and now plays at volume 1.
        videoState.ready = !videoState.ready
        val videoAction = if (wasReady) VideoActionType.UNMUTE else VideoActionType.MUTE
        try {
            player.volume = if (wasReady) 1.0f else 0.0f
        } catch (e: IllegalStateException) {
            // The flag is restored before the error is reported, so a released player leaves the
            // icon, trackers and callback untouched.
            videoState.ready = wasReady
            videoState.reportError("Cannot set volume on released player: ${e.message}", e)
            return
        }
        videoState.muteButton.setImageResource(
            activity.resources.getIdentifier(
                if (videoState.ready) "mute" else "unmute",
                "drawable",
                activity.packageName
            )
        )
        // Integer division drops the milliseconds before conversion, so 2750 ms becomes 2.0
        // seconds.
        val assetTime = (player.currentPosition / 1000).toFloat()
        // The session volume mirrors the player volume just set: 0 when now muted, 1 otherwise.
        sessionTracker?.sendVolumeChange(if (videoState.ready) 0f else 1.0f)
        videoState.adTracker.trackAction(adData.uclid, placementId, videoAction, assetTime)
        videoState.onPlayerEvent?.invoke(
            adData.toEventMap(),
            if (videoState.ready) VideoActionType.MUTE else VideoActionType.UNMUTE,
            assetTime,
            null
        )
    }
}
