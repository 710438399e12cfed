/*
 * Models an order-status view event as a Gson-mapped record whose @SerializedName keys, such as
 * order_id and price_lock_items_info, name the JSON fields. The price-lock and count values are
 * nullable, so an unset figure stays apart from zero, while priceLockApplied defaults to false.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPriceLockItemsInfo

/**
 * Declared open rather than data, so it can be subclassed, and equals, hashCode and toString come
 * from Any instead of from the properties.
 */
open class CtOrderStatusViewed(
    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("current_order_status")
    var currentOrderStatus: Int? = null,
    @SerializedName("estimated_delivery_date")
    var estimatedDeliveryDate: String? = null,
    @SerializedName("price_lock_no_of_items")
    var priceLockNoOfItems: Int? = null,
    @SerializedName("price_lock_applied")
    var priceLockApplied: Boolean = false,
    @SerializedName("savings_delight_value")
    var savingsDelightValue: Float? = null,
    @SerializedName("cost_absorption_value")
    var costAbsorptionValue: Float? = null,
    @SerializedName("final_price_lock_amount")
    var finalPriceLockAmount: Float? = null,
    @SerializedName("product_count")
    var productCount: Int? = null,
    @SerializedName("price_lock_items_info")
    var priceLockItemsDetails: List<MxPriceLockItemsInfo>? = null

)
