/*
 * Holds a refund result read by Gson, with each JSON key bound through SerializedName to a
 * nullable String field, so amount, refundedFee and the timestamps stay as unparsed text.
 */
package com.nordevel.truemeds.data.model.amazon

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a no-argument constructor exists and any key absent from
 * the JSON leaves its field null.
 */
data class AmazonPayRefundResponse (


  @SerializedName("refundId"       ) var refundId       : String? = null,
  @SerializedName("amazonRefundId" ) var amazonRefundId : String? = null,
  @SerializedName("amount"         ) var amount         : String? = null,
  @SerializedName("refundedFee"    ) var refundedFee    : String? = null,
  @SerializedName("currencyCode"   ) var currencyCode   : String? = null,
  @SerializedName("status"         ) var status         : String? = null,
  @SerializedName("createTime"     ) var createTime     : String? = null,
  @SerializedName("updateTime"     ) var updateTime     : String? = null

)
