/*
 * Attaches the given activity to the PIP ad view, or shows a placeholder when none is given.
 */
package com.ai.osmos.internal

import android.app.Activity
import com.ai.osmos.ads.views.PIPAdView

suspend fun PIPAdView.setupPipAd(activity: Activity?) {
    if (activity != null) {
        this.attachActivityAndDelegate(activity)
    } else {
        this.showPlaceholder(this.context)
    }
}
