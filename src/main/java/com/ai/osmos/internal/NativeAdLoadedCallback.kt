package com.ai.osmos.internal

import com.ai.osmos.ads.views.NativeAdView

/**
 * Called when the ad view's first draw completes.
 * Invokes the onViewLoadListener with the ad as a map.
 */
internal class NativeAdLoadedCallback(
    private val nativeAdView: NativeAdView,
    private val nativeAd: AdClickHandler,
    private val cliUbid: String
) : (Map<String, Any?>) -> Unit {

    /**
     * adMap is ignored. The listener receives the event map built from nativeAd, plus cliUbid.
     */
    override fun invoke(adMap: Map<String, Any?>) {
        nativeAdView.onViewLoadListener?.invoke(
            AdClickMapper.toEventMap(nativeAd),
            cliUbid
        )
    }
}
