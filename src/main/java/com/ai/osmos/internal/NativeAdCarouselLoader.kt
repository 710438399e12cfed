/*
 * Loading only asks the carousel view to show its placeholder with the stored context.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.NativeAdCarouselView

internal class NativeAdCarouselLoader(
    private val carouselView: NativeAdCarouselView,
    private val context: Context
) {
    fun load() {
        carouselView.showPlaceholder(context)
    }
}
