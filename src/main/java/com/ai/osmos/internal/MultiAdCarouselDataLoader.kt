package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.MultiAdCarouselView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MultiAdCarouselDataLoader(
    private val carouselView: MultiAdCarouselView,
    private val adParams: Map<String, Any?>,
    private val context: Context
) {

    suspend fun load() {
        // Execute main block and catch exceptions
        try {

            // Looking RecyclerView up by name fails with ClassNotFoundException when RecyclerView
            // is absent, and the placeholder is shown instead of a carousel.
            try {
                // Make sure RecyclerView is available before rendering the carousel
                Class.forName("androidx.recyclerview.widget.RecyclerView")

            } catch (e: ClassNotFoundException) {
                carouselView.showPlaceholder(context)
                return
            }

            // An unchecked cast: a missing or non-list "ad" value gives null and the placeholder.
            val adsList = adParams["ad"] as? List<Map<String, Any?>>

            if (adsList != null) {
                // Rendering touches views, so it must run on the main thread.
                withContext(
                    Dispatchers.Main,
                    RenderCarouselAdsLambda(carouselView, context, adsList)
                )
            } else {
                carouselView.showPlaceholder(context)
            }
        } catch (e: Exception) {
            // Any other failure still switches to the main thread before updating the view.
            withContext(Dispatchers.Main) { carouselView.loadCarouselAd(context) }
        }
    }
}
