/*
 * Holds one product's price change for an analytics payload; Gson writes each property under its
 * @SerializedName key, and every property is a nullable var that defaults to null.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals and copy() cover all seven properties.
 */
data class MxPriceLockItemsInfo(
    @SerializedName("product_id") var productId: String? = null,
    @SerializedName("product_name") var productName: String? = null,
    @SerializedName("pack_size_update_product_id") var packSizeUpdateProductId: String? = null,
    @SerializedName("pack_size_update_product_name") var packSizeUpdateProductName: String? = null,
    @SerializedName("price_change_reasons") var priceChangeReasons: String? = null,
    @SerializedName("previous_mrp") var previousMrp: Double? = null,
    @SerializedName("updated_mrp") var updatedMrp: Double? = null,
)
