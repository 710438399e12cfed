/*
 * Passes a carousel ad's view-load event to the load listener on the view, along with the ad as a
 * map and its id.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.CarouselAdView

internal class CarouselViewLoadCallback(private val view: CarouselAdView, private val adItem: CarouselAd, private val adId: String) : Function1<Map<String, Any>?, Unit> {

    /**
     * The metadata is ignored, and the listener is read when the event fires, so a listener set
     * later still gets it; a null listener does nothing.
     */
    override fun invoke(metadata: Map<String, Any>?) {
        val currentViewLoadListener = view.onViewLoadListener
        currentViewLoadListener?.invoke(EventMaps.toMap(adItem), adId)
    }

}
