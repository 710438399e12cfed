/*
 * Suspend function object that sends one video ad load to the PIP view's adLoader. It combines the
 * ad data, position, expected size and uiSettings.slot from the constructor with the view's own
 * layout size, custom style and listeners.
 */
package com.ai.osmos.internal

import android.app.Activity
import com.ai.osmos.ads.views.PIPAdView

/** Lambda for ad loading */
internal class PipAdLoadLambda(
    private val hostActivity: Activity?,
    private val adView: PIPAdView,
    private val adData: VideoAd,
    private val position: String,
    private val expectedWidth: Int,
    private val expectedHeight: Int,
    private val uiSettings: AdSize,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // With a null host activity, nothing is loaded and no placeholder is shown.
        if (hostActivity != null) {
            adView.adLoader.loadAd(
                hostActivity,
                adData,
                position,
                expectedWidth,
                expectedHeight,
                adView.layoutWidth,
                adView.layoutHeight,
                adView.customStyle,
                uiSettings.slot,
                adView.adClickedListener,
                adView.onViewLoadListener,
                adView.onActionListener,
            )
        }
    }
}
