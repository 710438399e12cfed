/*
 * Gson model of one balance entry; every field is nullable and defaults to null, so keys missing
 * from the JSON stay null.
 */
package com.nordevel.truemeds.data.model.amazon

import com.google.gson.annotations.SerializedName

/**
 * Amounts arrive as strings rather than numbers, so any arithmetic needs parsing first.
 */
data class AmazonPayBalance(
    @SerializedName("enabled")
    var enabled: Boolean? = null,

    @SerializedName("priority")
    var priority: Int? = null,

    @SerializedName("totalBalance")
    var totalBalance: String? = null,

    @SerializedName("redeemableBalance")
    var redeemableBalance: String? = null,

    @SerializedName("colorCode")
    var colorCode: String? = null,

    @SerializedName("displayAmtText")
    var displayAmtText: String? = null,

    @SerializedName("tooltipMsg")
    var tooltipMsg: String? = null
)
