/*
 * Forwards each ad data map to the host's adClickListener, and does nothing while that listener is
 * null.
 */
package com.ai.osmos.internal

private class AdDataCallback(private val host: AdComposable) : (Map<String, Any>) -> Unit {
    override fun invoke(data: Map<String, Any>) {
        host.adClickListener?.invoke(data)
    }
}
