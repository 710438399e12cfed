/*
 * Wraps a two-argument image-ad callback as a function object and forwards each call unchanged.
 */
package com.ai.osmos.internal

internal class ImageAdCallbackAdapter(private val callback: (ImageAd, String) -> Unit) : (ImageAd, String) -> Unit {
    override fun invoke(imageAd: ImageAd, cliUbid: String) {
        callback(imageAd, cliUbid)
    }
}
