/*
 * Same steps as PipViewResumeLambda: attach the PIP view to a non-null host activity, or else show
 * its placeholder using the view's context.
 */
package com.ai.osmos.internal

import android.app.Activity
import com.ai.osmos.ads.views.PIPAdView

/** Lambda for view start */
internal class PipViewStartLambda(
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
