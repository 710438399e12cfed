/*
 * Holds a charge status result read by Gson, with each JSON key bound through SerializedName to a
 * mutable nullable String, so amounts, customData and timestamps stay raw text that callers must
 * parse themselves.
 */
package com.nordevel.truemeds.data.model.amazon

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so any key missing from the JSON stays null rather than failing.
 */
data class AmazonPayStatusResponse (


  @SerializedName("merchantId"       ) var merchantId       : String? = null,
  @SerializedName("chargeId"         ) var chargeId         : String? = null,
  @SerializedName("amazonChargeId"   ) var amazonChargeId   : String? = null,
  @SerializedName("status"           ) var status           : String? = null,
  @SerializedName("requestedAmount"  ) var requestedAmount  : String? = null,
  @SerializedName("approvedAmount"   ) var approvedAmount   : String? = null,
  @SerializedName("currencyCode"     ) var currencyCode     : String? = null,
  @SerializedName("customData"       ) var customData       : String? = null,
  @SerializedName("createTime"       ) var createTime       : String? = null,
  @SerializedName("updateTime"       ) var updateTime       : String? = null

)
