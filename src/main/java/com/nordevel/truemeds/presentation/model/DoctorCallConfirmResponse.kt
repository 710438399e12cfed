/*
 * Result of confirming a doctor call: orderId stays fixed, while paymentValue, count and discount
 * can be reassigned.
 */
package com.nordevel.truemeds.presentation.model

data class DoctorCallConfirmResponse(
    val orderId: Long,
    var paymentValue: Double,
    var count: Int,
    var discount: Double
)
