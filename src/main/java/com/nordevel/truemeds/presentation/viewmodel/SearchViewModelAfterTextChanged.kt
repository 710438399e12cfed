/*
 * Posts each non-empty input as the query and schedules searchResultRunner after delay, while
 * empty input does nothing.
 */
package com.nordevel.truemeds.presentation.viewmodel

fun SearchViewModel.afterTextChanged(input: String) {
    if (input.isNotEmpty()) {
        last_text_edit = System.currentTimeMillis()
        searchQuery.postValue(input)
        handler.postDelayed(searchResultRunner, delay)
    }

}
