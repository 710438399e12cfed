package com.ai.osmos.internal

import com.ai.osmos.ads.views.NativeAdVerticalView

/** Forwards a click on the native ad to the native ad view's click listener with the ad's event data. */
internal class NativeAdLoadCallback(
    private val adView: NativeAdVerticalView,
    private val adData: NativeAd
) : (Map<*, *>) -> Unit {
    override fun invoke(event: Map<*, *>) {
        // The listener is read at click time. If it is null, the click is dropped and the incoming
        // event map is ignored.
        val clickListener = adView.adClickedListener
        clickListener?.invoke(adData.toEventMap())
    }
}
