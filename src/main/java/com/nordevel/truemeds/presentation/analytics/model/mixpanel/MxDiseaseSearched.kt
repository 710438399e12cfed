/*
 * Carries the fields of a disease search event, with Gson mapping each property to the snake_case
 * key in its annotation.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an empty instance can be built and filled through the var
 * setters: both flags start false and the count at zero.
 */
data class MxDiseaseSearched(
    @SerializedName("wh_id")
    var whId: String? = null,
    @SerializedName("no_matches_found")
    var noMatchesFound: Boolean = false,
    @SerializedName("result_found_count")
    var resultFoundCount: Int = 0,
    @SerializedName("disease_term_searched")
    var diseaseTermSearched: String? = null,
    @SerializedName("disease_selected")
    var diseaseSelected: Boolean = false,
    @SerializedName("disease_suggestion_names")
    var diseaseSuggestionNames: List<String>? = null,
)
