package com.ai.osmos.internal

import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import com.ai.osmos.models.events.VideoActionType

/** Minimize button: moves the video view back into the PIP view, hides the container, shows the PIP view and reports MINIMIZE. */
internal class FullscreenCloseAction(
    private val videoState: PipVideoAdManager,
    private val player: ExoPlayer?,
    private val adData: VideoAd
) : () -> Unit {
    override fun invoke() {
        // An Android view can have only one parent, so it must leave the container before the PIP
        // view takes it. A null container skips removal.
        videoState.container?.removeView(videoState.videoView)
        videoState.pipView?.setVideoView(videoState.videoView)
        videoState.container?.visibility = View.GONE
        videoState.pipView?.visibility = View.VISIBLE
        val assetTime = ((player?.currentPosition ?: 0L) / 1000).toFloat()
        videoState.onPlayerEvent?.invoke(adData.toEventMap(), VideoActionType.MINIMIZE, assetTime, null)
    }
}
