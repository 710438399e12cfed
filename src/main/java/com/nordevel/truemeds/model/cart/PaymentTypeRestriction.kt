/*
 * Immutable record of payment-type restriction flags; restrictedPaymentType is Any, so its type
 * goes unchecked.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class PaymentTypeRestriction(
    val addMoreForCod: Int,
    val isAovLevel: Boolean,
    val isCustomerLevel: Boolean,
    val isPincodeLevel: Boolean,
    val restrictedPaymentType: Any
)
