/*
 * Pairs the product before and after an order modification, either side possibly null, with its
 * display info.
 */
package com.nordevel.truemeds.data.model.orderstatus

import com.nordevel.truemeds.presentation.model.Product

data class Medicines(
    val currentProduct: Product?,
    val modificationInfo: ModificationInfo,
    val previousProduct: Product?,
    val type: String,
    val modificationType: String,
    val header:Header? = null
)
