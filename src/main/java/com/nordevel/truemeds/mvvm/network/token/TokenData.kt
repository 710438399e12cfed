/*
 * Holds the access and refresh token pair that Gson reads from the annotated JSON keys.
 */
package com.nordevel.truemeds.mvvm.network.token

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokenData(
    @SerializedName("accessToken")
    val accessToken : String,

    @SerializedName("refreshToken")
    val refreshToken : String
)
