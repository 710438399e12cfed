/*
 * Carries refund tracker impression properties under snake_case Gson keys set by @SerializedName;
 * every field is mutable, nullable and null by default, so callers set only what they have.
 */
package com.nordevel.truemeds.presentation.analytics.model.clevertap

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.model.BaseRefundTrackerProperties
import org.json.JSONArray

/**
 * Extends BaseRefundTrackerProperties so it fits where that type is expected; refundId is a
 * JSONArray, while refundItemIds is a single String.
 */
data class CtRefundTrackerImpression(
        @SerializedName("refund_id")
        var refundId: JSONArray? = null,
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
) : BaseRefundTrackerProperties()
