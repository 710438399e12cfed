/*
 * Holds nullable values that Gson reads and writes under the snake_case keys named in each
 * SerializedName annotation.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are vars that default to null, so an instance can start empty and be filled in
 * later, and a default Gson instance leaves any still-null field out of its output.
 */
data class MxAddressDetailPageViewedModel(
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null,
    @SerializedName("type_of_action") var typeOfAction: String? = null,
    @SerializedName("select_type") var selectType: String? = null,
    @SerializedName("n_suggestions") var nSuggestions: Int? = null,
    @SerializedName("wh_id") var whId: String? = null,
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("address_exp_variant") var addressExpVariant: String? = null,
    @SerializedName("transliteration_required") var transliterationRequired: Boolean? = null,
    @SerializedName("transliteration_applied") var transliterationApplied: Boolean? = null
)
