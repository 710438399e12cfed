package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.MultiAdCarouselView

/**
 * Internal loader for carousel ads in the MultiAdCarouselView.
 */
internal fun MultiAdCarouselView.loadCarouselAd(context: Context) {
    // Only the placeholder is shown here; no ad request is made.
    showPlaceholder(context)
}
