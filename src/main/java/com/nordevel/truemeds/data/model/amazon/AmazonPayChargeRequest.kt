/*
 * Request body for a charge that carries the order id with the redirect URI, metadata, instrument
 * type and source strings.
 */
package com.nordevel.truemeds.data.model.amazon

import com.google.gson.annotations.SerializedName

/**
 * orderId is a non-null Long defaulting to 0, so it is always written, while null string fields
 * are omitted unless Gson's serializeNulls is enabled.
 */
data class AmazonPayChargeRequest(
    @SerializedName("orderId")
                                var orderId:Long  = 0L,
    @SerializedName("redirectUri")
                                var redirectUri:String? = null,
    @SerializedName("metaData")
                                var metaData:String? = null,
    @SerializedName("paymentInstrumentType")
                                var paymentInstrumentType:String? = null,
    @SerializedName("source")
                                var source:String? = null
                                )
