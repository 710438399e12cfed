/*
 * Records the last and the current payment method, each as icon URL, name and id, plus a payment
 * note and a coupon flag.
 */
package com.nordevel.truemeds.model.orders

import androidx.annotation.Keep

/**
 * Every field has a default (empty strings, ids of -1, no coupon), so an instance can be built
 * with no arguments.
 */
@Keep
data class PaymentSelectionInfo(
    val lastPaymentMethodIconUrl: String = "",
    val lastPaymentMethod: String = "",
    val lastPaymentMethodId: Long = -1,

    val paymentMethodIconUrl: String = "",
    val paymentMethod: String = "",
    val paymentMethodId: Long = -1,

    val paymentNote: String = "",
    val paymentSpecificCouponApplied: Boolean = false,
)
