/*
 * Two payment modes, each paired with a fixed integer code in mode.
 */
package com.nordevel.truemeds.domain.enums

enum class PaymentMode(val mode: Int) {
    ONLINE(16),
    COD(17)
}
