package com.nordevel.truemeds.domain.enums

/**
 * Five login outcomes; NULL is an ordinary constant, not Kotlin null.
 */
enum class LoginStatus {
    INVALID_ACCESS_TOKEN,
    SUCCESS,
    INVALID_OTP,
    EXCEPTION_OCCURRED,
    NULL
}
