package com.nordevel.truemeds.data.model.ordersummary

import com.google.gson.annotations.SerializedName

/**
 * Because all parameters have defaults, a missing "responseData" key yields an empty ResponseData.
 * An explicit JSON null still leaves it null, so callers must null-check.
 */
data class UpdateAndFetchSubsCallSkipResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("statusValue")
    var statusValue: String? = null,
    @SerializedName("statusCode")
    var statusCode: Int? = null,
    @SerializedName("timeTakenInMs")
    var timeTakenInMs: Int? = null,
    @SerializedName("responseData")
    var responseData: ResponseData? = ResponseData()
)
