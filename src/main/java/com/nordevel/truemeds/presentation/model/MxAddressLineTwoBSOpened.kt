/*
 * Carries three nullable strings that Gson serializes under the keys wh_id, order_id and
 * address_exp_variant, each one null until it is set.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

data class MxAddressLineTwoBSOpened(
    @SerializedName("wh_id") var whId: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("address_exp_variant") var addressExpVariant: String? = null
)
