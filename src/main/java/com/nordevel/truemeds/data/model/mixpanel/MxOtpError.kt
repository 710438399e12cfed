/*
 * Carries OTP error details; Gson maps each field to its annotated snake_case key.
 */
package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Unset fields stay null, and being vars they can be filled in after construction.
 */
data class MxOtpError(
    @SerializedName("error_code") var errorCode: String? = null,
    @SerializedName("error_statement") var errorStatement: String? = null,
    @SerializedName("otp_state") var otpState: String? = null,
    @SerializedName("is_resend") var isResend: Boolean? = null,
    @SerializedName("mobile_number") var mobileNumber: String? = null
)
