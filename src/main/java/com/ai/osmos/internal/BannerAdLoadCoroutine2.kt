/*
 * Shows the banner's placeholder; BannerAdRouter uses it when routing throws an exception.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BannerAdView

internal class BannerAdLoadCoroutine2(
    private val bannerView: BannerAdView,
    private val context: Context
) {
    suspend operator fun invoke() {
        bannerView.showPlaceholder(context)
    }
}
