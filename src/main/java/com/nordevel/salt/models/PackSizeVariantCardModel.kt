package com.nordevel.salt.models

import com.nordevel.salt.views.cards.PackSizeVariantState

/**
 * One pack-size option of a product; the card's header shows the pack's name.
 */
data class PackSizeVariantCardModel(
    val productCode: String? = null,
    val name: String? = null,
    val sellingPrice: Double = 0.0,
    val mrp: Double? = null,
    val discount: Double? = null,
    val availabilityStatus: String? = null,
    var state: PackSizeVariantState? = PackSizeVariantState.DEFAULT,
    val packSize: String? = null,
    val unit: String? = null,
    val header: String? = name
)
