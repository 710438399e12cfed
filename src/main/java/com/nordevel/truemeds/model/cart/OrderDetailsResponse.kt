package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

/**
 * Reply of CustomerService/getOrderDetails as the cart reads it: the order, its patient and its
 * final amounts.
 */
@Keep
data class OrderDetailsResponse(
    val orderId: Long,
    val patientId: Int,
    val finalCalcAmt: FinalCalcAmt?
)
