/*
 * Wraps a token API reply: Gson fills the status fields from camelCase keys and nests the payload
 * as a FlyRsponseData.
 */
package com.nordevel.truemeds.data.model.home

import com.google.gson.annotations.SerializedName

/**
 * statusCode, timeTakenInMs and responseData default to null, so callers must null-check them.
 */
data class FlyyTokenApiResponse(

    @SerializedName("message")
    var message : String? = "",
    @SerializedName("statusValue")
    var statusValue : String? = "",
    @SerializedName("statusCode")
    var statusCode : Int? = null,
    @SerializedName("timeTakenInMs")
    var timeTakenInMs : Int? = null,
    @SerializedName("responseData")
    var responseData : FlyRsponseData? = null
)
