package com.nordevel.truemeds.data.model.orderstatus

/**
 * Counts of an order's modification log that its page-viewed analytics event reports: items
 * modified, replaced, disabled (removed), quantity reduced, price or pack size changed, and the
 * warehouse that packed the order. All optional.
 */
data class EventAttributes(
    val itemModifiedCount: Int? = null,
    val replacedCount: Int? = null,
    val disabledCount: Int? = null,
    val disabledSellingPrice: Double? = null,
    val qtyReducedCount: Int? = null,
    val qtyReducedSellingPrice: Double? = null,
    val priceChangedCount: Int? = null,
    val packSizeChangedCount: Int? = null,
    val warehouseId: String? = null
)
