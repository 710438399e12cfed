package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.MultiAdCarouselView
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step of [MultiAdCarouselDataLoader]: each entry of the ad list is one ad unit's list of ads
 * (DisplayAdsResponseParser's MultiAdCarousel answer); their slots are laid out as one multi-ad carousel,
 * and a list without any shows the placeholder.
 */
internal class RenderCarouselAdsLambda(
    private val carouselView: MultiAdCarouselView,
    private val context: Context,
    private val adsList: List<Map<String, Any?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val slots = (adsList as List<*>).flatMap { it as? List<*> ?: emptyList<Any?>() }.filterIsInstance<AdSlot>()
        if (slots.isEmpty()) {
            carouselView.showPlaceholder(context)
        } else {
            MultiAdCarouselLoader(carouselView, context, slots)()
        }
    }
}
