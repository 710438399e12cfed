/*
 * Pairs an original product with a substitute; the substitute's pack details and both max limits
 * are nullable.
 */
package com.nordevel.truemeds.data.model.orderflow

data class ProductDetail(
    val originalProductCode: String,
    val orgQuantity: Int,
    val orgPackSize: String,
    val orgUnit: String,
    val subsProductCode: String,
    val subsPackSize: String?,
    val subsUnit: String?,
    val orgMaxLimit: Int?,
    val subsMaxLimit: Int?
)
