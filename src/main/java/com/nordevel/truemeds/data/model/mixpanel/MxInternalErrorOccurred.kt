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
    var errorStatement: String? = null,

    // Set by ErrorHandlingInterceptor: the failed call's path, query and JSON request body.
    @field:SerializedName("end_point")
    var endPoint: String? = null,

    @field:SerializedName("query_params")
    var queryParams: String? = null,

    @field:SerializedName("request_body")
    var requestBody: Any? = null
)
