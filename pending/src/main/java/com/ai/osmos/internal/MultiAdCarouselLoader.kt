package com.ai.osmos.internal

import android.content.Context

import com.ai.osmos.ads.views.MultiAdCarouselView

internal class MultiAdCarouselLoader(
    private val carouselView: MultiAdCarouselView,
    private val context: Context,
    private val ads: List<AdSlot>
) {
    /**
     * Builds the layout from the view's size, slot and listeners, then attaches it; each call adds
     * another layout.
     */
    operator fun invoke() {

        val carouselLayout = carouselView.carouselTracker.createLayout(
            context = context,
            width = carouselView.width,
            height = carouselView.height,
            ads = ads,
            slotId = carouselView.slotId,
            maxWidth = carouselView.maxWidth,
            adClickedListener = carouselView.adClickedListener,
            onViewLoadListener = carouselView.onViewLoadListener,
            onActionListener = carouselView.onActionListener
        )

        carouselView.addView(carouselLayout)
    }
}
