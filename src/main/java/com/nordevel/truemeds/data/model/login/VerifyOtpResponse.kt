/*
 * Models the reply to an OTP check, which holds a message, status and code plus either token data
 * or an error object, with Gson mapping alternate JSON keys onto the same fields.
 */
package com.nordevel.truemeds.data.model.login

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    var message: String? = "",
    var statusValue: String? = "",
    var statusCode: Int = 0,

    // ✅ Accept either `data` or `responseData`
    @SerializedName(value = "data", alternate = ["responseData"])
    var data: ResponseData? = null,

    var error: ResponseError? = null
) {
    /**
     * Holds the issued tokens and customer flags; when built in Kotlin without them, tokenType
     * defaults to Bearer and the attempt count to 0.
     */
    data class ResponseData(
        var tokenType: String? = "Bearer",

        // ✅ Accept either `accessToken` or `access_token`
        @SerializedName(value = "accessToken", alternate = ["access_token"])
        var accessToken: String?,

        var refreshToken: String?,

        // ✅ Accept either `otpAttemptCountToday` or `totalOtpAttempts`
        @SerializedName(value = "otpAttemptCountToday", alternate = ["totalOtpAttempts"])
        var otpAttemptCountToday: Int? = 0,

        var skippedLogin: Boolean,
        var isNewCustomer: Boolean,
        var chronicCustomer: Boolean = false
    )
}
