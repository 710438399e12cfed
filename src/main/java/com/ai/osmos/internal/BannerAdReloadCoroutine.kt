package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BannerAdView

/**
 * Shows the placeholder in a [BannerAdView].
 */
internal class BannerAdReloadCoroutine(
    private val adView: BannerAdView,
    private val context: Context,
) {

    /**
     * Starts the reload process by showing the placeholder.
     */
    fun reload() {
        // Reloading only restores the placeholder; the next render call replaces it.
        adView.showPlaceholder(context)
    }
}
