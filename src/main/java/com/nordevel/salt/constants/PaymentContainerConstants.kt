/*
 * Five plain enum constants that carry no data; callers tell them apart by identity.
 */
package com.nordevel.salt.constants

enum class PaymentContainerConstants {
    CHANGE_ADDRESS,
    CHANGE_USER,
    PAY,
    PLACE_ORDER,
    PAY_USING
}
