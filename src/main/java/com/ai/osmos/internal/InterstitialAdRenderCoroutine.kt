/*
 * Renders an interstitial from the "ad" entry of a map, switching to the main thread for every
 * view step. An entry whose description starts with the image or video creative path goes to
 * InterstitialRenderTask with its cliUbid, and any other entry goes to InterstitialBindTask. A
 * missing or mistyped entry calls showInterstitial, and any exception calls loadInterstitial.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.InterstitialAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InterstitialAdRenderCoroutine(
    private val adData: Map<*, *>,
    private val adView: InterstitialAdView,
    private val context: Context
) {
    suspend fun render() {
        try {
            val ad = adData["ad"] as? AdRequestParams

            if (ad != null) {
                val cliUbid = BaseAdView.safeMessage(ad)
                // Version segments such as /V1/ are normalised before the creative path is matched
                val isImage = ad.description
                    .replace(Regex("/[Vv]\\d+/")) { it.value.lowercase() }
                    .startsWith("osmos_sdk/image/v1/")

                val isVideo = !isImage && ad.description
                    .replace(Regex("/[Vv]\\d+/")) { it.value.lowercase() }
                    .startsWith("osmos_sdk/video/v1/")


                if (!isImage && !isVideo) {
                    withContext(Dispatchers.Main) {

                        InterstitialBindTask(adView, context).invoke(this)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        InterstitialRenderTask(ad, adView, context, cliUbid).invoke(this)
                    }
                }

            } else {
                withContext(Dispatchers.Main) {
                    showInterstitial(adView, context)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                loadInterstitial(adView, context)
            }
        }
    }
}
