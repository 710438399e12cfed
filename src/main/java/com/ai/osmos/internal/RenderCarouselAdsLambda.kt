package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.MultiAdCarouselView
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step of [CarouselAdLoader2]: each entry of the ad list carries its slot under "ad"
 * (as a single ad's data map does); the slots found are laid out as one multi-ad carousel, and a
 * list without any shows the placeholder.
 */
internal class RenderCarouselAdsLambda(
    private val carouselView: MultiAdCarouselView,
    private val context: Context,
    private val adsList: List<Map<String, Any?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val slots = adsList.mapNotNull { it["ad"] as? AdSlot }
        if (slots.isEmpty()) {
            carouselView.showPlaceholder(context)
        } else {
            MultiAdCarouselLoader(carouselView, context, slots)()
        }
    }
}
