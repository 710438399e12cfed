/*
 * Decides on a background coroutine whether an ad request renders as a PDA carousel or a
 * placeholder, then switches to the main thread for all view work. A missing ad, a non-matching
 * creative path or any exception each leads to a placeholder or error view rather than
 * propagating.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.PDAAdHorizontalView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PdaAdLoader(
    private val params: Map<String, Any?>,
    private val adView: PDAAdHorizontalView,
    private val context: Context
) {
    suspend fun load() {
        try {
            // A missing "ad" entry or a value of another type yields null and falls through to the
            // placeholder.
            val ad = params["ad"] as? AdRequestParams
            if (ad != null) {
                val cliUbid = BaseAdView.safeMessage(ad)
                val description = ad.description

                // Replace any version segment in the creative path so it can be matched against the PDA template path.
                val normalized = description.replace("/[Vv]\\d+/".toRegex(), AdConsts.VERSION_SEGMENT)

                // Only a creative whose normalized path contains the v1 PDA template segment is
                // rendered as a carousel.
                if (normalized.contains("osmos_sdk/pda/v1/")) {
                    withContext(Dispatchers.Main) {
                        CarouselRenderJob(adView, ad, context, cliUbid).render()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        adView.showPlaceholder(context)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    adView.showPlaceholder(context)
                }
            }
        } catch (e: Exception) {
            // Failures from message extraction, normalization or rendering all end here and show
            // the error view.
            withContext(Dispatchers.Main) {
                PdaAdErrorTask(adView, context).execute()
            }
        }
    }
}
