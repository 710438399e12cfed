/*
 * Holds mutable price figures and a quantity, all defaulting to zero.
 */
package com.nordevel.salt.models

data class PriceInfo(
    var mrp: Double = 0.0,
    var sellingPrice: Double = 0.0,
    var discount: Double = 0.0,
    var qty: Int = 0
)
