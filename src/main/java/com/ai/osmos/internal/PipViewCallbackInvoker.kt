package com.ai.osmos.internal

import com.ai.osmos.ads.views.InAppPIPView

/**
 * Wraps the PIP view's close-click callback as a named invocable.
 *
 * ### Fields
 * @param pipView InAppPIPView whose onCloseClick callback will be invoked.
 */
internal class PipViewCallbackInvoker(
    private val pipView: InAppPIPView
) : () -> Unit {

    /**
     * Invokes the close-click callback on the PIP view, if set.
     */
    override operator fun invoke() {
        // Does nothing when no close callback is set.
        pipView.onCloseClick?.invoke()
    }
}
