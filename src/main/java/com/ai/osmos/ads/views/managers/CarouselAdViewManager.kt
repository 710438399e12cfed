/*
 * Builds a classic Android View for a carousel ad, following the same path as BannerAdViewManager
 * but also forwarding per-element sizes to CarouselAdView.
 */
package com.ai.osmos.ads.views.managers

import android.content.Context
import android.view.View
import com.ai.osmos.ads.views.CarouselAdView
import com.ai.osmos.internal.AdConfig

class CarouselAdViewManager(
    private val config: AdConfig,
) {
    fun showAd(
        context: Context,
        ad: Map<String, Any>,
        adViewSettings: CarouselAdSettings
    ): View? {
        return try {
            // The four sizes are all nullable Int, so swapping their order would still compile yet
            // pass the wrong sizes.
            val carouselAdView = CarouselAdView(
                context,
                ad,
                adViewSettings.width,
                adViewSettings.height,
                adViewSettings.elementWidth,
                adViewSettings.elementHeight,
                adViewSettings.adLabelText,
                adViewSettings.adLabelAlignment,
                adViewSettings.errorCallback,
                config,
                adViewSettings.attrs
            )
            carouselAdView.getView()
        } catch (e: Exception) {
            // A failure becomes a CAROUSEL_CREATION_FAILED callback plus a null return; without an
            // errorCallback, only the null shows it.
            adViewSettings.errorCallback?.onError(
                "CAROUSEL_CREATION_FAILED",
                e.message ?: "Unknown error",
                e
            )
            null
        }
    }
}
