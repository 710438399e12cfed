/*
 * Ignores the incoming map and sends the ad's own event map plus the stored click UBID to the
 * view's listener, if one is set.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.NativeAdVerticalView

/**
 * Callback to propagate OnViewLoad events for NativeAdVerticalView.
 */
internal class NativeAdViewLoadCallback(
    private val view: NativeAdVerticalView,
    private val nativeAd: NativeAd,
    private val cliUbid: String
) : (Map<*, *>) -> Unit {
    override fun invoke(p1: Map<*, *>) {
        view.onViewLoadListener?.invoke(nativeAd.toEventMap(), cliUbid)
    }
}
