/*
 * Fetches search suggestions straight from SearchApi, with no remote data source in between, and
 * wraps the call in safeApiCall with the caller's MxInternalErrorOccurred. The content type comes
 * from the @Named("content_type") injection, and the token is read from SharedPrefManager inside
 * the block.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.api.SearchApi
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.search.SuggestionResponseData
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.enums.ElasticSearchType
import com.nordevel.truemeds.domain.repository.SearchRepository
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Response

/**
 * Each call goes through apiCallInitClass.safeApiCall with the access token of the moment (empty
 * when signed out), like the other repositories.
 */
class SearchRepositoryImpl @Inject constructor(
    private val searchApi: SearchApi,
    private val apiCallInitClass: ApiCallInitClass,
    @param:Named("content_type") private val contentType: String
) : SearchRepository {

    override suspend fun getSearchSuggestions(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        searchString: String
    ): Resource<Response<SuggestionResponseData>> =
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            // The token is read inside the block, so a sign-in or sign-out between calls applies
            // to the next call. The search type comes from ElasticSearchType.SEARCH_SUGGESTION,
            // and the row count is fixed rather than chosen by the caller.
            searchApi.getSearchSuggestions(
                contentType,
                SharedPrefManager.getInstance().loggedInUserAccessToken,
                searchString,
                ElasticSearchType.SEARCH_SUGGESTION.toString(),
                SUGGESTION_COUNT
            )
        }

    private companion object {
        /** How many rows the suggestion list shows at most. */
        const val SUGGESTION_COUNT = 10
    }
}
