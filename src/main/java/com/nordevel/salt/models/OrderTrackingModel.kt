/*
 * Holds the values shown for one order-tracking entry; as a data class it compares and copies by
 * value.
 */
package com.nordevel.salt.models

import android.graphics.drawable.Drawable

data class OrderTrackingModel(
    val title: String,
    val btnTitle: String = "Track",
    val timerInMillis: Long = 0,
    val imgIcon: Drawable?,
    val bgColor: String,
    val orderType: OrderTracking,
    val orderId: Long = 0L,
    val isReorder: Boolean? = false
)
