/*
 * Pairs a display name with an OrderTypeConstants value; only type is required.
 */
package com.nordevel.salt.models

import com.nordevel.salt.constants.OrderTypeConstants

data class OrderStatusType(
    val name: String = "",
    val type: OrderTypeConstants,
)
