/*
 * Builds the view for one ad in either vertical or horizontal style. showAd picks a private
 * factory from adSettings.adType. That factory constructs PDAAdVerticalView or PDAAdHorizontalView
 * from the settings and the shared config, then returns its getView() result. When the caller
 * supplies no custom style, a preset from defaultStyle is used. Any exception thrown while
 * building the view is reported with a code specific to the style, and null is returned.
 */
package com.ai.osmos.ads.views.managers

import android.content.Context
import android.view.View
import com.ai.osmos.ads.views.PDAAdHorizontalView
import com.ai.osmos.ads.views.PDAAdVerticalView
import com.ai.osmos.ads.views.PDAProductStyle
import com.ai.osmos.ads.views.style.NativeAdCustomStyle
import com.ai.osmos.ads.views.style.PDAAdCustomStyle
import com.ai.osmos.internal.AdConfig2
import com.ai.osmos.models.enums.NativeAdLayoutType
import com.ai.osmos.models.enums.NativeAdStyle

internal class PDAAdViewManager(
    private val config: AdConfig2
) {

    companion object {
        /**
         * Returns the preset for a style. Horizontal gives a 350x150 banner with scroll direction
         * 0 and Small-layout items of 160x120. Vertical gives a square 250x250 banner with scroll
         * direction 1 and Medium-layout items of 150x150. Both presets use a default
         * NativeAdCustomStyle and no CTA button.
         */
        private fun defaultStyle(style: NativeAdStyle): PDAAdCustomStyle = when (style) {
            NativeAdStyle.Horizontal -> PDAAdCustomStyle(
                bannerWidth = 350,
                bannerHeight = 150,
                productScrollDirection = 0,
                pdaProductStyle = PDAProductStyle.Horizontal,
                nativeAdHeight = 120,
                nativeAdWidth = 160,
                nativeAdLayoutType = NativeAdLayoutType.Small,
                nativeStyle = NativeAdCustomStyle(),
                ctaButton = null
            )
            NativeAdStyle.Vertical -> PDAAdCustomStyle(
                bannerWidth = 250,
                bannerHeight = 250,
                productScrollDirection = 1,
                pdaProductStyle = PDAProductStyle.Vertical,
                nativeAdHeight = 150,
                nativeAdWidth = 150,
                nativeAdLayoutType = NativeAdLayoutType.Medium,
                nativeStyle = NativeAdCustomStyle(),
                ctaButton = null
            )
        }
    }

    fun showAd(
        context: Context,
        ad: Map<String, Any>,
        adViewSettings: PDAAdSettings
    ): View? {
        return try {
            // The when is used as an expression, so it must cover every NativeAdStyle value.
            // Adding a style means adding branches here, at the error mapping below and in
            // defaultStyle.
            when (adViewSettings.adType) {
                NativeAdStyle.Vertical -> createVerticalView(context, ad, adViewSettings)
                NativeAdStyle.Horizontal -> createHorizontalView(context, ad, adViewSettings)
            }
        } catch (e: Exception) {
            val errorType = when (adViewSettings.adType) {
                NativeAdStyle.Vertical -> "PDA_AD_VERTICAL_CREATION_FAILED"
                NativeAdStyle.Horizontal -> "PDA_AD_HORIZONTAL_CREATION_FAILED"
            }
            // If no errorCallback is set, the failure is dropped without notice. An exception with
            // no message is reported as "Unknown error".
            adViewSettings.errorCallback?.onError(errorType, e.message ?: "Unknown error", e)

            // Report the failure instead of crashing and return no view.
            null
        }
    }

    private fun createVerticalView(
        context: Context,
        ad: Map<String, Any>,
        adViewSettings: PDAAdSettings
    ): View? {
        // The preset applies only when pdaAdCustomStyle is null. A style the caller supplies is
        // passed through whole and is not merged with the preset.
        return PDAAdVerticalView(
            context,
            ad,
            adViewSettings.adType,
            adViewSettings.width,
            adViewSettings.height,
            adViewSettings.pdaAdCustomStyle
                ?: defaultStyle(NativeAdStyle.Vertical),
            adViewSettings.adLabelText,
            adViewSettings.adLabelAlignment,
            adViewSettings.customBadgeView,
            adViewSettings.attributeSet, adViewSettings.errorCallback,config).getView()
    }

    /**
     * Mirrors createVerticalView but falls back to the horizontal preset.
     */
    private fun createHorizontalView(
        context: Context,
        ad: Map<String, Any>,
        adViewSettings: PDAAdSettings
    ): View? {
        return PDAAdHorizontalView(
            context,
            ad,
            adViewSettings.adType,
            adViewSettings.width,
            adViewSettings.height,
            adViewSettings.pdaAdCustomStyle
                ?: defaultStyle(NativeAdStyle.Horizontal),
            adViewSettings.adLabelText,
            adViewSettings.adLabelAlignment,
            adViewSettings.customBadgeView,
            adViewSettings.attributeSet, adViewSettings.errorCallback,config).getView()
    }
}
