package com.nordevel.truemeds.domain.enums

/**
 * Two view types for showing price updates, with no data.
 */
enum class PriceUpdateViewType {
    SUB_TOTAL,
    ITEM_LIST
}
