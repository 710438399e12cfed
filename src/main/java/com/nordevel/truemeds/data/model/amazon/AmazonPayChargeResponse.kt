/*
 * Holds a charge response parsed by Gson, with each JSON key bound to a property through
 * @SerializedName. Every field is a nullable String that defaults to null, so a key absent from
 * the JSON leaves its property null.
 */
package com.nordevel.truemeds.data.model.amazon

import com.google.gson.annotations.SerializedName

/**
 * Amounts and times stay as raw strings, so callers must parse them before doing arithmetic or
 * comparing them.
 */
data class AmazonPayChargeResponse (

        @SerializedName("merchantId"     ) var merchantId     : String? = null,
        @SerializedName("chargeId"       ) var chargeId       : String? = null,
        @SerializedName("amazonChargeId" ) var amazonChargeId : String? = null,
        @SerializedName("status"         ) var status         : String? = null,
        @SerializedName("requestedAmount") var requestedAmount: String? = null,
        @SerializedName("approvedAmount" ) var approvedAmount : String? = null,
        @SerializedName("currencyCode"   ) var currencyCode   : String? = null,
        @SerializedName("customData"     ) var customData     : String? = null,
        @SerializedName("createTime"     ) var createTime     : String? = null,
        @SerializedName("updateTime"     ) var updateTime     : String? = null,
        @SerializedName("amazonPayUrl"     ) var amazonPayUrl     : String? = null

)
