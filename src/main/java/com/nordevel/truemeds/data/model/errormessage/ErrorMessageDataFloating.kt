package com.nordevel.truemeds.data.model.errormessage

import com.nordevel.salt.constants.FloatingInputFieldConstants

/**
 * The message and state a floating input field shows under it; an empty message with
 * STATE_DEFAULT clears the field's error.
 */
data class ErrorMessageDataFloating(
    var errorMessage: String = "",
    var state: FloatingInputFieldConstants = FloatingInputFieldConstants.STATE_DEFAULT
)
