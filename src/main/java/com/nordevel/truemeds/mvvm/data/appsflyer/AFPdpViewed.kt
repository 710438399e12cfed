/*
 * Carries one product-view record with prices defaulting to 0.0, flags to false and currency to
 * INR.
 */
package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

/**
 * Only is_chronic and is_otc can be reassigned after construction.
 */
@Keep
data class AFPdpViewed(
    val product_mrp: Double?= 0.0,
    var is_chronic: Boolean?= false,
    val is_substitutable: Boolean?= false,
    val af_price: Double?= 0.0,
    var is_otc: Boolean?= false,
    val is_not_in_stock: Boolean?= false,
    val af_currency: String="INR",
    val af_content_id: String? = null,
    val af_content: String? = null,
    val af_quantity: Int? = null
)
