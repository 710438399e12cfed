/*
 * Acts as a no-argument factory that builds a TrackingWorkScheduler from the view's coroutine
 * scope and config, preferring the application context.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.BaseAdView

internal class AdPresenterProvider(
    private val context: Context,
    private val view: BaseAdView
) : () -> TrackingWorkScheduler {

    override fun invoke(): TrackingWorkScheduler {
        val appContext = context.applicationContext

        // applicationContext can be null, so the given context is used as the fallback.
        return if (appContext != null) {
            TrackingWorkScheduler.create(appContext, view.coroutineScope, view.config)
        } else {
            TrackingWorkScheduler.create(context, view.coroutineScope, view.config)
        }
    }
}
