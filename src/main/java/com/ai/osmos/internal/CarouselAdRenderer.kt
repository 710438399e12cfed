package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.CarouselAdView

/**
 * Renders carousel ads into a [CarouselAdView].
 *
 * ### Ownership
 * Created by [CarouselAdLoader] per load operation. Not reused.
 *
 * ### Flow
 * 1. Checks [AdRequestParams] type — only [CarouselAd] instances are handled.
 * 2. Delegates to the carousel tracker's createCarouselView to create the carousel layout.
 * 3. Adds the layout to the [carouselView], or shows placeholder if the ad is not a carousel ad.
 *
 * @param ad Parsed ad request parameters.
 * @param carouselView The view that will host the carousel.
 * @param context Android context.
 * @param cliUbid Ad unique identifier string.
 */
internal class CarouselAdRenderer(
    private val ad: AdRequestParams,
    private val carouselView: CarouselAdView,
    private val context: Context,
    private val cliUbid: String
) {
    /**
     * Any ad that is not a CarouselAd shows the placeholder instead of throwing.
     */
    fun render() {
        val validatedAd = ad as? CarouselAd

        if (validatedAd != null) {
            val layout = carouselView.carouselTracker.createCarouselView(
                context,
                carouselView.widthDp,
                carouselView.heightDp,
                carouselView.maxItems,
                carouselView.refreshInterval,
                carouselView.slotId,
                carouselView.itemSpacing,
                cliUbid,
                validatedAd.elements.items,
                validatedAd,
                carouselView.itemClickedListener,
                CarouselViewLoadCallback(carouselView, validatedAd, cliUbid),
                carouselView.onActionListener
            )
            // The layout is added next to any existing children; carouselView is not cleared here.
            carouselView.addView(layout)
        } else {
            carouselView.showPlaceholder(context)
        }
    }
}
