/*
 * Invoked as a () -> Unit, it releases the observer's player, then clears its error callback.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.renderer.VideoPlayerLifecycleObserver

internal class ReleasePlayerAction(
    private val observer: VideoPlayerLifecycleObserver
) : () -> Unit {
    override fun invoke() {
        observer.player.release()
        observer.errorCallback = null
    }
}
