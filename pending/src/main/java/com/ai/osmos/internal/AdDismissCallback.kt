/*
 * Forwards a dismissed ad's map to the host's adClickListener, if one is set.
 */
package com.ai.osmos.internal

private class AdDismissCallback(private val host: AdComposable) : (Map<String, Any>) -> Unit {
    override fun invoke(dismissedAd: Map<String, Any>) {
        host.adClickListener?.invoke(dismissedAd)
    }
}
