package com.ai.osmos.internal

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The tracker an ad view uses: tracking calls are queued as WorkManager jobs, with a direct
 * AnalyticsEventTracker in the view's scope as the fallback when queueing is not possible.
 */
internal fun TrackingWorkScheduler.Companion.create(
    context: Context,
    coroutineScope: CoroutineScope,
    config: AdConfig2
): TrackingWorkScheduler = TrackingWorkScheduler(context, AnalyticsEventTracker(coroutineScope, config), config)
