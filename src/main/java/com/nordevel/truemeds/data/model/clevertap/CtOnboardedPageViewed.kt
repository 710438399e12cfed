/*
 * Holds one analytics event as a mutable record for Gson, where each @SerializedName gives the
 * JSON key a property is written to or read from.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.DiseasePosition

/**
 * Every property has a default, so an empty instance can be built and filled field by field;
 * noOfDiseaseSelected is set on its own and is not worked out from either disease list.
 */
data class CtOnboardedPageViewed(
    @SerializedName("primary_dis_selected")
    var primaryDiseaseSelected: String? = null,
    @SerializedName("other_dis_selected")
    var otherDiseaseSelected: List<String>? = null,
    @SerializedName("no_of_dis_selected")
    var noOfDiseaseSelected: Int = 0,
    @SerializedName("dis_position")
    var diseasePosition: List<DiseasePosition>? = null,
    @SerializedName("categories_available")
    var categoriesAvailable: Boolean = false,
    @SerializedName("wh_id")
    var whId: String? = null,
    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null
)
