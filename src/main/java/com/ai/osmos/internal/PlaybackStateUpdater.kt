/*
 * Snapshots the player into a VideoAdState, marking it as playing, storing the position, and
 * treating zero volume as muted.
 */
package com.ai.osmos.internal

import androidx.media3.common.Player

/**
 * Records the player's current playback state.
 */
internal class PlaybackStateUpdater(private val player: Player) : (VideoAdState) -> Unit {
    override fun invoke(state: VideoAdState) {
        state.wasPlayingBeforeBackground = true
        state.lastKnownPosition = player.currentPosition
        state.isMuted = player.volume == 0f
    }
}
