/*
 * Passes a native ad click to the click listener on the view, with the ad turned into a map.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.BaseAdView

internal class NativeAdClickCallback(private val view: BaseAdView, private val adItem: NativeAd) : Function1<Map<String, Any?>, Unit> {

    /**
     * The metadata is ignored, and the listener is read when the click happens; the map is built
     * only if a listener is set.
     */
    override fun invoke(metadata: Map<String, Any?>) {
        val currentClickListener = view.adClickedListener
        if (currentClickListener != null) {
            val adInfoMap = EventMaps.toMap(adItem)
            currentClickListener(adInfoMap)
        }
    }

}
