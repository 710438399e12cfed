package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep
import com.google.gson.JsonArray

/**
 * Reply of CustomerService/getOrderDetails as the cart reads it: the order, its patient and its
 * final amounts, and its medicines (MyMedicines) that the coupon list checks a coupon against.
 */
@Keep
data class OrderDetailsResponse(
    val orderId: Long,
    val patientId: Int,
    val finalCalcAmt: FinalCalcAmt?,
    val MyMedicines: JsonArray? = null
)
