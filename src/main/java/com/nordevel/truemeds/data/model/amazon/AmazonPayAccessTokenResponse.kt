/*
 * Gson model holding one status string, left null when absent.
 */
package com.nordevel.truemeds.data.model.amazon

import com.google.gson.annotations.SerializedName

data class AmazonPayAccessTokenResponse(
    @SerializedName("status")
    var status: String? = null
)
