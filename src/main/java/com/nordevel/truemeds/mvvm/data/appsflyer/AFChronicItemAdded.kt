package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

@Keep
data class AFChronicItemAdded(
    val product_mrp : Double? = 0.0,
    val is_substitutable : Boolean ?= false,
    val af_price : Double? = 0.0,
    val clicked_on_page: String? = null,
    val af_currency: String = "INR",
    val af_content_id : String? = null,
    val af_content : String? = null,
    val af_quantity : Int? = null
) {
    /**
     * The form the screens use: the item's text first (product name, or the quantity on the
     * reorder sheet), then the price fields, page and currency.
     */
    constructor(
        af_content: String?,
        product_mrp: Double?,
        is_substitutable: Boolean?,
        af_price: Double?,
        clicked_on_page: String?,
        af_currency: String
    ) : this(product_mrp, is_substitutable, af_price, clicked_on_page, af_currency, af_content = af_content)
}
