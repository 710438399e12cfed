/*
 * Renders a list of native ads as one carousel inside the carousel view. It clears the view, then
 * sizes the carousel from the explicit width (or the screen width) and the item count. It wraps
 * the controller-built carousel in a wrap-content FrameLayout, which is registered in the
 * controller's pendingViews before the carousel is built. When building throws, the error is
 * reported and an empty FrameLayout is added instead.
 */
package com.ai.osmos.internal

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.NativeAdCarouselView

internal class RenderCarouselAdsTask(
    private val carouselView: NativeAdCarouselView,
    private val nativeAds: List<NativeAd>,
    private val context: Context
) {
    fun render() {
        carouselView.removeAllViews()

        val OMRequest = carouselView.screenHeightWidth
        // widthPx falls back to the second value of screenHeightWidth when the view has no width
        // set.
        val widthPx = carouselView.widthPx ?: OMRequest.second

        val adSize =
            BaseAdView.resolveAdSize(widthPx, carouselView.itemCount, null)

        val adContainer: ViewGroup = try {
            val container =
                FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
            carouselView.adController.pendingViews.add(container)
            val carouselAdView = carouselView.adController.adViewBuilder.createCarouselAdView(
                context = context,
                nativeAds = nativeAds,
                adType = carouselView.adStyle,
                widthPx = adSize.width,
                heightPx = adSize.height,
                adUnitId = carouselView.adUnitId,
                pageHeightDp = null,
                customStyle = carouselView.customStyle,
                headerText = carouselView.headerView,
                footerText = carouselView.footerView,
                adClickedListener = carouselView.adClickedListener,
                viewLoadListener = carouselView.onViewLoadListener,
                adViewBuilder = carouselView.adController.adViewBuilder
            )
            container.addView(carouselAdView)
            container
        } catch (e: Exception) {
            carouselView.adController.reportError(
                "Failed to render native ad carousel view: $e",
                e
            )
            FrameLayout(context)
        }
        // This runs on both paths, so the carousel view always receives exactly one child after
        // render.
        carouselView.addView(adContainer)
    }
}
