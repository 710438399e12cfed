/*
 * Holds the fields of an order-cancellation analytics event, which Gson writes under the
 * snake_case keys named by each SerializedName annotation.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any subset can be filled in; Gson leaves
 * null fields out unless serializeNulls is turned on.
 */
data class MxCancelOrder(
    @SerializedName("order_id") var orderId: Long? = null,
    @SerializedName("l1_cancellation_reason") var l1CancellationReason: String? = null,
    @SerializedName("l2_cancellation_reason") var l2CancellationReason: String? = null,
    @SerializedName("platform") var platform: String? = null,
    @SerializedName("estimated_payable_amount") var estimatedPayableAmount: Double? = null,
    @SerializedName("call_to_cancel_flow") var callToCancelFlow: Boolean? = null,
)
