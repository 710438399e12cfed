/*
 * Describes one unavailable item in a data class whose Gson annotations fix the JSON key of each
 * property.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so an instance can be built empty and
 * filled field by field; productId is a String, while subsId, mfcWhId and whId are Int.
 */
data class MxUnavailableItemsInfo (

  @SerializedName("product_name"     ) var productName    : String?  = null,
  @SerializedName("product_id"       ) var productId      : String?  = null,
  @SerializedName("subs_id"          ) var subsId         : Int?     = null,
  @SerializedName("product_is_otc"   ) var productIsOtc   : Boolean? = null,
  @SerializedName("product_is_generic" ) var productIsGeneric : Boolean?    = null,
  @SerializedName("is_rx_required"  ) var isRxRequired  : Boolean? = null,
  @SerializedName("mfc_wh_id"       ) var mfcWhId       : Int?     = null,
  @SerializedName("wh_id"           ) var whId          : Int?     = null,
  @SerializedName("is_cx_added"     ) var isCxAdded        : Boolean? = null

)
