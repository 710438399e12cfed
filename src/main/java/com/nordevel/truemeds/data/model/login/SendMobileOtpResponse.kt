/*
 * Gson model for the reply to a mobile OTP request, carrying a success flag, status code, optional
 * payload and optional error.
 */
package com.nordevel.truemeds.data.model.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendMobileOtpResponse(
    var isSuccess: Boolean = true,
    var statusCode:Int = 0,
    @SerializedName( "data",alternate = ["responseData"])
    var data: ResponseData? = null,
    var error: ResponseError? = null

) {
    /**
     * Gson fills this payload from a JSON key named either data or responseData.
     */
    data class ResponseData(
        val channels:List<String>? = null,
        val expiresSeconds: Long = 0,
        val nextRetrySeconds:Long = 0,
        val isNewCustomer: Boolean = false,
        val resendTimer: Long = 0,
        val otpViaCall: Boolean = false
    )
}
