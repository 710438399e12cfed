/*
 * Function object that passes a player and a string to the loader's onSessionEnd.
 */
package com.ai.osmos.internal

import androidx.media3.exoplayer.ExoPlayer

internal class SessionEndReference2(private val receiver: VideoLoader) : Function2<ExoPlayer, String, Unit> {
    override fun invoke(p1: ExoPlayer, p2: String) {
        receiver.onSessionEnd(p1, p2)
    }
}
