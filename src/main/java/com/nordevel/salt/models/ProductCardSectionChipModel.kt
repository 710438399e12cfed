/*
 * Immutable pair of a name and integer chip code, both with default values.
 */
package com.nordevel.salt.models

data class ProductCardSectionChipModel(
    val name: String = "",
    val chipCode: Int = 0
)
