/*
 * Acts as a no-argument function. When invoked, it reports a fallback event with the session id,
 * uclid and cliUbid, using empty strings for null values, then reports an "App stopped" error.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.renderer.VideoPlayerLifecycleObserver

internal class VideoStopCallback(private val observer: VideoPlayerLifecycleObserver) : () -> Unit {
    override fun invoke(): Unit {
        observer.tracker?.let { fallbackEventTracker ->
            fallbackEventTracker.reportEvent(
                observer.session?.sessionId ?: "",
                observer.videoAd.uclid ?: "",
                observer.videoAd.cliUbid ?: ""
            )
        }

        observer.onError(observer.player, "App stopped")
        return
    }
}
