/*
 * Pairs a disease name with its position, which Gson reads and writes under the keys dis_position
 * and dis_name.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class DiseasePosition(
    @SerializedName("dis_position")
    var diseasePosition : Int,
    @SerializedName("dis_name")
    var diseaseName: String
)
