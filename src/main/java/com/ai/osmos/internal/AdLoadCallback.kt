package com.ai.osmos.internal

import com.ai.osmos.ads.views.BannerAdView

/** Forwards a click on the banner to the banner view's click listener with the ad's event data. */
internal class AdLoadCallback(
    private val bannerView: BannerAdView,
    private val adData: ImageAd
) : (Map<*, *>) -> Unit {
    override fun invoke(event: Map<*, *>) {
        // The listener is read at click time, so one set after construction is used. If it is
        // null, the click is dropped.
        val clickListener = bannerView.adClickedListener
        // The incoming event map is ignored. This ad's own map is sent instead.
        clickListener?.invoke(adData.toEventMap())
    }
}
