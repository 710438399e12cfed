/*
 * A suspend block that asks the stored carousel view to show its placeholder with the stored
 * context; the scope parameter goes unused.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.NativeAdCarouselView
import kotlinx.coroutines.CoroutineScope

internal class NativeAdCarouselAttacher(
    private val carousel: NativeAdCarouselView, private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        carousel.showPlaceholder(context)
    }
}
