/*
 * Runs when the PIP close button is pressed: it ends the session, reports a CLOSE event with the
 * playback position, then cleans up the controller.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.events.VideoActionType

// Handles the close button of the PIP player
internal class PipCloseAction(
    private val controller: PipVideoAdManager,
    private val mediaItem: VideoAd
) : Function0<Unit> {
    override fun invoke() {
        controller.endSession("User closed PIP")
        // Milliseconds are divided as whole numbers before conversion, so 12,750 ms reports 12.0
        // and a missing player reports 0.0. Cleanup runs after this read, so the player is still
        // reachable here.
        val elapsed = ((controller.player?.currentPosition ?: 0L) / 1000).toFloat()
        controller.onPlayerEvent?.invoke(
            AdClickMapper.toEventMap(mediaItem),
            VideoActionType.CLOSE,
            elapsed,
            null
        )
        controller.cleanup()
    }
}
