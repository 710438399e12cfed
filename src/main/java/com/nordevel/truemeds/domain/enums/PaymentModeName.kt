package com.nordevel.truemeds.domain.enums

/**
 * The same two names as PaymentMode, but carrying no integer code.
 */
enum class PaymentModeName {
    ONLINE,
    COD
}
