/*
 * Pairs a brand name, which may be null, with a mutable selected flag.
 */
package com.nordevel.truemeds.data.model.otc

data class OTCBrandFilter(
    val brandName: String?,
    var isSelected: Boolean = false
)
