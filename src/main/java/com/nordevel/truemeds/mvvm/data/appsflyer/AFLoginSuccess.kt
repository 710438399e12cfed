/*
 * Holds an optional fill type and customer id, with currency defaulting to INR.
 */
package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class AFLoginSuccess(
    val fill_type:String?=null,
    val customer_id:String?=null,
    val af_currency:String = "INR"
)
