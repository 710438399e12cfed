package com.ai.osmos.internal

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.ai.osmos.models.events.VideoActionType
import com.iab.omid.library.osmosai.adsession.media.PlayerState

/**
 * Moves the video from its container into the PiP view.
 */
internal class VideoMinimizeAction(
    private val playerHolder: PipVideoAdManager,
    private val player: ExoPlayer?,
    private val videoAd: VideoAd,
    private val tracker: AdSession2
) : () -> Unit {
    override fun invoke() {
        // Move player view from container to PiP
        (playerHolder.container)?.removeView(playerHolder.playerView)
        // The player view is removed from its container before it is handed to the PiP view,
        // because an Android view can have only one parent.
        playerHolder.pipView?.setVideoView(playerHolder.playerView)
        playerHolder.pipView?.updateMuteState(playerHolder.ready)

        // Update visibility
        playerHolder.container?.visibility = View.GONE
        playerHolder.pipView?.visibility = View.VISIBLE

        // Notify tracker of state change
        playerHolder.pipView?.let { PipVideoAdManager.updateAdSession(it, tracker, PlayerState.NORMAL) }

        // Notify callback
        val timeInSeconds = ((player?.currentPosition ?: 0L) / 1000).toFloat()
        playerHolder.onPlayerEvent?.invoke(
            videoAd.toEventMap(),
            VideoActionType.MINIMIZE,
            timeInSeconds,
            null
        )
    }
}
