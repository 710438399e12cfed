/*
 * Bundles an order's status cards, activity timeline, nullable estimated delivery date and express
 * flag.
 */
package com.nordevel.salt.models

data class OrderTrackerModel(
    var estimatedDeliveryDate: String?,
    var isExpressDelivery: Boolean = false,
    var orderStatusCardModelList: List<OrderStatusCardModel>,
    var timelineModel: ActivityTimelineModel
)
