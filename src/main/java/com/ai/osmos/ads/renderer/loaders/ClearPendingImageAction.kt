/*
 * Invoked as a no-argument function, it clears the observer's session.
 */
package com.ai.osmos.ads.renderer.loaders

internal class ClearPendingImageAction(private val observer: ImageLifecycleObserver) : () -> Unit {
    override fun invoke() {
        observer.session = null
    }
}
