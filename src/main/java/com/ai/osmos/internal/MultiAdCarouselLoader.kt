/*
 * Builds a carousel layout for a list of ad slots from the view's size, fields and listeners, then
 * attaches it to that view.
 */
package com.ai.osmos.internal

import android.content.Context

import com.ai.osmos.ads.views.MultiAdCarouselView

internal class MultiAdCarouselLoader(
    private val carouselView: MultiAdCarouselView,
    private val context: Context,
    private val ads: List<AdSlot>
) {
    operator fun invoke() {

        // The view's slotId and maxWidth hold the ad label text and its alignment.
        val carouselLayout = carouselView.carouselTracker.createMultiAdView(
            context, carouselView.width, carouselView.height, ads, carouselView.slotId, carouselView.maxWidth,
            carouselView.adClickedListener, carouselView.onViewLoadListener, carouselView.onActionListener
        )

        // Each invoke appends a new child; earlier children are not removed here.
        carouselView.addView(carouselLayout)
    }
}
