/*
 * Clears the loaded flag and sets both suggestion lists directly, which LiveData requires on the
 * main thread, then posts the refresh signal asynchronously.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.search.SuggestionWithType

fun SearchViewModel.publishSuggestions(list: List<SuggestionWithType?>?) {
    isSuggestionLoaded.value=false
    searchSuggestionList.value = list
    searchSuggestionList2.value = suggestionList
    suggestionApiListRefresh.postValue(true)
}
