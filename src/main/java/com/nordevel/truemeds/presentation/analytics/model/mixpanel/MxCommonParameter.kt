package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

/**
 * The search context a product sheet carries from the search page: the searched term, the
 * suggestion tapped and its position, and the item's qc / rt tags, passed on with the sheet's
 * cart events and to the search page it opens.
 */
data class MxCommonParameter(

    @SerializedName("term_searched")
    var termSearched: String? = null,

    @SerializedName("suggestion_term_clicked")
    var suggestionTermClicked: String? = null,

    @SerializedName("suggestion_term_clicked_position")
    var suggestionTermClickedPosition: Int? = null,

    @SerializedName("clicked_suggestion_type")
    var clickedSuggestionType: String? = null,

    @SerializedName("elastic_search_type")
    var elasticSearchType: String? = null,

    @SerializedName("qc")
    var qc: String? = null,

    @SerializedName("rt")
    var rt: String? = null
)
