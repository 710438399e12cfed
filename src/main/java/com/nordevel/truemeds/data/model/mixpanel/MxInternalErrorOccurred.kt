package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Mixpanel internal error event of a failed API call, filled by the use cases that make the call:
 * the HTTP status code and the server's error message. Both stay null until a failure sets them.
 */
data class MxInternalErrorOccurred(

    @field:SerializedName("error_code")
    var errorCode: Int? = null,

    @field:SerializedName("error_statement")
    var errorStatement: String? = null
)
