/*
 * Relays a loaded ad map and its cliUbid to the host's viewLoadListener, and does nothing when
 * none is set.
 */
package com.ai.osmos.internal

private class LoadedAdCallback(private val host: AdComposable) : (Map<String, Any>, String) -> Unit {
    override fun invoke(loadedAd: Map<String, Any>, cliUbid: String) {
        host.viewLoadListener?.invoke(loadedAd, cliUbid)
    }
}
