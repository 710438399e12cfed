package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

/**
 * The "internal error occurred" analytics event: a failed API call (ErrorHandlingInterceptor,
 * use cases reading a non-2xx response).
 */
data class MxInternalErrorOccurred(

    @field:SerializedName("error_code")
    var errorCode: Int? = null,

    @field:SerializedName("error_statement")
    var errorStatement: String? = null,

    @field:SerializedName("end_point")
    var endPoint: String? = null,

    @field:SerializedName("request_body")
    var requestBody: JSONObject? = null,

    @field:SerializedName("query_params")
    var queryParams: String? = null
)
