/*
 * Holds the properties of an onboarding page-view analytics event, which Gson writes under each
 * @SerializedName key.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a default, giving 0, false and nulls; noOfDiseaseSelected
 * is set separately, not derived from the lists.
 */
data class MxOnboardedPageViewed(
    @SerializedName("primary_disease_selected")
    var primaryDiseaseSelected: String? = null,
    @SerializedName("other_disease_selected")
    var otherDiseaseSelected: List<String>? = null,
    @SerializedName("no_of_disease_selected")
    var noOfDiseaseSelected: Int = 0,
    @SerializedName("disease_position")
    var diseasePosition: List<DiseasePosition>? = null,
    @SerializedName("categories_available")
    var categoriesAvailable: Boolean = false,
    @SerializedName("wh_id")
    var whId: String? = null,
    @SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,
)
