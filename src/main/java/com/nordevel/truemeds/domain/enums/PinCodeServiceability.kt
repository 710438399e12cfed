package com.nordevel.truemeds.domain.enums

/**
 * Two pincode serviceability outcomes, held as plain constants.
 */
enum class PinCodeServiceability {
    SERVICEABLE,
    NOT_SERVICEABLE
}
