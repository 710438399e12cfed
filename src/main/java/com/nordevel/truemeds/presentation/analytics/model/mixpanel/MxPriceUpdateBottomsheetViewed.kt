/*
 * Holds the fields of an analytics event for a viewed price-update bottom sheet, which Gson writes
 * under the snake_case key in each @SerializedName.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equality is by reference; whId and
 * previousWhId are strings, while the child and parent wh IDs are lists of Int.
 */
class MxPriceUpdateBottomsheetViewed(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("total_price_update_amount") var totalPriceUpdateAmount: Double? = null,
    @SerializedName("previous_wh_id") var previousWhId: String? = null,
    @SerializedName("mrp_total_amount") var mrpTotalAmount: Double? = null,
    @SerializedName("selling_price_total_amount") var sellingPriceTotalAmount: Double? = null,
    @SerializedName("discount_amount") var discountAmount: Double? = null,
    @SerializedName("estimated_payable_amount") var estimatedPayableAmount: Double? = null,
    @SerializedName("child_wh_id") var childWhId: List<Int>? = null,
    @SerializedName("parent_wh_id") var parentWhId: List<Int>? = null,
    @SerializedName("wh_id") var whId: String? = null,
    @SerializedName("price_update_type") var priceUpdateType: String? = null
)
