/*
 * Single constant carrying a fixed, read-only prefix string set at construction.
 */
package com.nordevel.truemeds.domain.enums

enum class Coupon(val prefix: String) {
    ENDS_IN("Ends in")
}
