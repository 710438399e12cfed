/*
 * Pairs a chip model with a nullable selected flag, false by default.
 */
package com.nordevel.truemeds.data.model

import com.nordevel.salt.models.ProductCardSectionChipModel

data class ChipSelectionModel(
    val chipName: ProductCardSectionChipModel,
    var isSelected: Boolean? = false)
