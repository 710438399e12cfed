/*
 * Pairs a mutable validity flag, true by default, with a required ERRORS value.
 */
package com.nordevel.truemeds.data.model.login

import com.nordevel.truemeds.data.utils.ERRORS

data class InputValidationResult(
    var isValid:Boolean = true,
    var errorMessage : ERRORS
)
