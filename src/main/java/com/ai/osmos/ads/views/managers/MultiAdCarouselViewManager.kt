/*
 * Turns an ad map and MultiAdCarouselSettings into a View by building a MultiAdCarouselView with
 * the manager's AdConfig2 and calling getView(). elementWidth and elementHeight are passed as the
 * view's minWidth and minHeight. Exceptions from construction or getView() go to the settings'
 * errorCallback, and the caller gets null instead.
 */
package com.ai.osmos.ads.views.managers

import android.content.Context
import android.view.View
import com.ai.osmos.ads.views.MultiAdCarouselView
import com.ai.osmos.internal.AdConfig2

/**
 * Manager class for multi-ad carousel
 */
class MultiAdCarouselViewManager(private val config: AdConfig2) {
    
    fun showAd(context: Context, ad: Map<String, Any?>, adViewSettings: MultiAdCarouselSettings): View? {
        return try {
            MultiAdCarouselView(
                context = context,
                adData = ad,
                width = adViewSettings.width,
                height = adViewSettings.height,
                minWidth = adViewSettings.elementWidth,
                minHeight = adViewSettings.elementHeight,
                slotId = adViewSettings.adLabelText,
                maxWidth = adViewSettings.adLabelAlignment,
                errorCallback = adViewSettings.errorCallback,
                config = config,
                attrs = adViewSettings.attrs
            ).getView()
        } catch (e: Exception) {
            // This runs only when errorCallback is set; it receives a fixed code, the exception
            // message or "Unknown error", and the exception itself.
            adViewSettings.errorCallback?.onError(
                "MULTI_AD_CAROUSEL_CREATION_FAILED",
                e.message ?: "Unknown error",
                e
            )
            null
        }
    }
}
