/*
 * Holds user-facing texts for upfront payment outcomes and a product-page pincode nudge. Every
 * parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these texts
 * for keys absent from the JSON.
 */
package com.nordevel.truemeds.data.model

import com.google.gson.annotations.SerializedName

data class MessageConfig(
    @SerializedName("upfront_payment_failure_message")
    var upfrontPaymentFailureMessage: String = "If any amount was deducted, it will be refunded within 2-4 working days",

    @SerializedName("upfront_payment_place_order_message")
    var upfrontPaymentPlaceOrderMessage: String? = "You can pay anytime while we process your order",

    var pdpNudgeToastMessage: String? = "We’ve updated prices and delivery timelines based on current pincode."
)
