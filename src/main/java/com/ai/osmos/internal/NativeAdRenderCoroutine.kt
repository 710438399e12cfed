package com.ai.osmos.internal

import android.content.Context
import android.widget.FrameLayout
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.NativeAdVerticalView
import com.ai.osmos.ads.views.style.NativeAdCustomStyle

/**
 * Handles the rendering of a native ad into a [NativeAdVerticalView].
 *
 * Steps:
 * 1. Cleaning up previous views.
 * 2. Creating the vertical ad view inside a [FrameLayout].
 * 3. Attaching the click and view-load listeners.
 * 4. Attaching the view to the parent.
 * A placeholder is shown when the ad is not a [NativeAd].
 */
internal class NativeAdRenderCoroutine(
    private val view: NativeAdVerticalView,
    private val ad: AdViewHolder,
    private val context: Context,
    private val cliUbid: String,
) {
    fun render(){
        // Cleanup previous views
        view.removeAllViews()
        // Any holder that is not a NativeAd gets the placeholder, after the earlier views have
        // been removed.
        when (ad) {
            is NativeAd -> handleNativeAdRender(ad)
            else -> {
                view.showPlaceholder(context)
            }
        }
    }

    private fun handleNativeAdRender(
        nativeAd: NativeAd,
    ) {
        val (_, targetHeight) = view.screenHeightWidth
        // Here the view's width falls back to the screen value for widthDp, and heightDp is the
        // nullable height value with the default fallback.
        val (clampedWidth, clampedHeight) = BaseAdView.resolveAdSize(
            width = view.widthPx ?: targetHeight,
            height = view.heightPx ?: BaseAdView.DEFAULT_VALUE,
            coordinates = null
        )

        val controller = view.adController
        val customStyle = view.customStyle ?: NativeAdCustomStyle()
        val clickCallback = NativeAdClickCallback(view, nativeAd)
        val viewLoadCallback = NativeAdViewLoadCallback(view, nativeAd, cliUbid)
        val layout = try {
            FrameLayout(context).also {
                // The frame is registered with the controller before it is filled, so it stays
                // tracked even if building the inner view throws.
                controller.pendingViews.add(it)
                // Use the View Builder to create the inner vertical view
                val verticalAdView = controller.adViewBuilder.buildPrimaryAdView(
                    context = context,
                    data = nativeAd,
                    widthDp = clampedWidth,
                    id = clampedHeight,
                    customStyle = customStyle,
                    adUnitId = view.adUnitId,
                    adCount = view.itemCount,
                    headerView = view.headerView,
                    footerView = view.footerView,
                    shouldShowAdIcon = false
                )
                it.addView(verticalAdView)
                controller.setAdClickListener(it, nativeAd, cliUbid, clickCallback)
                controller.setViewLoadListener(it, nativeAd, cliUbid, viewLoadCallback)
            }
        } catch (e: Exception) {
            // On failure the error is reported and an empty frame is attached, so the view still
            // gets a child instead of the exception escaping.
            val msg = "Failed to render native ad vertical view: ${e.message}"
            AdErrorCode.Companion
            controller.reportError(msg, e)
            FrameLayout(context)
        }
        view.addView(layout)
    }
}
