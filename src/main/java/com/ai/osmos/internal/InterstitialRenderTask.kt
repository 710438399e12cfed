/*
 * Decides how an interstitial request is shown. Image or video requests with a non-empty creative
 * URL that pass the support check open a popup, and every other case falls back to the view's
 * placeholder. Sizing prefers the view's own height and width over the creative's and clamps them
 * to the screen. It writes the adjusted coordinates back to the view and resolves a final size
 * before handing everything to the tracker's popup.
 */
package com.ai.osmos.internal

import android.content.Context

import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.InterstitialAdView

import kotlinx.coroutines.CoroutineScope

internal class InterstitialRenderTask(
    private val ad: AdRequestParams,
    private val adView: InterstitialAdView,
    private val context: Context,
    private val cliUbid: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (ad.media) {
            AdMediaType.IMAGE -> {
                val imageAd = ad as? ImageAd
                // as? yields null when the request is not an ImageAd, so a mismatched class also
                // ends on the placeholder and the !! below cannot throw.
                if (imageAd?.elements?.url.isNullOrEmpty()) {
                    adView.showPlaceholder(context)
                    return
                }
                if (AdTypeChecker.isImageSupported(ad)) showInterstitial(ad, imageAd!!.elements)
                else adView.showPlaceholder(context)
            }
            AdMediaType.VIDEO -> {
                val videoAd = ad as? VideoAd
                // Makes the same checks as the image branch, for VideoAd.
                if (videoAd?.elements?.url.isNullOrEmpty()) {
                    adView.showPlaceholder(context)
                    return
                }
                if (AdTypeChecker.isVideoSupported(ad)) showInterstitial(ad, videoAd!!.elements)
                else adView.showPlaceholder(context)
            }
            else -> adView.showPlaceholder(context) // This handles unknown types
        }
    }

    private fun showInterstitial(ad: AdRequestParams, elements: AdCreative) {
        val (screenHeight, screenWidth) = adView.screenHeightWidth
        // A size set on the view takes precedence over the creative's own size.
        var height = adView.height ?: elements.height
        var width = adView.width ?: elements.width
        // Clamping can also move the coordinates, so they are written back to the view before the
        // popup reads them.
        val clampedSize = adView.clampToScreen(height, width, adView.coordinates)
        height = clampedSize.height
        width = clampedSize.width
        adView.coordinates = clampedSize.coordinates
        // Takes height then width but yields width first; the destructuring order matches that.
        val (finalWidth, finalHeight) = adView.resolveSize(height, width, elements.width, elements.height)
        // useRawPixels follows whether clamping resized the ad, and a missing close-button delay
        // defaults to 3 seconds.
        adView.tracker.showPopup(
            context = context,
            ad = ad,
            cliUbid = cliUbid,
            height = finalHeight,
            width = finalWidth,
            gravity = adView.alignment,
            coordinates = adView.coordinates,
            useRawPixels = clampedSize.isResized,
            adLabelText = adView.adLabelText,
            adLabelAlignment = adView.adLabelAlignment,
            onClickCallback = adView.adClickedListener,
            onShown = adView.onViewLoadListener,
            actionListener = adView.onActionListener,
            delaySeconds = elements.closeButtonSec ?: 3
        )
    }
}
