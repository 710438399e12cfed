/*
 * Holds a pair of Long identifiers, orderId and subOrderId.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class SaveMedsAndCreateOrderResponse(
    val orderId: Long,
    val subOrderId: Long
)
