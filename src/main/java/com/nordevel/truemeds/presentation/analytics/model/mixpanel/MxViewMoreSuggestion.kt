/*
 * Holds a searched term, its character count and the suggestion list as nullable fields, which
 * Gson writes under the snake_case keys given by @SerializedName; unset fields stay null.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxViewMoreSuggestion(

    @SerializedName("term_searched")
    var termSearched: String? = null,
    @SerializedName("term_searched_char_count")
    var termSearchedCharCount:Int?=null,
    @SerializedName("suggestion_list")
    var suggestionList: List<String>? = null,

    ) {
    /**
     * Prints the Kotlin property names rather than the serialized keys, so log output differs from
     * the JSON.
     */
    override fun toString(): String {
        return "MxViewMoreSuggestion(termSearched=$termSearched, termSearchedCharCount=$termSearchedCharCount, suggestionList=$suggestionList)"
    }
}
