/*
 * A Gson-mapped event record whose only JSON key is wh_id.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName

data class CtOnboardingSelectionPageSkipped(
    @SerializedName("wh_id")
    var whId: String? = null
)
