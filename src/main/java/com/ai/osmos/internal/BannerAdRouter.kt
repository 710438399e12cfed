/*
 * Decides how a banner is displayed and switches to the main thread for each outcome. An ad
 * request whose description names a versioned image or video path is rendered, and any other ad
 * request is loaded. A missing or non-AdRequestParams ad triggers a reload. An exception falls
 * back to the placeholder.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BannerAdView
import com.ai.osmos.ads.views.BaseAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Chooses on the main thread how the banner is shown, based on the ad's creative type
internal class BannerAdRouter(
    private val params: Map<String, Any?>,
    private val bannerView: BannerAdView,
    private val context: Context
) {
    suspend operator fun invoke() {
        try {
            val validAdRequest = params["ad"] as? AdRequestParams
            if (validAdRequest != null) {
                val cliUbid = BaseAdView.safeMessage(validAdRequest)
                // Lowercases only the version segment, so "osmos_sdk/image/V1/" becomes
                // "osmos_sdk/image/v1/" and matches below. Other differences in casing still fail
                // the match.
                val regex = Regex("/[Vv]\\d+/")
                val description = validAdRequest.getDescription().replace(regex) { matchResult ->
                    matchResult.value.lowercase()
                }

                if (description.contains("osmos_sdk/image/v1/") || description.contains("osmos_sdk/video/v1/")) {
                    withContext(Dispatchers.Main) {
                        BannerAdRenderCoroutine(
                            bannerView,
                            validAdRequest,
                            context,
                            cliUbid
                        ).render()
                    }
                    return
                }
                withContext(Dispatchers.Main) {
                    BannerAdLoadCoroutine(bannerView, context).load()
                }
                return
            }

            // Reached when params has no "ad" entry or that entry is not AdRequestParams.
            withContext(Dispatchers.Main) {
                BannerAdReloadCoroutine(bannerView, context).reload()
            }
            return
        } catch (e: Exception) {
            // Exceptions thrown inside the rendering or loading branches also end up here, because
            // those withContext calls sit inside the try.
            withContext(Dispatchers.Main) {
                BannerAdLoadCoroutine2(bannerView, context).invoke()
            }
            return
        }
    }
}
