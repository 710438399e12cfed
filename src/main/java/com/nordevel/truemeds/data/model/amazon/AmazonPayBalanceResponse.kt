/*
 * Groups the balance entry and the pay-later entry read from one JSON response.
 */
package com.nordevel.truemeds.data.model.amazon

import com.google.gson.annotations.SerializedName

/**
 * Both fields start as empty objects rather than null, but a null in the JSON can still make them
 * null.
 */
data class AmazonPayBalanceResponse(
    @SerializedName("amazonPayBalance")
    var amazonPayBalance: AmazonPayBalance? = AmazonPayBalance(),

    @SerializedName("amazonPayLater")
    var amazonPayLater: AmazonPayLater? = AmazonPayLater()
)
