/*
 * Shows or hides the did-you-mean prompt based on the suggestion response and clears the
 * chronic-search flag.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.search.SuggestionResponseData

fun SearchViewModel.applyDidYouMean(
    searchSuggestion: SuggestionResponseData
) {
    showDidYouMean.value = searchSuggestion.didYouMeanTriggered

    isChronicSearch = false

}
