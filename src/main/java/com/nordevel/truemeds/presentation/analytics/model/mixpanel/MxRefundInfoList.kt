/*
 * Describes one refund as Gson-serialized analytics properties, keyed by the snake_case names in
 * the annotations; MxRefundTrackerImpression carries a list of these.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Declared open so it can be subclassed; the initiated amount and item ids are strings, and only
 * the two counts are Int.
 */
open class MxRefundInfoList(
    @SerializedName("refund_id")
    var refundId: String? = null,
    @SerializedName("refund_status")
    var refundStatus: String? = null,
    @SerializedName("refund_initiated_amount")
    var refundInitiatedAmount: String? = null,
    @SerializedName("refund_reason")
    var refundReason: String? = null,
    @SerializedName("refund_type")
    var refundType: String? = null,
    @SerializedName("refund_count")
    var refundCount: Int? = null,
    @SerializedName("refund_source")
    var refundSource: String? = null,
    @SerializedName("refund_item_ids")
    var refundItemIds: String? = null,
    @SerializedName("refund_item_count")
    var refundItemCount: Int? = null
)
