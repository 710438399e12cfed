/*
 * Holds one product's display data; only skuName is required, and every other field defaults to
 * null.
 */
package com.nordevel.salt.models

data class HorizontalProductModel(
    val skuName: String,
    val sellingPrice: String? = null,
    val quantity: Int? = null,
    val quantityMsg: String? = null,
    val mrp: Int? = null,
    val productImage: String? = null,
    val drugType: String? = null
)
