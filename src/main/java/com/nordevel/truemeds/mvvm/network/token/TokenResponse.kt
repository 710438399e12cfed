/*
 * Models the refresh reply: status and message strings plus the TokenData found under the JSON key
 * data.
 */
package com.nordevel.truemeds.mvvm.network.token

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: TokenData
)
