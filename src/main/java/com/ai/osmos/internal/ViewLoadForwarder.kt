/*
 * Passes ad data and cliUbid to whatever load listener the view holds when each event arrives.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.PDAAdHorizontalView

internal class ViewLoadForwarder(
    private val view: PDAAdHorizontalView
) : (Map<String, Any>, String) -> Unit {
    override fun invoke(adData: Map<String, Any>, cliUbid: String) {
        view.onViewLoadListener?.invoke(adData, cliUbid)
    }
}
