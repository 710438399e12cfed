/*
 * Collects anchor, text, arrow offset, delay and focus settings through chained setters, then on
 * show creates a new PaymentTooltip and passes them all to showTooltip. with must be called before
 * show, because show asserts that the context is non-null and throws otherwise.
 */
package com.nordevel.salt.views.tooltip

import android.content.Context
import android.view.View

class PaymentTooltipBuilder() {
    private var anchorView: View? = null
    private var heading: String? = null
    private var xOffset: Int = 0
    /**
     * This is the default auto-dismiss delay in milliseconds, handed on to Handler.postDelayed.
     */
    private var dismissInterval: Long = 3000L
    private var isFocusable: Boolean = false
    private var context: Context? = null

    fun with(context: Context): PaymentTooltipBuilder {
        this.context = context
        return this
    }

    fun setDismissInterval(dismissInterval: Long): PaymentTooltipBuilder {
        this.dismissInterval = dismissInterval
        return this
    }

    fun setHorizontalOffset(xOffset: Int): PaymentTooltipBuilder {
        this.xOffset = xOffset
        return this
    }

    fun setAnchorView(anchorView: View): PaymentTooltipBuilder {
        this.anchorView = anchorView
        return this
    }

    fun setHeading(heading: String?): PaymentTooltipBuilder {
        this.heading = heading
        return this
    }
    fun setFocusable(isFocusable: Boolean): PaymentTooltipBuilder {
        this.isFocusable = isFocusable
        return this
    }

    fun show(){
        // Each call builds a fresh popup, so repeated calls neither replace nor dismiss an earlier
        // tooltip; if no anchor was set, showTooltip returns without showing anything.
        PaymentTooltip(this.context!!)
            .showTooltip(anchorView,heading,xOffset, dismissInterval,isFocusable)
    }
}
