/*
 * Creates a PIPAdView for an activity and ad map and returns its view. The view is built from the
 * size, coordinates, label and attribute fields of PIPAdSettings plus the shared config. Any
 * exception during construction is caught, reported as PIP_CREATION_FAILED through the optional
 * error callback, and turned into a null result.
 */
package com.ai.osmos.ads.views.managers

import android.app.Activity
import android.view.View
import com.ai.osmos.ads.views.PIPAdView
import com.ai.osmos.internal.AdConfig2

class PIPAdViewManager(
    private val config:AdConfig2

) {

    fun showAd(
        activity: Activity,
        ad: Map<String, Any?>,
        adViewSettings: PIPAdSettings
    ): View? {
        // Create and return PIP-specific View
        return try {
            PIPAdView(
                activity,
                ad,
                adViewSettings.width,
                adViewSettings.height,
                adViewSettings.coordinates,
                adViewSettings.adLabelText,
                adViewSettings.adLabelAlignment,
                adViewSettings.attributeSet,
                adViewSettings.errorCallback,config
            ).view
        } catch (e: Exception) {
            // When errorCallback is null, the failure is not reported anywhere. A null exception
            // message becomes "Unknown error".
            adViewSettings.errorCallback?.onError(
                "PIP_CREATION_FAILED",
                e.message ?: "Unknown error",
                e
            )
            // Report the failure instead of crashing and return no view.
            null
        }
    }
}
