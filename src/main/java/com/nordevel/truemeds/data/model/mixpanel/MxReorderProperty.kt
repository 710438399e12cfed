package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Properties of the reorder events (card clicked, sheet viewed, replace-cart popup and its
 * action): the reorder flow variant, the page, the order and what the user chose.
 */
data class MxReorderProperty(

    @SerializedName("flow_variant")
    var flowVariant: String? = null,

    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,

    @SerializedName("reorder_order_id")
    var orderId: String? = null,

    @SerializedName("no_of_item")
    var noOfItem: Int? = null,

    @SerializedName("action")
    var action: String? = null
)
