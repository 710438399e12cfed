/*
 * Holds nullable city, pincode and state, with currency defaulting to "INR".
 */
package com.nordevel.truemeds.mvvm.data.appsflyer

import androidx.annotation.Keep

@Keep
data class AFAddressAdded(
    var city: String? = null,
    var pincode: String? = null,
    var state: String? = null,
    val af_currency: String = "INR"
)
