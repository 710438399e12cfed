/*
 * Carries OTP-click details; Gson maps each field to the snake_case key in its SerializedName
 * annotation.
 */
package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Fields default to null, and Gson by default leaves null fields out of its output.
 */
data class MxOtpClicked(
    @SerializedName("is_new_user") var isNewUser: Boolean? = null,
    @SerializedName("mobile_number") var mobileNumber: String? = null,
    @SerializedName("is_resend") var isResend: Boolean? = null,
    @SerializedName("resend_type") var resendType: String? = null,
    @SerializedName("mobile_entry_method") var mobileEntryMethod: String? = null,
    @SerializedName("auth_service") var authService: Boolean? = null
)
