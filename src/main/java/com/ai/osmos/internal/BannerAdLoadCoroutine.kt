package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BannerAdView

/**
 * Shows the placeholder in a [BannerAdView].
 */
internal class BannerAdLoadCoroutine(
    private val adView: BannerAdView,
    private val context: Context
) {

    /**
     * Starts the loading process.
     */
    fun load() {
        // Loading only shows the placeholder; actual content arrives later through render.
        adView.showPlaceholder(context)
    }
}
