package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.data.model.search.SuggestionResponseData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The search service of the G3 search screens: the suggestions for a typed text
 * (elasticSearchType SEARCH_SUGGESTION of the elastic search).
 */
interface SearchApi {
    @GET("/CustomerService/fetchFromElasticSearch")
    suspend fun getSearchSuggestions(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String?,
        @Query("searchString") searchString: String,
        @Query("elasticSearchType") elasticSearchType: String,
        @Query("sizeCount") sizeCount: Int
    ): Response<SuggestionResponseData>
}
