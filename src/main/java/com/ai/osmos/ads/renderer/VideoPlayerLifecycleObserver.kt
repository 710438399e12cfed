/*
 * Ties ExoPlayer ad playback to a lifecycle owner's events. Pause and resume act on the player
 * directly and then report to the optional session. Stop and destroy are handed to
 * LifecycleDispatcher with action objects built from this observer, so those steps reach its
 * player, session and callbacks.
 */
package com.ai.osmos.ads.renderer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import com.ai.osmos.internal.AdSessionTracker
import com.ai.osmos.internal.AppStoppedTracker
import com.ai.osmos.internal.ClearObserverAction
import com.ai.osmos.internal.LifecycleDispatcher
import com.ai.osmos.internal.ReleasePlayerAction
import com.ai.osmos.internal.TrackingException
import com.ai.osmos.internal.VideoAd
import com.ai.osmos.internal.VideoPlayerCleanupLambda
import com.ai.osmos.internal.VideoPlayerLifecycleOwner
import com.ai.osmos.internal.VideoStopCallback
import com.ai.osmos.utils.error.ErrorCallback

/**
 * session and errorCallback are mutable and nullable, and every use goes through a safe call, so a
 * null value skips reporting instead of failing.
 */
internal class VideoPlayerLifecycleObserver(
    val player: ExoPlayer,
    var errorCallback: ErrorCallback?,
    var session: AdSessionTracker?,
    val onError: (ExoPlayer, String) -> Unit,
    val tracker: VideoPlayerLifecycleOwner?,
    val videoAd: VideoAd,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Destroy fills the last action slot with ReleasePlayerAction, while onStop passes null in
        // that slot.
        LifecycleDispatcher.handleVideoLifecycleEvent(
            "onDestroy",
            session,
            "App destroyed",
            errorCallback,
            owner,
            this,
            ClearObserverAction(this),
            VideoStopCallback(this),
            ReleasePlayerAction(this),
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        // The player is paused before the session is told, so an IllegalStateException thrown by
        // pause() means no pause event is sent.
        try {
            player.pause()
            session?.sendPlayerPause()
        } catch (ex: IllegalStateException) {
            // Only IllegalStateException is caught and wrapped with code ERROR_UNKNOWN, and a null
            // exception message turns into the text "null".
            TrackingException("ERROR_UNKNOWN", ex.message.toString(), ex).let { error ->
                errorCallback?.onError(error.errorCode, error.errorMessage, error)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        try {
            player.play()
            session?.sendPlayerResume()
        } catch (ex: IllegalStateException) {
            TrackingException("ERROR_UNKNOWN", ex.message.toString(), ex).let { error ->
                errorCallback?.onError(error.errorCode, error.errorMessage, error)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        LifecycleDispatcher.handleVideoLifecycleEvent(
            "onStop",
            session,
            "App stopped",
            errorCallback,
            owner,
            this,
            VideoPlayerCleanupLambda(this),
            AppStoppedTracker(this),
            null,
        )
        super.onStop(owner)
    }
}
