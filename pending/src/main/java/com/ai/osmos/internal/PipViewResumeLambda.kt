/*
 * Attaches the PIP ad view to the host activity when there is one; with a null activity, it shows
 * the placeholder through the view's own context.
 */
package com.ai.osmos.internal

import android.app.Activity
import com.ai.osmos.ads.views.PIPAdView

/** Lambda for view resume */
internal class PipViewResumeLambda(
    private val hostActivity: Activity?,
    private val adView: PIPAdView,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        if (hostActivity != null) {
            adView.attachToActivity(hostActivity)
        } else {
            adView.showPlaceholder(adView.context)
        }
    }
}
