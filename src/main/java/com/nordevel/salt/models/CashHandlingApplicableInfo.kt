/*
 * Holds cash handling charge data read from JSON with Gson and marked Serializable so it can be
 * passed as a whole object.
 */
package com.nordevel.salt.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * SerializedName maps the JSON keys "waiveOffCharge", "toolTipMsg" and "waiveOffMsg" to these
 * differently spelled properties. eventCHCApplicableCharge defaults to null, not 0.0.
 */
data class CashHandlingApplicableInfo(
    var charge: Double? = 0.0,
    @SerializedName("waiveOffCharge") var waivedOffCharge: Double? = 0.0,
    @SerializedName("toolTipMsg") var tooltipMsg: String? = "",
    @SerializedName("waiveOffMsg") var waivedOffMsg: String? = "",
    var eventCHCApplicableCharge: Double? = null,
    var chcMsg: String? = ""
) : Serializable
