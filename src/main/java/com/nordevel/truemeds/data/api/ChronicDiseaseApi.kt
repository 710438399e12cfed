/*
 * Retrofit endpoints for chronic-condition onboarding: submit a customer's diseases, fetch common
 * health areas for a customer, page through disease search results, load onboarding info for one
 * disease, and fetch an article as raw content. Paths beginning with "/" resolve against the host
 * of the client's base URL. The article call instead names its own absolute URL.
 */
package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseDTO
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseInfoResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseSearchResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.HealthConcernDiseaseResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ChronicDiseaseApi {
    @POST(
        "/CustomerService/chronic/customer-diseases")
    /**
     * Submission decodes into the same response type as the common health-areas call.
     */
    suspend fun submitChronicDisease(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body body: ChronicDiseaseDTO,
    ): Response<HealthConcernDiseaseResponse>

    @GET("/CustomerService/chronic/health-areas/common")
    suspend fun healthConcernChronicDisease(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: String,
    ): Response<HealthConcernDiseaseResponse>

    /**
     * page and size are sent unchanged, so paging arithmetic stays with the caller.
     */
    @GET("/CustomerService/chronic/diseases")
    suspend fun chronicDiseaseSearch(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("searchString") query: String,
        @Query("isSearchPage") isSearchPage: Boolean,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Response<ChronicDiseaseSearchResponse>

    /**
     * diseaseId is a primitive Long, so a missing id cannot be sent as null.
     */
    @GET("/CustomerService/chronic/onboarding")
    suspend fun onboardedChronicDisease(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("diseaseId") diseaseId: Long,
    ): Response<ChronicDiseaseInfoResponse>

    /**
     * Because this annotation holds an absolute URL, Retrofit ignores the base URL for this call.
     * urlParams is URL-encoded as a single query value, so callers should pass it unencoded.
     */
    @GET("https://articleservice.example/ArticleService/getWordpressArticleNew?")
    suspend fun getWordPressArticle(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("urlParams") urlParams: String,
    ): Response<ResponseBody>
}
