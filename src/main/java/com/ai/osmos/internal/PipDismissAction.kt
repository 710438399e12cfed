/*
 * Click handler that calls the PIP view's fullscreen callback, if one is set.
 */
package com.ai.osmos.internal

import com.ai.osmos.ads.views.InAppPIPView

internal class PipDismissAction(private val pipView: InAppPIPView) : () -> Unit {
    override fun invoke() {
        pipView.onFullscreenClick?.invoke()
    }
}
