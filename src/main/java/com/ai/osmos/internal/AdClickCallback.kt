/*
 * Ignores the incoming params and hands the view's adClickedListener, if set, an event map built
 * from the stored ad data.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.PDAAdVerticalView

internal class AdClickCallback(
    private val adView: PDAAdVerticalView,
    private val adData: PdaAdData,
) : (Map<String, Any>) -> Unit {
    override fun invoke(params: Map<String, Any>) {
        adView.adClickedListener?.invoke(AdClickMapper.toEventMap(adData))
    }
}
