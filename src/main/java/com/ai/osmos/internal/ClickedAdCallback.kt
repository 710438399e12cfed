/*
 * Adapts an ad click into a map callback: each call reads the horizontal view's click listener at
 * that moment and, if one is set, passes it the ad's map.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.PDAAdHorizontalView

internal class ClickedAdCallback(private val horizontalView: PDAAdHorizontalView, val ad: PdaAdData) :
    (Map<String, Any?>) -> Unit {
    override fun invoke(it: Map<String, Any?>) {
        val adClickedListenerInformation = horizontalView.adClickedListener
        if (adClickedListenerInformation != null) {
            adClickedListenerInformation(EventMaps.toMap(ad))
        }
    }
}
