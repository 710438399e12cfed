/*
 * Media3 listener that ties one ExoPlayer's playback events to VideoLoader's per-player maps. On
 * READY it shows the mute button. On ENDED it sends completion once per play-through, clears the
 * milestone flags, rewinds the player and resumes it unless the view is known to be hidden.
 * Playback errors become a message and an ErrorType2 that are passed to VideoLoader.logError.
 */
package com.ai.osmos.internal

import android.view.View
import android.widget.ImageButton
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer

/**
 * Player event listener
 */
@UnstableApi
internal class PlayerEventListener(
    private val muteBtn: ImageButton?,
    private val sessionManager: VideoLoader,
    private val player: ExoPlayer?,
    private val sessionManagerCallback: AdSessionTracker?,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                muteBtn?.visibility = View.VISIBLE
            }

            Player.STATE_ENDED -> {
                // A player with no entry gives a null state, and both state blocks below are then
                // skipped.
                val state =
                    sessionManager.playerStates.get(
                        player,
                    )
                if (state != null) {
                    // completeFired stops a second complete for the same ending, and
                    // hasCompletedOnce stays true after the reset below.
                    if (!state.completeFired) {
                        sessionManagerCallback?.sendPlayerComplete()
                        state.completeFired = true
                        state.hasCompletedOnce = true
                    }
                }
                // Clearing these flags lets the next loop report start, the quartiles and
                // completion again.
                if (state != null) {
                    state.playerStartFired = false
                    state.firstQuartileFired = false
                    state.midpointFired = false
                    state.thirdQuartileFired = false
                    state.completeFired = false
                }
                // The rewind only repositions the player; playback restarts through
                // setPlayWhenReady below.
                player?.seekTo(0)
                val viewState: Boolean? =
                    sessionManager.playerVisible.get(player)
                // A null visibility (unknown) and true both resume playback; only an explicit
                // false keeps the player paused.
                player?.setPlayWhenReady(viewState != false)
                // A hidden ad waits for the visibility check to resume it when it shows again.
                if (viewState == false && player != null) sessionManager.playerAutoPaused[player] = true
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val message: String
        val errorType: ErrorType2

        // Every branch assigns errorType before it yields its message, so the val is assigned
        // exactly once whichever branch runs.
        message =
            when (error.errorCode) {
                // Decoder, audio-track and DRM failures map to UNKNOWN, network codes map to
                // NETWORK_FAILURE, and malformed container or manifest codes map to
                // UNSUPPORTED_VIDEO_FORMAT.
                PlaybackException.ERROR_CODE_DECODER_INIT_FAILED -> {
                    errorType = ErrorType2.UNKNOWN
                    "Video decoder initialization failed"
                }

                PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED -> {
                    errorType = ErrorType2.UNKNOWN
                    "Audio track initialization failed"
                }

                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                    errorType = ErrorType2.NETWORK_FAILURE
                    "Network connection timeout while loading video"
                }

                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                    errorType = ErrorType2.NETWORK_FAILURE
                    "Network connection failed while loading video"
                }

                PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED -> {
                    errorType = ErrorType2.UNSUPPORTED_VIDEO_FORMAT
                    "Video file is corrupted or malformed"
                }

                PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED -> {
                    errorType = ErrorType2.UNSUPPORTED_VIDEO_FORMAT
                    "Video manifest is corrupted or malformed"
                }

                PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR -> {
                    errorType = ErrorType2.UNKNOWN
                    "DRM system error"
                }

                else -> {
                    // Any other code keeps the exception's own message, and a null message is
                    // joined as the text "null".
                    errorType = ErrorType2.UNKNOWN
                    "Video playback error: " + error.message
                }
            }

        sessionManager.logError(message, errorType, error)
    }
}
