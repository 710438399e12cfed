/*
 * Click callback that ignores its map argument and passes the click handler's event map to the
 * view's click listener, if one is set.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.NativeAdHorizontalView

internal class NativeAdClickListener(
    private val view: NativeAdHorizontalView,
    private val clickHandler: AdClickHandler
) : (Map<*, *>) -> Unit {
    override fun invoke(it: Map<*, *>) {
        view.adClickedListener?.invoke(clickHandler.toEventMap())
    }
}
