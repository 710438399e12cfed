/*
 * Builds a classic Android View for a banner ad by passing the ad map, the unpacked
 * BannerAdSettings fields and the shared AdConfig to BannerAdView, then returning its getView()
 * result.
 */
package com.ai.osmos.ads.views.managers

import android.content.Context
import android.view.View
import com.ai.osmos.ads.views.BannerAdView
import com.ai.osmos.internal.AdConfig

class BannerAdViewManager(
    private val config: AdConfig
) {
    fun showAd(
        context: Context,
        ad: Map<String, Any>,
        adViewSettings: BannerAdSettings
    ): View? {
        return try {
            val bannerAdView = BannerAdView(
                context,
                ad,
                adViewSettings.width,
                adViewSettings.height,
                adViewSettings.adLabelText,
                adViewSettings.adLabelAlignment,
                adViewSettings.errorCallback,
                config,
                adViewSettings.attrs
            )
            bannerAdView.getView()
        } catch (e: Exception) {
            // An exception from construction or getView() goes to the optional errorCallback as
            // BANNER_CREATION_FAILED, with "Unknown error" when it has no message, and the caller
            // gets null.
            adViewSettings.errorCallback?.onError(
                "BANNER_CREATION_FAILED",
                e.message ?: "Unknown error",
                e
            )
            null
        }
    }
}
