/*
 * Renders a vertical PDA ad on the main thread, based on the "ad" entry of adParams. An
 * AdViewHolder whose normalized description contains the PDA creative path goes to
 * PdaVerticalAdRenderer, and other AdViewHolders go to PdaAdVerticalAttacher. A missing or
 * different value falls back to PDAAdVerticalRenderer, and so does any exception.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.PDAAdVerticalView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun renderAd(adParams: Map<String, Any?>, adView: PDAAdVerticalView, context: Context) {
    try {
        when (val ad = adParams["ad"]) {
            is AdViewHolder -> {
                val cliUbid = BaseAdView.safeMessage(ad)
                // Versioned path segments (e.g. "/v2/") are normalized before matching the PDA creative path
                val normalizedCreative = Regex("/[Vv]\\d+/").replace(ad.description, AdConsts.VERSION_SEGMENT)
                val isProgrammaticAd = normalizedCreative.contains("osmos_sdk/pda/v1/")

                if (isProgrammaticAd) {

                    // Each render runs on Dispatchers.Main because it touches views, so callers
                    // may suspend here from any dispatcher.
                    withContext(Dispatchers.Main) {
                        PdaVerticalAdRenderer(adView, ad, context, cliUbid).render()
                    }

                } else {

                    withContext(Dispatchers.Main) {
                        // The attacher is invoked as a function, with the withContext coroutine
                        // scope passed in.
                        PdaAdVerticalAttacher(adView, context)(this)
                    }

                }
            }
            else -> {

                withContext(Dispatchers.Main) {
                    PDAAdVerticalRenderer(adView, context).render()
                }
                return
            }
        }
    } catch (_: Exception) {

        // This also catches exceptions thrown inside a primary renderer, so the fallback renderer
        // runs after a failed render.
        withContext(Dispatchers.Main) {
            PDAAdVerticalRenderer(adView, context).render()
        }
    }
}
