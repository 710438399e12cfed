/*
 * Carries a mutable is_truecaller flag, false by default, and a currency defaulting to INR.
 */
package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

@Keep
data class AFLoginPageViewed(
    var is_truecaller: Boolean = false,
    val af_currency: String = "INR"
)
