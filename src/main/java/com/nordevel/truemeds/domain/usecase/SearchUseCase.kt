/*
 * Turns the search repository's Resource of suggestions into a plain SuggestionResponseData, or
 * null, for the caller.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.search.SuggestionResponseData
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.SearchRepository
import javax.inject.Inject

/**
 * Holds nothing but SearchRepository; a Failure, a Loading, a non-2xx Success or a missing body
 * all give null, so callers cannot tell these cases apart.
 */
class SearchUseCase @Inject constructor(
    private val searchRepository: SearchRepository
) {

    /** The suggestions for the typed text; null when the call failed or answered an error. */
    suspend fun getSearchSuggestions(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        searchString: String
    ): SuggestionResponseData? =
        when (val response = searchRepository.getSearchSuggestions(mxInternalErrorOccurred, searchString)) {
            is Resource.Success -> if (response.value.isSuccessful) response.value.body() else null
            else -> null
        }
}
