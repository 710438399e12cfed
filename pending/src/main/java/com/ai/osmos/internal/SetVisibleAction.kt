/*
 * Each time it is invoked, copies the captured flag into the given player state's isMuted field.
 */
package com.ai.osmos.internal

private class SetVisibleAction(private val visible: Boolean) : (VideoPlayerState) -> Unit {
    override fun invoke(state: VideoPlayerState) {
        state.isMuted = visible
    }
}
