/*
 * Renders a carousel from parsed ad data on the main thread. It falls back to
 * NativeAdCarouselLoader when the "ad" entry is missing or not a list, or when anything throws.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.NativeAdCarouselView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NativeAdCarouselRenderer(
    private val adData: Map<*, *>,
    private val view: NativeAdCarouselView,
    private val context: Context
) {
    suspend fun render() {
        try {
            val adList = adData["ad"] as? List<*>
            if (adList != null) {
                // Example: [[a, b], "x", [c]] flattens to [a, b, c]. Entries that are not lists
                // add nothing, and items that are not NativeAd are dropped.
                withContext(Dispatchers.Main) {
                    // "ad" holds AdProductParser's product lists; their ads make the carousel.
                    RenderCarouselAdsTask(view, adList.flatMap { it as? List<*> ?: emptyList<Any>() }.filterIsInstance<NativeAd>(), context).render()
                }
            } else {
                withContext(Dispatchers.Main) {
                    NativeAdCarouselLoader(view, context).load()
                }
            }

        } catch (e: Exception) {
            // This catch also covers exceptions thrown while rendering, so a failed render leads
            // to a fresh load.
            withContext(Dispatchers.Main) {
                NativeAdCarouselLoader(view, context).load()
            }
        }
    }
}
