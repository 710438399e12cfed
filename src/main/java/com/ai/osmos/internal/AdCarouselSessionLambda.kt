/*
 * A function object that builds a new TrackingWorkScheduler on every call from the carousel view's
 * coroutine scope and config. It uses the application context when that is non-null and otherwise
 * the context it was given.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.MultiAdCarouselView

internal class AdCarouselSessionLambda(
    private val context: Context,
    private val carouselView: MultiAdCarouselView
) : () -> TrackingWorkScheduler {

    override fun invoke(): TrackingWorkScheduler {
        // Prefer the application context when one is available
        return if (context.applicationContext != null) {
            TrackingWorkScheduler.create(
                context.applicationContext, carouselView.coroutineScope, carouselView.config
            )
        } else {
            TrackingWorkScheduler.create(
                context, carouselView.coroutineScope, carouselView.config
            )
        }
    }
}
