/*
 * Gson-mapped result of saving a rating: status fields plus optional nested data holding response
 * text and call-to-action text.
 */
package com.nordevel.truemeds.data.model.orderstatus

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so renaming a property keeps its JSON key.
 */
data class InAppSaveResponseModel(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("statusCode")
    val statusCode: Int = 0,
    @SerializedName("statusValue")
    val statusValue: String = "",
    @SerializedName("timeTakenInMs")
    val timeTakenInMs: Int = 0,
    @SerializedName("responseData")
    val responseData: InAppResponseData? = null
) {

    /**
     * response defaults to empty text but ctaTxt defaults to null.
     */
    data class InAppResponseData(
        @SerializedName("response")
        val response: String? = "",
        @SerializedName("ctaTxt")
        val ctaTxt: String? = null,
      )
}
