/*
 * Gathers tooltip settings through chained setters. Each setter stores one field and returns the
 * same builder. show() then picks the tooltip class from the type string and passes the stored
 * values to it. Values stay set between show() calls, so a reused builder keeps everything set
 * earlier unless it is overwritten.
 */
package com.nordevel.salt.views.tooltip

import android.content.Context
import android.view.View

/**
 * Builds and shows salt's tooltips, like [PaymentTooltipBuilder]: type "default" shows a
 * [DefaultExpandedTooltip], "multi_column" a [MultiColumnTooltip] from [MultiColumnTooltipsData],
 * "price_change_tooltip" a [DefaultExpandedTooltip] with the [PriceChangeToolTipModel]'s header and
 * footer messages.
 */
class TooltipBuilder {
    /**
     * Held until show(); it is the Context each new tooltip is built with.
     */
    private var context: Context? = null
    private var anchorView: View? = null
    private var heading: String? = null
    private var body: String? = null
    /**
     * These positioning and behaviour values are passed to every branch of show() unchanged.
     */
    private var showIconTop: Boolean = false
    private var xOffset: Int = 0
    private var screenWidth: Int = 0
    private var isFocusable: Boolean = false
    /**
     * Any value other than "multi_column" or "price_change_tooltip", including an unknown one,
     * takes the default branch.
     */
    private var type: String = "default"
    /**
     * Used unless setDismissInterval overrides it; passed as given to the tooltip's showTooltip.
     */
    private var dismissInterval: Long = 3000L
    /**
     * Read only by the "multi_column" branch.
     */
    private var multiColumnTooltipsData: MultiColumnTooltipsData? = null
    /**
     * Read only by the "price_change_tooltip" branch.
     */
    private var priceChangeToolTipModel: PriceChangeToolTipModel? = null

    fun with(context: Context): TooltipBuilder = apply { this.context = context }

    fun setAnchorView(anchorView: View?): TooltipBuilder = apply { this.anchorView = anchorView }

    fun setHeading(heading: String?): TooltipBuilder = apply { this.heading = heading }

    fun setBody(body: String?): TooltipBuilder = apply { this.body = body }

    fun setShowIconTop(showIconTop: Boolean): TooltipBuilder = apply { this.showIconTop = showIconTop }

    fun setHorizontalOffset(xOffset: Int): TooltipBuilder = apply { this.xOffset = xOffset }

    fun setScreenWidth(screenWidth: Int): TooltipBuilder = apply { this.screenWidth = screenWidth }

    fun setFocusable(isFocusable: Boolean): TooltipBuilder = apply { this.isFocusable = isFocusable }

    fun setType(type: String): TooltipBuilder = apply { this.type = type }

    fun setDismissInterval(dismissInterval: Long): TooltipBuilder = apply { this.dismissInterval = dismissInterval }

    fun setMultiColumnTooltipsData(data: MultiColumnTooltipsData?): TooltipBuilder =
        apply { this.multiColumnTooltipsData = data }

    fun setPriceChangeToolTipModel(model: PriceChangeToolTipModel?): TooltipBuilder =
        apply { this.priceChangeToolTipModel = model }

    /** with() must have been called; without an anchor view nothing is shown. */
    fun show() {
        // The !! throws NullPointerException when no context is set.
        val context = this.context!!
        val anchor = anchorView ?: return
        when (type) {
            "multi_column" -> {
                // When no data was set, every multi-column value is passed as null. The tooltip's
                // body still comes from setBody.
                val data = multiColumnTooltipsData
                // Each show() builds a new tooltip instance; the builder keeps no reference to it.
                MultiColumnTooltip(context).showTooltip(
                    anchor, data?.leftHeader, body, data?.rightHeader, data?.sellingPrice, data?.mrp,
                    showIconTop, xOffset, screenWidth, dismissInterval, isFocusable, data?.taxDetails
                )
            }
            "price_change_tooltip" -> {
                val model = priceChangeToolTipModel
                // Each message falls back on its own. A model with only a header message still
                // shows the builder's body as the footer.
                DefaultExpandedTooltip(context).showTooltip(
                    anchor, model?.toolTipHeaderMsg ?: heading, model?.toolTipFooterMsg ?: body,
                    showIconTop, xOffset, screenWidth, dismissInterval, isFocusable
                )
            }
            else -> DefaultExpandedTooltip(context).showTooltip(
                anchor, heading, body, showIconTop, xOffset, screenWidth, dismissInterval, isFocusable
            )
        }
    }
}
