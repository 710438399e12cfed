/*
 * Holds a disease impression payload: two nullable lists, disease names and DiseasePosition
 * entries, that Gson writes under the disease_name and disease_position keys.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxDiseaseImpression(
    @SerializedName("disease_name")
    var diseaseName: List<String>? = null,
    @SerializedName("disease_position")
    var diseasePosition: List<DiseasePosition>? = null,
)
