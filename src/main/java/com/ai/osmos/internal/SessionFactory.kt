/*
 * Creates a TrackingWorkScheduler with the interstitial view's coroutine scope and config. It uses
 * the application context when that is non-null and otherwise the given context.
 */
package com.ai.osmos.internal

import android.content.Context
import com.ai.osmos.ads.views.InterstitialAdView

internal class SessionFactory(
    private val context: Context,
    private val view: InterstitialAdView
) : () -> TrackingWorkScheduler {
    override fun invoke(): TrackingWorkScheduler {
        val applicationContext = context.applicationContext
        return if (applicationContext != null) {
            TrackingWorkScheduler.create(applicationContext, view.coroutineScope, view.config)
        } else {
            TrackingWorkScheduler.create(context, view.coroutineScope, view.config)
        }
    }
}
