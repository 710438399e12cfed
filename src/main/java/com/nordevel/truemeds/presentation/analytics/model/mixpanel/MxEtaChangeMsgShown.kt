/*
 * Carries an ETA change message payload: a nullable eta_diff flag that defaults to false, plus a
 * nullable eta_date string.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxEtaChangeMsgShown(
    @SerializedName("eta_diff")
    var eta_diff: Boolean? = false,
    @SerializedName("eta_date")
    var eta_date: String? = null,
)
