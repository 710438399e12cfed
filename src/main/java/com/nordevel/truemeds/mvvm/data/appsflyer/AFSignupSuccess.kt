/*
 * Holds a signup's customer id, null by default, with currency defaulting to INR.
 */
package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

@Keep
data class AFSignupSuccess(
    val customer_id: String?=null,
    val af_currency: String="INR"
)
