/*
 * Holds the same three string keys as MxAddressLineTwoBSOpened plus a clicked_on_page string, all
 * mapped to JSON by Gson through SerializedName.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

/**
 * The four Boolean? flags are tri-state: a null flag is left out by default Gson, so it differs
 * from an explicit false.
 */
data class MxAddressLineTwoEdited(
    @SerializedName("wh_id") var whId: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("address_exp_variant") var addressExpVariant: String? = null,
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null,
    @SerializedName("area_changed") var areaChanged: Boolean? = null,
    @SerializedName("pincode_changed") var pincodeChanged: Boolean? = null,
    @SerializedName("city_changed") var cityChanged: Boolean? = null,
    @SerializedName("state_changed") var stateChanged: Boolean? = null
)
