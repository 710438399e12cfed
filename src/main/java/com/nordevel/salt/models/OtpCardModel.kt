/*
 * Mutable text and error state for one OTP card, where every field defaults to an empty string or
 * false, so a card can be built with no arguments.
 */
package com.nordevel.salt.models

data class OtpCardModel(
    var header: String = "",
    var description: String = "",
    var mobileNo: String = "",
    var errorTextValue: String = "",
    var showError: Boolean = false,
    var hyperTextValue: String = "",
    var btnStartText: String = "",
    var btnEndText: String = "",
    var btnPreEndText: String = ""
)
