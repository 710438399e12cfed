/*
 * Resets a video ad state's pause and background was-playing flags to false.
 */
package com.ai.osmos.internal

object AdStateReset : (VideoAdState) -> Unit {
    override fun invoke(adState: VideoAdState) {
        adState.wasPlayingBeforePause = false
        adState.wasPlayingBeforeBackground = false
    }
}
