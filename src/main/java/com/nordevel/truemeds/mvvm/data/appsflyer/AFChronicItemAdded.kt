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
)
