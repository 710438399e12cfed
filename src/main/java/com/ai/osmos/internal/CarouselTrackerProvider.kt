/*
 * Supplies a TrackingWorkScheduler, built from the carousel view's coroutine scope and config,
 * each time it is invoked.
 */
package com.ai.osmos.internal

import android.content.Context

import com.ai.osmos.ads.views.CarouselAdView

/**
 * Provides the carousel analytics tracker.
 */
internal class CarouselTrackerProvider(
    private val context: Context,
    private val view: CarouselAdView,
) : () -> TrackingWorkScheduler {
    override fun invoke(): TrackingWorkScheduler =
        if (context.applicationContext != null) {
            TrackingWorkScheduler.create(context.applicationContext, view.coroutineScope, view.config)
        } else {
            TrackingWorkScheduler.create(context, view.coroutineScope, view.config)
        }
}
