package com.nordevel.truemeds.data.model.errormessage

import com.nordevel.salt.constants.InputFieldConstants

/**
 * The helper text of one input field and the state it puts the field in (error, success...). A
 * screen's text watchers post it; the layout's binding adapter shows it under the field.
 */
data class ErrorMessageData(
    val message: String? = null,
    val state: InputFieldConstants = InputFieldConstants.STATE_DEFAULT
)
