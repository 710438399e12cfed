/*
 * Mutable pair of a selling price and a quantity, both zero by default.
 */
package com.nordevel.truemeds.data.model

data class LocalCartDBSellingPriceCalculations(
    var sellingPrice: Double = 0.0,
    var addedQty: Int = 0
)
