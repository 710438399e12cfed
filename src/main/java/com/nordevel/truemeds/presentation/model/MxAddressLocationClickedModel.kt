/*
 * Holds five optional strings that Gson reads and writes under the snake_case keys given in each
 * @SerializedName, not under the Kotlin property names.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

data class MxAddressLocationClickedModel(
    @SerializedName("wh_id") var whId: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("address_exp_variant") var addressExpVariant: String? = null,
    @SerializedName("user_pincode") var userPincode: String? = null,
    @SerializedName("user_city") var userCity: String? = null,
)
