/*
 * A mutable data class holding a start-journey click, with each field written under its snake_case
 * key when Gson serializes it.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * noOfDiseaseSelected defaults to 0 and is set on its own, so nothing here ties it to the disease
 * fields.
 */
data class MxStartJourneyClicked(
    @SerializedName("wh_id") var whId: String? = null,
    @SerializedName("no_of_disease_selected") var noOfDiseaseSelected: Int = 0,
    @SerializedName("primary_disease_selected") var primaryDiseaseSelected: String? = null,
    @SerializedName("other_disease_selected") var otherDiseaseSelected: MutableList<String>? = null
)
