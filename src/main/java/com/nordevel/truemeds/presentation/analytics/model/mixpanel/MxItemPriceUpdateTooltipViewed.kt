/*
 * Holds one analytics event about a price-update tooltip being viewed, with each property mapped
 * to a snake_case JSON key through Gson's SerializedName.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so callers can create an empty instance
 * and set only the fields they know. The child and parent warehouse ids are Int lists and
 * serialize as JSON arrays, unlike the single String warehouse ids.
 */
data class MxItemPriceUpdateTooltipViewed(
    @SerializedName("last_price")
    var lastPrice: Double? = null,
    @SerializedName("updated_price")
    var updatedPrice: Double? = null,
    @SerializedName("price_update_type")
    var priceUpdateType: String? = null,
    @SerializedName("product_price_update_amount")
    var productPriceUpdateAmount: Double? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("previous_wh_id")
    var previousWhId: String? = null,
    @SerializedName("child_wh_id")
    var childWhId: List<Int>? = null,
    @SerializedName("parent_wh_id")
    var parentWhId: List<Int>? = null,
    @SerializedName("subs_id")
    var subsId: Int? = null,
    @SerializedName("wh_id")
    var whId: String? = null,
    @SerializedName("product_qty_sold")
    var productQtySold: Int? = null
)
