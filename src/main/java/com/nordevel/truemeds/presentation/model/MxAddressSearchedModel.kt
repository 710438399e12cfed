/*
 * Holds the same five string keys as MxAddressLocationClickedModel plus an integer count, all
 * nullable and defaulting to null.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

data class MxAddressSearchedModel(
    @SerializedName("n_suggestions") var nSuggestions: Int? = null,
    @SerializedName("wh_id") var whId: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("address_exp_variant") var addressExpVariant: String? = null,
    @SerializedName("user_pincode") var userPincode: String? = null,
    @SerializedName("user_city") var userCity: String? = null,
)
