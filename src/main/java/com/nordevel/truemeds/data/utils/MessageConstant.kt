package com.nordevel.truemeds.data.utils

/**
 * One MESSAGES event for a screen, with the server's message text when the event carries one
 * (e.g. EDIT_PATIENT_FAILED with the response's message).
 */
data class MessageConstant(
    var type: MESSAGES,
    var message: String? = null
)
