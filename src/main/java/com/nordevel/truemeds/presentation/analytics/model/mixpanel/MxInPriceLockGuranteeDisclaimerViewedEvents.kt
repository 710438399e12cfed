/*
 * Holds an order id and a page name for an analytics event, and its toCleverTap builds a copy that
 * drops the order id.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxInPriceLockGuranteeDisclaimerViewedEvents(
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null)

{
    /**
     * Returns a new instance with only clickedOnPage, so orderId falls back to its null default.
     */
    fun toCleverTap(): MxInPriceLockGuranteeDisclaimerViewedEvents {
        return MxInPriceLockGuranteeDisclaimerViewedEvents(clickedOnPage = clickedOnPage)
    }

}
