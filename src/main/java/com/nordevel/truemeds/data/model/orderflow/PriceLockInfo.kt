package com.nordevel.truemeds.data.model.orderflow

/**
 * The price-lock guarantee sheet: what the lock covers and what it does not, the price update
 * options (the first two fill the increase and decrease cards), a disclaimer and a footer. Every
 * field is optional.
 */
data class PriceLockInfo(
    val priceUpdateOption: List<PriceUpdateOption>? = null,
    val included: Options? = null,
    val notIncluded: Options? = null,
    val disclaimer: String? = null,
    val footer: String? = null
)
