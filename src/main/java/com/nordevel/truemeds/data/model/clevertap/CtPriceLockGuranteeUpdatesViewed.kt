/*
 * Holds one price-lock payload as a Gson-mapped data class, pairing summary amounts and counts
 * with a per-item list under snake_case JSON keys.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxPriceLockItemsInfo

/**
 * Every property is a nullable var defaulting to null, so an instance can start empty and be
 * filled field by field.
 */
data class CtPriceLockGuranteeUpdatesViewed(
    @SerializedName("price_lock_no_of_items")
    var priceLockNoOfItems: Int?=null,

    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,

    @SerializedName("savings_delight_value")
    var savingsDelightValue: Float?=null,

    @SerializedName("cost_absorption_value")
    var costAbsorptionValue: Float?=null,

    @SerializedName("final_price_lock_amount")
    var finalPriceLockAmount: Float?=null,

    @SerializedName("product_count")
    var productCount: Int?=null,

    @SerializedName("price_lock_items_info")
    var priceLockItemsDetails: List<MxPriceLockItemsInfo>?=null,

    )
