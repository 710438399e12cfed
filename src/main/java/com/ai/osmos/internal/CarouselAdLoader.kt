package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView
import com.ai.osmos.ads.views.CarouselAdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads and validates carousel ad response, dispatches to [CarouselAdRenderer].
 *
 * ### Flow
 * Parses adParams["ad"], validates its type and creative path,
 * then renders the carousel on the main thread via [CarouselAdRenderer].
 * On any failure the view falls back to a placeholder.
 *
 * @param carouselView The [CarouselAdView] that will host the rendered carousel.
 * @param adParams Response map. Must contain an "ad" key
 *   with an [AdRequestParams] instance; missing or wrong-type values
 *   result in a placeholder being shown.
 * @param context Android context used to create views.
 */
internal class CarouselAdLoader(
    private val carouselView: CarouselAdView,
    private val adParams: Map<String, Any?>,
    private val context: Context
) {
    suspend fun load() {
        try {
            // The carousel needs RecyclerView at runtime
            try {
                // Checked by name so that a host app without RecyclerView gets the placeholder
                // instead of a class-loading failure when the carousel is built.
                Class.forName("androidx.recyclerview.widget.RecyclerView")
            } catch (e: ClassNotFoundException) {
                carouselView.showPlaceholder(context)
                return
            }

            // A missing "ad" key, a null value or a value of the wrong type all end in the
            // placeholder.
            val ad = adParams["ad"] as? AdRequestParams ?: run {
                carouselView.showPlaceholder(context)
                return
            }

            val cliUbid = BaseAdView.safeMessage(ad)

            // Validate creative path
            val path = ad.description
            // Any /v<digits>/ or /V<digits>/ segment is replaced before the prefix check. For
            // example, "osmos_sdk/carousel/V7/x" becomes the path with VERSION_SEGMENT in that
            // place.
            val cleanPath = path.replace(Regex("/[Vv]\\d+/"), AdConsts.VERSION_SEGMENT)

            if (!cleanPath.startsWith("osmos_sdk/carousel/v1/")) {
                carouselView.showPlaceholder(context)
                return
            }

            // Rendering creates and attaches views, so it runs on Main. Exceptions thrown inside
            // still reach the catch below.
            withContext(Dispatchers.Main) {
                CarouselAdRenderer(ad, carouselView, context, cliUbid).render()
            }
        } catch (e: Exception) {
            carouselView.showPlaceholder(context)
        }
    }
}
