/*
 * Copies a player's position and mute state (volume exactly zero) into a VideoAdState and marks it
 * as playing before a pause.
 */
package com.ai.osmos.internal

import androidx.media3.common.Player

internal class PlayerStateUpdater(private val player: Player) : (VideoAdState) -> Unit {
    override fun invoke(it: VideoAdState) {
        it.wasPlayingBeforePause = true
        it.lastKnownPosition = player.currentPosition
        it.isMuted = player.volume == 0f
    }
}
