/*
 * Holds a disease sort-click payload of three nullable strings; no_matches_found is a String here,
 * unlike the Boolean in MxDiseaseSearched.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxDiseaseSortClicked(
    @SerializedName("wh_id")
    var whId: String? = null,
    @SerializedName("sort_by")
    var sortBy: String? = null,
    @SerializedName("no_matches_found")
    var noMatchesFound: String? = null,
)
