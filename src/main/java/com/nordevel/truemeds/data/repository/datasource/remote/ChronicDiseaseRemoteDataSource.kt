/*
 * Declares the suspend remote calls for chronic disease onboarding. These search diseases page by
 * page, read one onboarded disease by id, submit a ChronicDiseaseDTO, fetch a customer's health
 * concerns and load an article.
 */
package com.nordevel.truemeds.data.repository.datasource.remote

import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseDTO
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseInfoResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseSearchResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.HealthConcernDiseaseResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface ChronicDiseaseRemoteDataSource {

    /**
     * Results are paged by page number and size, and isSearchPage is passed through unchanged.
     */
    suspend fun chronicDiseaseSearch(
        searchString: String,
        isSearchPage: Boolean,
        page: Int,
        size: Int,
        customerId: String
    ): Response<ChronicDiseaseSearchResponse>

    suspend fun onboardedChronicDisease(
        diseaseId: Long
    ): Response<ChronicDiseaseInfoResponse>

    /**
     * Submitting returns the same HealthConcernDiseaseResponse type that
     * healthConcernChronicDisease returns.
     */
    suspend fun submitChronicDisease(
        body: ChronicDiseaseDTO
    ): Response<HealthConcernDiseaseResponse>


    suspend fun healthConcernChronicDisease(
        customerId: String
    ): Response<HealthConcernDiseaseResponse>

    /**
     * The article is returned as a raw ResponseBody for the caller to parse.
     */
    suspend fun getWordPressArticle(
        urlParams: String
    ): Response<ResponseBody>
}
