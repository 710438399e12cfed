/*
 * Pairs an ETA date with a variant label, both nullable strings that Gson writes under eta_date
 * and eta_variant.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxEtaShownPdpViewed(
    @SerializedName("eta_date")
    var eta_date: String? = null,
    @SerializedName("eta_variant")
    var eta_variant: String? = null,
)
