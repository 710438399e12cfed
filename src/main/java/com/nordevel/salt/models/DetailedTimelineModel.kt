/*
 * Describes one timeline step's text, icon and colours, with an optional status card.
 */
package com.nordevel.salt.models

data class DetailedTimelineModel(
    val title: String,
    val subTitle: String,
    val iconName: String,
    val iconUrl: String,
    val lineColor: String,
    val borderColor: String,
    val statusCardModel: OrderStatusCardModel?,
    val otherTimelinesEnabled: Boolean
)
