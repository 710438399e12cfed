package com.ai.osmos.internal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ai.osmos.ads.views.NativeAdView

/**
 * Renders native ads into a [NativeAdView].
 *
 * ### Flow
 * 1. Removes all existing child views from the nativeAdView.
 * 2. Casts [ad] to [AdClickHandler] — if null, shows placeholder and returns.
 * 3. In a try/catch block (returns a FrameLayout fallback on error):
 *    - Wraps contentView in a FrameLayout.
 *    - Registers the custom view in adController.pendingViews.
 *    - Creates click callback via [NativeAdClickCallback].
 *    - Creates ad-loaded callback via [NativeAdLoadedCallback].
 *    - Sets up ad click listener and pre-draw listener via the ad controller.
 * 4. Adds the custom view to the nativeAdView.
 *
 * On any error, a FrameLayout (empty) is returned as the fallback view.
 *
 * @param ad Parsed ad request parameters.
 * @param context Android context.
 * @param cliUbid Ad unique identifier string.
 */
internal class NativeAdRenderer(
    private val nativeAdView: NativeAdView,
    private val ad: AdRequestParams,
    private val context: Context,
    private val cliUbid: String
) {
    fun render() {
        // Cleared first so that rendering again does not stack creatives inside the view.
        nativeAdView.removeAllViews()
        val nativeAd = ad as? AdClickHandler
        if (nativeAd != null) {
            val adController = nativeAdView.adController
            val adIndicatorView: View = nativeAdView.contentView

            val nativeCallback = NativeAdClickCallback(nativeAdView, nativeAd)
            val loadedCallback = NativeAdLoadedCallback(nativeAdView, nativeAd, cliUbid)

            val customView = try {
                val wrapperView = FrameLayout(context)
                // Registered before children and listeners are attached. If a later step throws,
                // the wrapper stays in pendingViews.
                adController.pendingViews.add(wrapperView)

                val adCreativeRoot = FrameLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // addView throws IllegalStateException if contentView already has a parent,
                    // so it is detached from any earlier creative root first.
                    (adIndicatorView.parent as? ViewGroup)?.removeView(adIndicatorView)
                    addView(adIndicatorView)
                }
                wrapperView.addView(adCreativeRoot)

                adController.setAdClickListener(
                    wrapperView,
                    nativeAd,
                    cliUbid,
                    nativeCallback
                )

                adController.setViewLoadListener(
                    wrapperView,
                    nativeAd,
                    cliUbid,
                    loadedCallback
                )
                wrapperView
            } catch (e: Exception) {
                val message = "Failed to render native ad view: ${e.message}"
                adController.reportError(message, e)
                // The empty FrameLayout is still added below, so nativeAdView ends with a blank
                // child rather than the placeholder.
                FrameLayout(context)
            }
            nativeAdView.addView(customView)
        } else {
            nativeAdView.showPlaceholder(context)
        }
    }
}
