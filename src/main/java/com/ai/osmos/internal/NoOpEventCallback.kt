/*
 * Image-ad event callback that ignores its arguments, shared through NO_OP.
 */
package com.ai.osmos.internal

internal class NoOpEventCallback : (ImageAd, String) -> Unit {
    override fun invoke(image: ImageAd, name: String) {}

    companion object {
        internal val NO_OP = NoOpEventCallback()
    }
}
