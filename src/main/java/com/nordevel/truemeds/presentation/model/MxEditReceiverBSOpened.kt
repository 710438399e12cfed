/*
 * Holds four optional strings mapped by Gson to snake_case keys; only this model carries
 * clicked_on_page.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

data class MxEditReceiverBSOpened(
    @SerializedName("wh_id") var whId: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("address_exp_variant") var addressExpVariant: String? = null,
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null,
)
