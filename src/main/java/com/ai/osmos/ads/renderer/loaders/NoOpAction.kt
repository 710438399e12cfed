/*
 * A callable that ignores the observer it is built with and does nothing when invoked.
 */
package com.ai.osmos.ads.renderer.loaders

internal class NoOpAction(observer: MultiAdLifecycleObserver) : () -> Unit {

    override fun invoke() {
    }
}
