/*
 * Holds an order-modification FAQ view event, each property mapped by Gson to its annotated key.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Both Boolean flags are nullable yet default to false, unlike the other properties.
 */
data class MxOrderModificationFaqViewed(
    @SerializedName("estimated_payable_amount")
    var estimatedPayableAmount: Double? = null,

    @SerializedName("wh_id")
    var whId: String? = null,

    @SerializedName("order_id")
    var orderId: Long? = null,

    @SerializedName("payment_initiated_stage")
    var paymentInitiatedStage: String? = null,

    @SerializedName("ha_call_required")
    var haCallRequired: Boolean? = false,

    @SerializedName("payment_done")
    var paymentDone: Boolean? = false

)
