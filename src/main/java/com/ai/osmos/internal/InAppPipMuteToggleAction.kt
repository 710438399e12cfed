/*
 * Flips the PIP view's mute flag, sets the matching player volume, swaps the button icon, reports
 * the action to whichever tracker the view holds, and then runs the view's click callback. The
 * flag is flipped before the volume is set, so a volume failure leaves the flag changed but skips
 * the icon, the report and the callback.
 */
package com.ai.osmos.internal

import android.app.Activity

import com.ai.osmos.ads.views.InAppPIPView
import com.ai.osmos.models.events.VideoActionType

/**
 * Toggles mute state for InAppPIP playback.
 */
internal class InAppPipMuteToggleAction(
    private val pipView: InAppPIPView,
    private val activity: Activity,
    private val tracking: VideoAd,
    private val slotId: String,
) : () -> Unit {
    override fun invoke() {
        val previouslyMuted = pipView.muted
        pipView.muted = !previouslyMuted
        val videoActionType =
            if (!previouslyMuted) VideoActionType.MUTE else VideoActionType.UNMUTE

        try {
            pipView.player?.volume = if (!previouslyMuted) 0f else 1f
        } catch (e: IllegalStateException) {
            val exception = AdException(
                "ERROR_UNKNOWN",
                "Cannot set volume on released player: ${e.message}",
                e,
            )
            pipView.errorCallback?.onError(exception.errorCode, exception.errorMessage, exception)
            return
        }

        // The drawable is looked up by name at runtime; getIdentifier returns 0 when no resource
        // of that name exists.
        pipView.muteButton.setImageResource(
            activity.resources.getIdentifier(
                if (pipView.muted) "mute" else "unmute",
                "drawable",
                activity.packageName,
            ),
        )

        // Integer division gives whole seconds, so 12750 ms becomes 12.0; a null player reports 0.
        val currentPositionSeconds = ((pipView.player?.currentPosition ?: 0L) / 1000).toFloat()
        val uclid = tracking.uclid
        val instanceId = slotId
        val adTracker = pipView.adTracker
        // Each tracker type is matched on its own, so each call resolves against that type's
        // reportVideoAction.
        when (adTracker) {
            is TrackingWorkScheduler -> {
                adTracker.reportVideoAction(uclid, instanceId, videoActionType, currentPositionSeconds)
            }
            is AnalyticsEventTracker -> {
                adTracker.reportVideoAction(uclid, instanceId, videoActionType, currentPositionSeconds)
            }
            else -> {
                // Unknown tracker type: nothing is reported.
            }
        }
        pipView.onMuteToggleClick?.invoke()
    }
}
