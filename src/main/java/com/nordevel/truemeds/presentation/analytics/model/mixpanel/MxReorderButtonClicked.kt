/*
 * Holds the details of a reorder-button click in a mutable data object. Each @SerializedName sets
 * the snake_case JSON key for Gson, and because every property has a default, an instance can be
 * built empty and filled in before it is serialized.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, nullable properties left at null are omitted from the JSON.
 * Numbers left at 0.0 or 0, and isChronic left at true, are still written.
 */
data class MxReorderButtonClicked(

    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,

    @SerializedName("items_info")
    var itemsInfo: List<MxItemsInfo>? = null,

    @SerializedName("mrp_total_amount")
    var mrpTotalAmount: Double = 0.0,

    @SerializedName("selling_price_total_amount")
    var sellingPriceTotalAmount: Double = 0.0,

    @SerializedName("no_of_item")
    var noOfItem: Int = 0,

    @SerializedName("packaging_charge_amount")
    var packagingChargeAmount: Double = 0.0,

    @SerializedName("is_chronic")
    var isChronic: Boolean = true,

    @SerializedName("cash_handling_charge_applicable")
    var cashHandlingChargeApplicable: Double? = null,

    @SerializedName("delivery_charge_amount")
    var deliveryChargeAmount: Double = 0.0,

    @SerializedName("estimated_payable_amount")
    var estimatedPayableAmount: Double = 0.0,

    @SerializedName("reorder_order_id")
    var reorderOrderId: Long? = null,

    @SerializedName("ordered_on_date")
    var orderedOnDate: String? = null


)
