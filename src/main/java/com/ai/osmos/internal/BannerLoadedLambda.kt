/*
 * Forwards a loaded banner ad, as its event map, and its cli ubid to the banner view's view-load
 * listener, if one is set.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.BannerAdView

internal class BannerLoadedLambda(
    private val bannerView: BannerAdView
) : Function2<ImageAd, String, Unit> {
    override fun invoke(loadedAd: ImageAd, cliUbid: String) {
        bannerView.onViewLoadListener?.invoke(loadedAd.toEventMap(), cliUbid)
    }
}
