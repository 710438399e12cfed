package com.nordevel.truemeds.mvvm.data.mixpanel

import androidx.annotation.Keep

/**
 * One ordered item as the order summary hands it to the payment page (the "item_order_added"
 * JSON list) for the order placed event: product, quantity and prices. Keys absent from the JSON
 * stay null.
 */
@Keep
data class MXItemOrderPlaced(
    var product_code: String? = null,
    var product_name: String? = null,
    var quantity: Int? = null,
    var mrp: Double? = null,
    var selling_price: Double? = null
)
