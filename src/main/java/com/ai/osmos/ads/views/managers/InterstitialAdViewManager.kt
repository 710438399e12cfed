/*
 * Turns an ad map and InterstitialAdSettings into a View by building an InterstitialAdView from
 * every setting plus the manager's AdConfig2, then calling getView(). Exceptions from construction
 * or getView() are sent to the settings' errorCallback, and the caller gets null instead, so
 * callers must handle a null View.
 */
package com.ai.osmos.ads.views.managers

import android.content.Context
import android.view.View
import com.ai.osmos.ads.views.InterstitialAdView
import com.ai.osmos.internal.AdConfig2

/**
 * Manager class for interstitial ads
 */
class InterstitialAdViewManager(private val config: AdConfig2) {
    
    fun showAd(context: Context, ad: Map<String, Any?>, adViewSettings: InterstitialAdSettings): View? {
        return try {
            InterstitialAdView(
                context = context,
                ad = ad,
                width = adViewSettings.width,
                height = adViewSettings.height,
                alignment = adViewSettings.alignment,
                coordinates = adViewSettings.coordinates,
                adLabelText = adViewSettings.adLabelText,
                adLabelAlignment = adViewSettings.adLabelAlignment,
                attrs = adViewSettings.attrs,
                errorCallback = adViewSettings.errorCallback,
                adConfig = config
            ).getView()
        } catch (e: Exception) {
            // If errorCallback is null the failure is silent; otherwise it receives a fixed code,
            // the exception message or "Unknown error", and the exception itself.
            adViewSettings.errorCallback?.onError(
                "INTERSTITIAL_CREATION_FAILED",
                e.message ?: "Unknown error",
                e
            )
            null
        }
    }
}
