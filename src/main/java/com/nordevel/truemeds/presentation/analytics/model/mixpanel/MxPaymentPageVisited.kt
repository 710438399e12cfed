package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Mixpanel properties of the payment page visited event, sent when the payment selection screen
 * hands the order to the payment gateway. All fields are nullable; Gson leaves nulls out.
 */
data class MxPaymentPageVisited(
    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,
    @SerializedName("page_section")
    var pageSection: String? = null,
    @SerializedName("payable_amount")
    var payableAmount: Double? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("payment_mode")
    var paymentMode: String? = null,
)
