/*
 * Three card section layouts, with BOTH declared after TOP and STACKED.
 */
package com.nordevel.truemeds.domain.enums

enum class ProductCardSectionType {
    TOP,
    STACKED,
    BOTH
}
