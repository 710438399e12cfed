package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * The price lock guarantee updates sheet was viewed (order modification page): the order, how
 * many of its items were modified, the page it was opened from and the price lock amounts.
 */
data class MxInPriceLockGuranteeUpdatesViewedEvents(
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("modification_item_count") val modificationItemCount: Int? = null,
    @SerializedName("refer_page") val referPage: String? = null,
    @SerializedName("savings_delight_value") val savingsDelightValue: Double? = null,
    @SerializedName("cost_absorption_value") val costAbsorptionValue: Double? = null,
    @SerializedName("final_price_lock_amount") val finalPriceLockAmount: Double? = null,
    @SerializedName("product_count") val productCount: Int? = null,
    @SerializedName("price_lock_items_details") val priceLockItemsDetails: List<String>? = null
)
