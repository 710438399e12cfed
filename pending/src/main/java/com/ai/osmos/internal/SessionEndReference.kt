/*
 * Wraps VideoLoader.onSessionEnd as an (ExoPlayer, String) -> Unit value and forwards both
 * arguments unchanged.
 */
package com.ai.osmos.internal

import androidx.media3.exoplayer.ExoPlayer

/** Reference to [VideoLoader]'s session end handler */
internal class SessionEndReference(
    private val player: VideoLoader,
) : (ExoPlayer, String) -> Unit {
    override fun invoke(
        exoPlayer: ExoPlayer,
        sessionId: String,
    ) {
        player.onSessionEnd(exoPlayer, sessionId)
    }
}
