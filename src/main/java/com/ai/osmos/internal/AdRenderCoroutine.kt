/*
 * Decides how to show an ad taken from the extras map and runs the chosen step on the main thread.
 * If there is no AdRequestParams under "ad", the view is shown; a NativeAd with a non-empty name
 * and image URL is rendered; anything else is only bound. Any exception resets the view.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.NativeAdVerticalView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdRenderCoroutine(private val extras: Map<String, Any?>,
                                 private val adView: NativeAdVerticalView,
                                 private val context: Context
) {
    suspend fun run() {
        try {
            val adEntry = extras["ad"]
            val ad = adEntry as? AdRequestParams
            if (ad != null) {
                // This value is used only in the render path.
                val cliUbid = BaseAdView.safeMessage(ad)
                val adName = if (ad is NativeAd) { ad.name } else null
                val imageUrl = if (ad is NativeAd) { ad.imageUrl } else null
                // Only a native ad with both values present is rendered; everything else is bound as is
                val bindOnly = if (adName?.length ?: 0 > 0) {
                    imageUrl.isNullOrEmpty()
                } else true
                if (bindOnly) {
                    withContext(Dispatchers.Main) {
                        NativeAdVerticalBindCoroutine(adView, context)()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // The cast holds because a non-null content implies ad is NativeAd.
                        NativeAdRenderCoroutine(adView, ad as NativeAd, context, cliUbid).render()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    NativeAdVerticalShowCoroutine(adView, context)()
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while choosing or running a step lands here, and the view is
            // reset on the main thread.
            withContext(Dispatchers.Main) {
                NativeAdVerticalResetCoroutine(adView, context)()
            }
        }
    }
}
