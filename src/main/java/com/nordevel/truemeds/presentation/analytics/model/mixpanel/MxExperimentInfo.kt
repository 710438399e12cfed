/*
 * Holds an experiment name and a variant, both nullable strings that Gson serializes under
 * experiment_name and variant.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxExperimentInfo(
    @SerializedName("variant")
    var variant: String? = null,
    @SerializedName("experiment_name")
    var experimentName: String? = null,
)
