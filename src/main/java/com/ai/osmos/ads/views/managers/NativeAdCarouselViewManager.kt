/*
 * Builds a carousel native ad view from an ad data map and carousel settings and returns it, or
 * null on failure. Any exception from the view constructor or getView is caught and reported
 * through the optional error callback with a fixed code, so callers get null instead of a crash.
 */
package com.ai.osmos.ads.views.managers

import android.content.Context
import android.view.View
import com.ai.osmos.ads.views.NativeAdCarouselView
import com.ai.osmos.internal.AdConfig

class NativeAdCarouselViewManager(private val config: AdConfig) {
    fun showAd(
        context: Context,
        ad: Map<String, Any>,
        adViewSettings: NativeAdCarouselSettings
    ): View? {
        return try {
            val adCarouselView = NativeAdCarouselView(
                context = context,
                adData = ad,
                adStyle = adViewSettings.adType,
                itemCount = adViewSettings.width,
                widthPx = adViewSettings.height,
                itemSizePx = adViewSettings.elementWidth,
                adUnitId = adViewSettings.adLabelText,
                heightPx = adViewSettings.adLabelAlignment,
                customStyle = adViewSettings.customStyle,
                headerView = adViewSettings.customCtaView,
                footerView = adViewSettings.customBadgeView,
                attrs = adViewSettings.attributeSet,
                errorCallback = adViewSettings.errorCallback,
                config = config
            )
            adCarouselView.getView()
        } catch (e: Exception) {
            // With no callback set, the failure is silent and only the null return shows it; a
            // null exception message becomes "Unknown error".
            adViewSettings.errorCallback?.onError(
                errorCode = "NATIVE_AD_CAROUSEL_CREATION_FAILED",
                errorMessage = e.message ?: "Unknown error",
                throwable = e
            )
            null
        }
    }
}
