/*
 * Supplies a TrackingWorkScheduler for a PIP ad view, built by AdLoaderFactoryCompanion from the
 * view's coroutine scope and config.
 */
package com.ai.osmos.internal

import android.app.Activity
import com.ai.osmos.ads.views.PIPAdView

internal class AdViewFactoryLambda(
    private val activity: Activity,
    private val adView: PIPAdView
) : Function0<TrackingWorkScheduler> {
    override fun invoke(): TrackingWorkScheduler {
        val appContext = activity.applicationContext
        // Uses the application context when it is present, and otherwise the activity itself.
        val adLoader = if (appContext != null) {
            AdLoaderFactoryCompanion.getInstance(appContext, adView.coroutineScope, adView.config)
        } else {
            AdLoaderFactoryCompanion.getInstance(activity, adView.coroutineScope, adView.config)
        }
        return adLoader
    }
}
