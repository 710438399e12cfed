/*
 * Callable action that detaches an ImageLifecycleObserver's error callback by nulling it.
 */
package com.ai.osmos.ads.renderer.loaders

internal class ClearCachedImageAction(private val observer: ImageLifecycleObserver) : () -> Unit {
    override fun invoke() {
        observer.errorCallback = null
    }
}
