/*
 * Records a disease sort click; noMatchesFound is a String here, so Gson writes it as text rather
 * than as a boolean.
 */
package com.nordevel.truemeds.data.model.clevertap

import com.google.gson.annotations.SerializedName

data class CtDiseaseSortClicked(
    @SerializedName("wh_id")
    var whId: String? = null,
    @SerializedName("sort_by")
    var sortBy: String? = null,
    @SerializedName("no_matches_found")
    var noMatchesFound: String? = null
)
