/*
 * Chooses and builds one native ad view from an ad data map and NativeAdSettings. showAd tries a
 * caller-supplied contentView first, then the vertical or horizontal layout by adType, and reports
 * a configuration error when neither is given. Both standard builders need a non-null width and
 * otherwise return null with a MISSING_WIDTH error. Every failure path reports through the
 * optional error callback and returns null rather than throwing.
 */
package com.ai.osmos.ads.views.managers

import android.content.Context
import android.view.View
import com.ai.osmos.ads.views.NativeAdHorizontalView
import com.ai.osmos.ads.views.NativeAdVerticalView
import com.ai.osmos.ads.views.NativeAdView
import com.ai.osmos.internal.AdConfig
import com.ai.osmos.models.enums.NativeAdStyle

class NativeAdViewManager(private val config: AdConfig) {
    /**
     * There is no try here, so an exception from the view constructor or getView propagates to
     * showAd's catch, which reports NATIVE_AD_HORIZONTAL_CREATION_FAILED.
     */
    private fun createHorizontalView(
        context: Context,
        ad: Map<String, Any>,
        adViewSettings: NativeAdSettings
    ): View? {
        val width = adViewSettings.width
        return if (width != null) {
            val horizontalView = NativeAdHorizontalView(
                context = context,
                adData = ad,
                itemCount = width,
                widthPx = adViewSettings.height,
                adUnitId = adViewSettings.adLabelText,
                heightPx = adViewSettings.adLabelAlignment,
                customStyle = adViewSettings.customStyle,
                // The view has no label slot: the badge goes above the product, the CTA below it.
                headerView = adViewSettings.customBadgeView,
                footerView = adViewSettings.customCtaView,
                attrs = adViewSettings.attributeSet,
                errorCallback = adViewSettings.errorCallback,
                config = config
            )
            horizontalView.getView()
        } else {
            // The throwable is null because no exception occurred; for example, adType Horizontal
            // with width null returns null here without reaching the view constructor.
            adViewSettings.errorCallback?.onError(
                "MISSING_WIDTH",
                "width is required for HORIZONTAL view type",
                null
            )
            null
        }
    }

    private fun createVerticalView(
        context: Context,
        ad: Map<String, Any>,
        adViewSettings: NativeAdSettings
    ): View? {
        val width = adViewSettings.width
        return if (width != null) {
            // Shows exactly one item (itemCount fixed at 1) and passes no ad unit id, unlike the
            // horizontal builder; exceptions also propagate to showAd.
            val verticalView = NativeAdVerticalView(
                context = context,
                adData = ad,
                itemCount = 1,
                widthPx = width,
                adUnitId = null,
                heightPx = adViewSettings.height,
                customStyle = adViewSettings.customStyle,
                // The view has no label slot: the badge goes above the product, the CTA below it.
                headerView = adViewSettings.customBadgeView,
                footerView = adViewSettings.customCtaView,
                attrs = adViewSettings.attributeSet,
                errorCallback = adViewSettings.errorCallback,
                config = config
            )
            verticalView.getView()
        } else {
            adViewSettings.errorCallback?.onError(
                "MISSING_WIDTH",
                "width is required for VERTICAL view type",
                null
            )
            null
        }
    }

    fun showAd(
        context: Context,
        ad: Map<String, Any>,
        adViewSettings: NativeAdSettings
    ): View? {
        return try {
            // Branch order matters: a non-null contentView wins even when adType is also set, so
            // settings with both contentView and adType Vertical build the custom NativeAdView.
            when {
                adViewSettings.contentView != null -> {
                    // let binds the non-null contentView as it, which is passed as the custom
                    // layout to wrap.
                    val nativeAdView = adViewSettings.contentView?.let {
                        NativeAdView(
                            context = context,
                            adData = ad,
                            contentView = it,
                            attrs = adViewSettings.attributeSet,
                            errorCallback = adViewSettings.errorCallback,
                            config = config
                        )
                    }
                    nativeAdView?.getView()
                }

                adViewSettings.adType == NativeAdStyle.Vertical -> {
                    createVerticalView(context, ad, adViewSettings)
                }

                adViewSettings.adType == NativeAdStyle.Horizontal -> {
                    createHorizontalView(context, ad, adViewSettings)
                }

                else -> {
                    // Reached when contentView is null and adType is null or any other
                    // NativeAdStyle value; the throwable is null.
                    adViewSettings.errorCallback?.onError(
                        "INVALID_CONFIGURATION",
                        "Either contentView must be provided for custom layout, or adType must be specified for standard layouts",
                        null
                    )
                    null
                }
            }
        } catch (e: Exception) {
            // The code is chosen with the same branch order as the when above, so it names the
            // path that threw; for example, contentView set and adType Horizontal gives
            // NATIVE_AD_CUSTOM_CREATION_FAILED.
            val errorCode = when {
                adViewSettings.contentView != null -> "NATIVE_AD_CUSTOM_CREATION_FAILED"
                adViewSettings.adType == NativeAdStyle.Vertical -> "NATIVE_AD_VERTICAL_CREATION_FAILED"
                adViewSettings.adType == NativeAdStyle.Horizontal -> "NATIVE_AD_HORIZONTAL_CREATION_FAILED"
                else -> "NATIVE_AD_CREATION_FAILED"
            }
            adViewSettings.errorCallback?.onError(
                errorCode,
                e.message ?: "Unknown error",
                e
            )
            null
        }
    }
}
