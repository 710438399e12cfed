/*
 * Holds lists of disease names and their positions, which Gson writes under the snake_case keys
 * given by each @SerializedName annotation.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.DiseasePosition

data class CtDiseaseImpression(
    @SerializedName("dis_name")
    var diseaseName: List<String>? = null,
    @SerializedName("dis_position")
    var diseasePosition: List<DiseasePosition>? = null
)
