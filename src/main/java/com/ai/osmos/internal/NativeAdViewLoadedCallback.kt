/*
 * Ignores the map it receives and passes the native ad's own event map and the stored cliUbid to
 * the view's load listener, if one is set.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.NativeAdHorizontalView

internal class NativeAdViewLoadedCallback(
    private val view: NativeAdHorizontalView,
    private val nativeAd: NativeAd,
    private val cliUbid: String
) : (Map<String, Any?>) -> Unit {
    override fun invoke(map: Map<String, Any?>) {
        view.onViewLoadListener?.invoke(nativeAd.toEventMap(), cliUbid)
    }
}
