/*
 * Turns one ExoPlayer's position-over-duration into start, quartile and completion milestones for
 * an ad, checking once per 250 ms tick. Each milestone is guarded by a flag in the per-player
 * state from eventTracker.playerStates and fires only while that flag is unset. When a milestone
 * fires, the code tries the session tracker's media event, calls reportDurations and invokes the
 * player's entry in eventTracker.playerCallbacks with VIDEO_PROGRESS and 0, 25, 50, 75 or 100.
 * Once a session tracker is marked finished, it gets no further start or quartile events.
 * Cancelling the coroutine ends the loop at the delay.
 */
package com.ai.osmos.internal

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.ai.osmos.models.events.VideoActionType
import kotlinx.coroutines.delay

/**
 * Polls the player every 250 ms and reports start, quartile and completion progress
 * to [sessionTracker] and [eventTracker]. The loop only stops when tracking fails.
 */
internal class PlayerStateCoroutine(
    private val player: ExoPlayer,
    private val eventTracker: VideoLoader,
    private val sessionTracker: AdSessionTracker?,
    private val adData: VideoAd,
    private val placementId: String
) {
    /**
     * Runs until an exception escapes a tick or the calling coroutine is cancelled; the try has no
     * suspension point, so cancellation surfaces only from delay and propagates out instead of
     * being logged.
     */
    suspend fun invoke() {
        var continueLoop = true
        while (continueLoop) {
            try {
                val currentPosition = player.currentPosition
                val duration = player.duration

                // The tick is skipped while the duration is not positive, for example while
                // ExoPlayer reports C.TIME_UNSET, which also keeps the division below off zero.
                if (duration > 0 && currentPosition >= 0) {
                    // Example: 30000 ms of 60000 ms gives 50.0; after a seek to 80%, one tick
                    // passes the 25, 50 and 75 checks and fires all three in that order.
                    val progressPercentage = (currentPosition.toFloat() / duration) * 100
                    val quartileState = eventTracker.playerStates[player]
                    // No state for this player yet: wait for the next tick
                    if (quartileState != null) {
                        // Start needs the player to be playing, while the quartile and completion
                        // checks below ignore isPlaying.
                        if (player.isPlaying && !quartileState.playerStartFired) {
                            try {
                                // Duration and volume are read again here, and the fresh duration
                                // is what reportDurations receives for the start milestone.
                                val finalDuration = player.duration
                                val finalVolume = player.volume
                                if (finalDuration > 0) {
                                    // Session start is gated by playerStartFiredOnce, while
                                    // playerStartFired alone gates the report and callback below,
                                    // so the session hears start only the first time.
                                    if (!quartileState.playerStartFiredOnce) {
                                        sessionTracker?.let { tracker ->
                                            if (!tracker.finished) {
                                                try {
                                                    tracker.mediaEvents?.start(finalDuration, finalVolume)
                                                } catch (e: IllegalStateException) {
                                                    eventTracker.logError(
                                                        "playerStart failed - session may be finished: ${e.message}",
                                                        ErrorType2.UNKNOWN,
                                                        e
                                                    )
                                                    // Marking the tracker finished makes every later
                                                    // milestone skip its media event, though the flags,
                                                    // reports and callbacks still proceed.
                                                    tracker.finished = true
                                                }
                                            }
                                        }
                                        quartileState.playerStartFiredOnce = true
                                    }
                                    // This is only set when finalDuration > 0, so a non-positive
                                    // re-read leaves start pending for the next tick.
                                    quartileState.playerStartFired = true
                                    reportDurations(
                                        eventTracker,
                                        adData.uclid,
                                        placementId,
                                        currentPosition,
                                        finalDuration
                                    )
                                    // Same whole-second truncation as the other milestones: 1999
                                    // ms reports 1.0.
                                    val assetTime = (currentPosition / 1000).toFloat()
                                    // A missing callback for this player is skipped silently; the
                                    // 0 marks playback start.
                                    eventTracker.playerCallbacks[player]?.invoke(
                                        adData.toEventMap(),
                                        VideoActionType.VIDEO_PROGRESS,
                                        assetTime,
                                        0
                                    )
                                }
                            } catch (e: Exception) {
                                // Failures in the start block are logged here and do not stop the
                                // loop, unlike errors caught by the outer handler.
                                eventTracker.logError(
                                    "Failed to fire player start event: ${e.message}",
                                    ErrorType2.UNKNOWN,
                                    e
                                )
                            }
                        }

                        // The media event is skipped when sessionTracker is null, but the flag,
                        // report and callback still happen.
                        if (progressPercentage >= 25 && !quartileState.firstQuartileFired) {
                            sessionTracker?.let { tracker ->
                                if (!tracker.finished) {
                                    try {
                                        tracker.mediaEvents?.firstQuartile()
                                    } catch (e: IllegalStateException) {
                                        eventTracker.logError(
                                            "firstQuartile failed - session may be finished: ${e.message}",
                                            ErrorType2.UNKNOWN,
                                            e
                                        )
                                        tracker.finished = true
                                    }
                                }
                            }
                            // The flag is set after the media event attempt, so a failed event is
                            // not retried on later ticks.
                            quartileState.firstQuartileFired = true
                            reportDurations(
                                eventTracker,
                                adData.uclid,
                                placementId,
                                currentPosition,
                                duration
                            )
                            val assetTime = (currentPosition / 1000).toFloat()
                            eventTracker.playerCallbacks[player]?.invoke(
                                adData.toEventMap(),
                                VideoActionType.VIDEO_PROGRESS,
                                assetTime,
                                25
                            )
                        }

                        if (progressPercentage >= 50 && !quartileState.midpointFired) {
                            sessionTracker?.let { tracker ->
                                if (!tracker.finished) {
                                    try {
                                        tracker.mediaEvents?.midpoint()
                                    } catch (e: IllegalStateException) {
                                        eventTracker.logError(
                                            "midpoint failed - session may be finished: ${e.message}",
                                            ErrorType2.UNKNOWN,
                                            e
                                        )
                                        tracker.finished = true
                                    }
                                }
                            }
                            quartileState.midpointFired = true
                            reportDurations(
                                eventTracker,
                                adData.uclid,
                                placementId,
                                currentPosition,
                                duration
                            )
                            val assetTime = (currentPosition / 1000).toFloat()
                            eventTracker.playerCallbacks[player]?.invoke(
                                adData.toEventMap(),
                                VideoActionType.VIDEO_PROGRESS,
                                assetTime,
                                50
                            )
                        }

                        // Each quartile uses the duration read at the top of the tick, not a fresh
                        // read as the start block does.
                        if (progressPercentage >= 75 && !quartileState.thirdQuartileFired) {
                            sessionTracker?.let { tracker ->
                                if (!tracker.finished) {
                                    try {
                                        tracker.mediaEvents?.thirdQuartile()
                                    } catch (e: IllegalStateException) {
                                        eventTracker.logError(
                                            "thirdQuartile failed - session may be finished: ${e.message}",
                                            ErrorType2.UNKNOWN,
                                            e
                                        )
                                        tracker.finished = true
                                    }
                                }
                            }
                            quartileState.thirdQuartileFired = true
                            reportDurations(
                                eventTracker,
                                adData.uclid,
                                placementId,
                                currentPosition,
                                duration
                            )
                            val assetTime = (currentPosition / 1000).toFloat()
                            eventTracker.playerCallbacks[player]?.invoke(
                                adData.toEventMap(),
                                VideoActionType.VIDEO_PROGRESS,
                                assetTime,
                                75
                            )
                        }

                        // Completion fires at 95% or on STATE_ENDED, whichever is seen first; for
                        // a 60000 ms ad, 57000 ms already qualifies.
                        if (progressPercentage >= 95 || player.playbackState == Player.STATE_ENDED) {
                            if (!quartileState.completeFired) {
                                if (sessionTracker != null) {
                                    // Unlike the quartiles, this call has no finished check or
                                    // catch around it, so an exception here reaches the outer
                                    // handler and ends the loop before completeFired is set.
                                    sessionTracker.sendPlayerComplete()
                                }
                                quartileState.completeFired = true
                                // hasCompletedOnce is set together with completeFired and is not
                                // read in this loop.
                                quartileState.hasCompletedOnce = true
                                reportDurations(
                                    eventTracker,
                                    adData.uclid,
                                    placementId,
                                    currentPosition,
                                    duration
                                )
                                val assetTime = (currentPosition / 1000).toFloat()
                                eventTracker.playerCallbacks[player]?.invoke(
                                    adData.toEventMap(),
                                    VideoActionType.VIDEO_PROGRESS,
                                    assetTime,
                                    100
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                eventTracker.logError(
                    "Error in quartile tracking: $e",
                    ErrorType2.UNKNOWN,
                    e
                )
                // Apart from cancellation, this is the only exit: the delay is skipped and invoke
                // returns normally.
                continueLoop = false
            }
            if (continueLoop) {
                delay(250)
            }
        }
    }
}
