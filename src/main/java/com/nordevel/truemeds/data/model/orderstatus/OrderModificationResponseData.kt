/*
 * Holds an order-modification payload: icon, title and medicines are fixed, while the nullable
 * extras can be reassigned, and eventAttributes defaults to a new EventAttributes rather than
 * null.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class OrderModificationResponseData(
    val icon: String,
    val medicinesList: List<Medicines>,
    val title: String,
    var iconName: String? = null,
    var eventAttributes: EventAttributes? = EventAttributes(),
    var priceLock: PriceLock? = null
)
