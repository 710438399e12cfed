/*
 * Carries referral event properties, each written by Gson under the snake_case key named in its
 * annotation.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so callers may set any subset of them.
 */
data class MxReferAttributes(
    @SerializedName("clicked_on_page")
    var clickedOnPage:String? = null,
    @SerializedName("wh_id")
    var warehouseId: String? = null,
    @SerializedName("referred_by")
    var referredBy: String? = null,
    @SerializedName("referral_amount")
    var referralAmount: Double? = null,
    @SerializedName("valid")
    var valid: Boolean? = null,
)
