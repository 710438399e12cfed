/*
 * Declares one suspend call for search suggestions, whose HTTP Response comes wrapped in a
 * Resource.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.search.SuggestionResponseData
import com.nordevel.truemeds.data.utils.Resource
import retrofit2.Response

/** The search service's calls. */
interface SearchRepository {
    /**
     * An error status still arrives as a Response inside the Resource, so callers check
     * isSuccessful before reading the body.
     */
    suspend fun getSearchSuggestions(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        searchString: String
    ): Resource<Response<SuggestionResponseData>>
}
