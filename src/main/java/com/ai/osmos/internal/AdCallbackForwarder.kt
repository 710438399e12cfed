package com.ai.osmos.internal

/**
 * Forwards an image ad's event map to an optional callback, ignoring the incoming map.
 */
internal class AdCallbackForwarder(
    private val callback: ((Map<String, Any?>) -> Unit)?,
    private val imageAd: ImageAd,
) : (Map<*, *>) -> Unit {
    override operator fun invoke(p1: Map<*, *>) {
        // The incoming map is ignored; the callback always receives the map built from the
        // captured image ad.
        callback?.invoke(imageAd.toEventMap())
    }
}
