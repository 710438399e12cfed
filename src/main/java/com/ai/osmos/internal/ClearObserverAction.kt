/*
 * Wraps clearing a VideoPlayerLifecycleObserver's session as a no-argument function; each call
 * sets that session to null.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.renderer.VideoPlayerLifecycleObserver

/**
 * Clears the [VideoPlayerLifecycleObserver]'s current session.
 */
internal class ClearObserverAction(
    private val observer: VideoPlayerLifecycleObserver,
) : () -> Unit {
    override operator fun invoke() {
        observer.session = null
    }
}
