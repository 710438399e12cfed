/*
 * Mutable pair of an MRP value and a quantity, both zero by default.
 */
package com.nordevel.truemeds.data.model

data class LocalCartDBMrpCalculations(
    var mrp: Double = 0.0,
    var addedQty: Int = 0
)
