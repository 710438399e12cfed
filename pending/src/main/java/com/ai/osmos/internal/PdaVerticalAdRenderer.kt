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
    /**
     * Clears the view, then renders the PDA ad; a non-PDA ad leaves only the placeholder.
     */
    fun render() {
        pdaView.removeAllViews()

        val pdaAd = ad as? PdaAdData ?: run {
            pdaView.showPlaceholder(context)
            return
        }

        // An explicit width wins; otherwise the second value from getScreenHeightWidth is used.
        val (_, settingWidth) = pdaView.getScreenHeightWidth()
        val maxWidth = pdaView.widthPx ?: settingWidth

        val adSize = BaseAdView.resolveSize(maxWidth, pdaView.itemCount, null)

        // Unlike the carousel path, failures here are not caught, so an exception leaves the view
        // empty after the earlier clear.
        val adView = pdaView.adController.createAdView(
            context = context,
            cliUbid = cliUbid,
            ad = pdaAd,
            adType = pdaView.adStyle,
            widthPx = adSize.width,
            heightPx = adSize.height,
            pdaCustomStyle = pdaView.pdaCustomStyle,
            adUnitId = pdaView.adUnitId,
            pageHeightDp = pdaView.heightPx,
            headerText = pdaView.headerView,
            adClickedListener = PdaAdClickCallback(pdaView, pdaAd),
            viewLoadListener = PdaViewLoadCallback(pdaView),
            actionListener = pdaView.onActionListener
        )

        pdaView.addView(adView)
    }
}
