/*
 * Clears a PDAAdHorizontalView and fills it again. A PdaAdData ad becomes an ad view sized from
 * the view's width and item count and is built by the view's ad controller. Any other ad type gets
 * a placeholder. The click and load callbacks are objects bound to this view.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.PDAAdHorizontalView

/**
 * Renders a PDA ad into a PDAAdHorizontalView.
 * - PdaAdData → horizontal ad view
 * - else → show placeholder
 */
internal class CarouselRenderJob(
    private val view: PDAAdHorizontalView,
    private val ad: AdRequestParams,
    private val context: Context,
    private val cliUbid: String
) {

    fun render() {
        // Clearing first means a repeated render replaces the earlier content instead of stacking
        // a second ad view.
        view.removeAllViews()

        val pdaData = ad as? PdaAdData

        if (pdaData != null) {
            val screenSize = view.screenHeightWidth
            // The second element of screenHeightWidth is taken as the width, so the pair is read
            // as height first, then width.
            val widthForMeasurement: Int = screenSize.second

            // Fall back to the screen width when no width is set
            val px = view.widthPx ?: widthForMeasurement
            // The size comes from the chosen pixel width and the view's item count, with null for
            // the last argument.
            val adSize = BaseAdView.resolveAdSize(px, view.itemCount, null)

            val adView = view.adController.createAdView(
                context,
                cliUbid,
                pdaData,
                view.adStyle,
                adSize.width,
                adSize.height,
                view.pdaCustomStyle,
                view.adUnitId,
                view.heightPx,
                view.headerView,
                ClickedAdCallback(view, pdaData),
                ViewLoadForwarder(view),
                null
            )
            view.addView(adView)
        } else {
            view.showPlaceholder(context)
        }
    }
}
