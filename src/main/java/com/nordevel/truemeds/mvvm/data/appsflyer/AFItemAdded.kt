package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

/**
 * AppsFlyer item-added payload (sent as a map of these names): the item, its MRP and selling
 * price, whether it is chronic, has a substitute or is over the counter, and where it was added.
 */
@Keep
data class AFItemAdded(
    val af_content: String? = null,
    val product_mrp: Double? = 0.0,
    val is_chronic: Boolean? = false,
    val is_substitutable: Boolean? = false,
    val af_price: Double? = 0.0,
    val is_otc: Boolean? = false,
    val clicked_on_page: String? = null,
    val af_currency: String = "INR"
)
