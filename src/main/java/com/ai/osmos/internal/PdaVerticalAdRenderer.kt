/*
 * Renders one PDA ad into a vertical view. It clears the view, and shows a placeholder unless the
 * ad is PdaAdData. It then sizes the ad with BaseAdView.resolveAdSize from the view's width (or
 * the screen width) and item count. The view's controller builds the ad view, with clicks and
 * impressions routed through callbacks, and the result is added to the view.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.PDAAdVerticalView

internal class PdaVerticalAdRenderer(
    private val pdaView: PDAAdVerticalView,
    private val ad: AdRequestParams,
    private val context: Context,
    private val cliUbid: String
) {
    fun render() {
        pdaView.removeAllViews()

        // The cast must succeed before anything else runs. Any other AdRequestParams leaves only
        // the placeholder in the view.
        val pdaAd = ad as? PdaAdData ?: run {
            pdaView.showPlaceholder(context)
            return
        }

        val (_, settingWidth) = pdaView.screenHeightWidth
        // An explicit widthPx wins over the screen width, which is the second value of
        // screenHeightWidth.
        val maxWidth = pdaView.widthPx ?: settingWidth

        val adSize = BaseAdView.resolveAdSize(maxWidth, pdaView.itemCount, null)

        val adView = pdaView.adController.createAdView(
            context = context,
            cliUbid = cliUbid,
            pdaAd = pdaAd,
            adType = pdaView.adStyle,
            position = adSize.width,
            minimumHeightCustom = adSize.height,
            customStyles = pdaView.pdaCustomStyle,
            adLabel = pdaView.adUnitId,
            minimumWidthCustom = pdaView.heightPx,
            resourceSizeButton = pdaView.headerView,
            onAdClick = AdClickCallback(pdaView, pdaAd),
            onImpression = PdaViewLoadCallback(pdaView),
            onRendered = null
        )

        pdaView.addView(adView)
    }
}
