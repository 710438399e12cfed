/*
 * Models a click after diseases are chosen: one primary disease, a list of other diseases and
 * their positions, all serialized by Gson.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.DiseasePosition

/**
 * noOfDiseaseSelected is set separately and defaults to 0, since nothing here derives it from the
 * sizes of the lists.
 */
data class CtExploreTruemedsClicked(
    @SerializedName("primary_dis_selected")
    var primaryDiseaseSelected: String? = null,
    @SerializedName("other_dis_selected")
    var otherDiseaseSelected: List<String>? = null,
    @SerializedName("dis_position")
    var diseasePosition: List<DiseasePosition>? = null,
    @SerializedName("no_of_dis_selected")
    var noOfDiseaseSelected: Int = 0,
    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,
)
