package com.ai.osmos.internal

/**
 * Forwards a click to [callback] with the event map of [videoAd].
 */
internal class ClickCallbackAdapter(
    private val callback: (Map<String, Any?>) -> Unit,
    private val videoAd: VideoAd
) : (Map<String, Any?>) -> Unit {
    /**
     * The incoming map is discarded, and the callback always receives the event map of videoAd.
     */
    override fun invoke(p1: Map<String, Any?>) {
        callback(videoAd.toEventMap())
    }
}
