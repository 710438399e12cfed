/*
 * Immutable payment-option record; its Any-typed fields accept any non-null value, so their
 * contents go unchecked.
 */
package com.nordevel.truemeds.model.cart

import androidx.annotation.Keep

@Keep
data class PaymentMode(
    val active: Boolean,
    val createdBy: Any,
    val createdOn: Any,
    val description: Any,
    val lastModifiedBy: Any,
    val lastModifiedOn: Any,
    val name: String,
    val serialId: Int,
    val value: String
)
