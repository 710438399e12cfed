/*
 * Price-lock display data; every field is nullable and mutable, with showIcon defaulting to false,
 * not null.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class PriceLock(
    var message: String? = null,
    var showIcon: Boolean? = false,
    var savingText: SavingText? = null,
    var additionalPayableText: AdditionalPayableText? = null
)
