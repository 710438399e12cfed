/*
 * Handles a click on an image ad by passing the ad's map to the optional callback, then recording
 * the click with the ad's uclid and click id.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.compose.loaders.ImageAdComposable

internal class AdClickLambda(
    private val function: ((Map<String, Any?>) -> Unit)?,
    private val imageAd: ImageAd,
    private val adComposable: ImageAdComposable,
    private val clickId: String
) : Function0<Unit> {
    override fun invoke() {
        function?.invoke(imageAd.toMap())
        adComposable.adTracker.trackAdClick(imageAd.uclid, clickId)
    }
}
