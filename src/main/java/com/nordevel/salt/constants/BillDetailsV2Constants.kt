/*
 * Three price lock size variants, declared in order from small to large.
 */
package com.nordevel.salt.constants

enum class BillDetailsV2Constants {
    PRICELOCK_SMALL,
    PRICELOCK_MEDIUM,
    PRICELOCK_LARGE
}
