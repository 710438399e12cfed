/*
 * As a callback, reports an event for the observer's session and ad, using empty strings for
 * missing ids, then signals an error.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.renderer.VideoPlayerLifecycleObserver

internal class AppStoppedTracker(
    private val observer: VideoPlayerLifecycleObserver
) : () -> Unit {

    override fun invoke() {
        observer.tracker?.reportEvent(
            observer.session?.sessionId ?: "",
            observer.videoAd.uclid ?: "",
            observer.videoAd.cliUbid ?: ""
        )
        observer.onError(observer.player, "App stopped")
    }
}
