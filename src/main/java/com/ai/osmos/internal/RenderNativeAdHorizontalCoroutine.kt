/*
 * Replaces whatever the horizontal native view shows with a freshly built ad. For a NativeAd it
 * sizes the ad from the view's width and item count, builds the primary ad view inside a new
 * FrameLayout, attaches click and load listeners and adds the frame. Any other holder gets a
 * placeholder instead.
 */
package com.ai.osmos.internal

import android.content.Context
import android.widget.FrameLayout
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.NativeAdHorizontalView
import com.ai.osmos.ads.views.style.NativeAdCustomStyle
import com.ai.osmos.models.enums.NativeAdLayoutType

internal suspend fun renderNativeAdHorizontal(
    view: NativeAdHorizontalView,
    ad: AdViewHolder,
    context: Context,
    cliUbid: String
) {
    view.removeAllViews()
    if (ad is NativeAd) {
        // The pair is (height, width); only the width is used, as a fallback when the view has no
        // explicit widthPx.
        val (hHeightPx, hWidthPx) = view.screenHeightWidth
        val finalWidth = view.widthPx
            ?: hWidthPx // Width
        val columns = view.itemCount
        val layoutResult = BaseAdView.resolveAdSize(finalWidth, columns, null)
        val adController = view.adController
        // A default style is used for building, but the Medium check below reads view.customStyle,
        // so it applies only to an explicitly set style.
        val adCustomStyle = view.customStyle ?: NativeAdCustomStyle()
        val headerView = view.headerView
        val footerView = view.footerView
        val adUnitId = view.adUnitId
        val adHeightPx = view.heightPx
        val adClickListener = NativeAdClickListener(view, ad)
        val onViewLoadedListener = NativeAdViewLoadedCallback(view, ad, cliUbid)
        val adView = try {
            FrameLayout(context).apply {
                adController.pendingViews.add(this)
                addView(
                    adController.adViewBuilder.buildPrimaryAdView(
                        context,
                        ad,
                        layoutResult.width,
                        layoutResult.height,
                        adUnitId,
                        adHeightPx,
                        adCustomStyle,
                        headerView,
                        footerView, false
                    )
                )
                adController.setAdClickListener(this, ad, cliUbid, adClickListener)
                adController.setViewLoadListener(
                    this,
                    ad,
                    cliUbid,
                    onViewLoadedListener
                )
            }
        } catch (e: Exception) {
            // On any build failure the error goes to the controller and an empty FrameLayout is
            // added in its place, so the view still receives one child.
            adController.reportError(
                "Failed to render native ad horizontal view: ${e.message}",
                e
            )
            FrameLayout(context)
        }
        view.addView(adView)
        view.customStyle?.let {
            if (it.adType == NativeAdLayoutType.Medium) {
                view.showPlaceholder(context)
            }
        }
    } else {
        view.showPlaceholder(context)
    }

}
