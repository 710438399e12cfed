/*
 * Adds one handler taking an OrderTrackerModel to everything OrderStatusCardCallback already
 * requires.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.OrderTrackerModel

interface OrderTrackerCallback : OrderStatusCardCallback {
    fun onViewDetailsCallback(orderTrackerModel: OrderTrackerModel)
}
