/*
 * Holds a selection type, two change flags and three identifier strings, each nullable with null
 * defaults and mapped by Gson to snake_case keys.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

data class MxReceiverContactReceived(
    @SerializedName("select_type") var selectType: String? = null,
    @SerializedName("name_changed") var nameChanged: Boolean? = null,
    @SerializedName("number_changed") var numberChanged: Boolean? = null,
    @SerializedName("wh_id") var whId: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("address_exp_variant") var addressExpVariant: String? = null,
)
