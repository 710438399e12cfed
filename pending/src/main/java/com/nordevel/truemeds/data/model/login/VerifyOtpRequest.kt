/*
 * Bundles the mobile number, entered OTP, platform, source and consent sent to verify a login
 * code.
 */
package com.nordevel.truemeds.data.model.login

import com.nordevel.truemeds.data.model.orderflow.ConsentRequest

data class VerifyOtpRequest(
    val mobileNo: String,
    val otp: String,
    val platform: String,
    val consentRequest: ConsentRequest,
    val source: String,
    val deviceKey: String?,
    val aaId: String?,
    val skippedLogin: Boolean
)
