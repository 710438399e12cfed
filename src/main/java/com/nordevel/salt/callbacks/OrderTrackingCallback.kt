/*
 * Handlers for close, track and scroll events, the last two tied to an OrderTrackingModel.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.OrderTrackingModel

interface OrderTrackingCallback {
    fun onCloseClick()
    fun onTrackClick(orderTrackingModel: OrderTrackingModel)
    /**
     * The empty default body means implementers may ignore scroll events.
     */
    fun onScrolled(position: Int, orderTrackingModel: OrderTrackingModel){}
}
