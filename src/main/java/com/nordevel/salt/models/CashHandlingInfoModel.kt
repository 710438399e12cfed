/*
 * Holds cash-handling charge amounts and related messages in a data holder that Gson can map from
 * JSON and Java serialization can store.
 */
package com.nordevel.salt.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Three properties read differently named JSON keys through SerializedName, and
 * eventCHCApplicableCharge alone defaults to null rather than zero.
 */
data class CashHandlingInfoModel(
    var charge: Double? = 0.0,
    @SerializedName("waiveOffCharge")
    var waivedOffCharge: Double? = 0.0,
    @SerializedName("toolTipMsg")
    var tooltipMsg: String? = "",
    @SerializedName("waiveOffMsg")
    var waivedOffMsg: String? = "",
    @SerializedName("eventCHCApplicableCharge")
    var eventCHCApplicableCharge: Double? = null,
    var chcMsg: String? = "",
    var placeOrderViaMsg: String? = "",
    var placeOrderViaPaymentMethodId : Long = 0,
    var isPayableAmountWithoutChcSameAsPayableAmnt : Boolean = false
) : Serializable
