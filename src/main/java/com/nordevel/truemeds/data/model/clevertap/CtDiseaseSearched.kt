/*
 * Carries the fields of a disease search event, which Gson serializes under the keys named in each
 * annotation.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName

/**
 * The defaults leave an empty instance with null strings and lists, a result count of zero and
 * both flags false.
 */
data class CtDiseaseSearched(
    @SerializedName("wh_id")
    var whId: String? = null,
    @SerializedName("no_matches_found")
    var noMatchesFound: Boolean = false,
    @SerializedName("result_found_count")
    var resultFoundCount: Int = 0,
    @SerializedName("dis_term_searched")
    var diseaseTermSearched: String? = null,
    @SerializedName("dis_selected")
    var diseaseSelected: Boolean = false,
    @SerializedName("dis_suggestion_names")
    var diseaseSuggestionNames: List<String>? = null
)
