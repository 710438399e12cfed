package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

/**
 * AppsFlyer substitute-added payload: the original item, its MRP, whether it is chronic or over
 * the counter, the substitute's price per unit, and where it was added.
 */
@Keep
data class AFSubsItemAdded(
    val af_content: String? = null,
    val product_mrp: Double? = 0.0,
    val is_chronic: Boolean? = false,
    val af_price: Double? = 0.0,
    val is_otc: Boolean? = false,
    val clicked_on_page: String? = null,
    val af_currency: String = "INR"
)
