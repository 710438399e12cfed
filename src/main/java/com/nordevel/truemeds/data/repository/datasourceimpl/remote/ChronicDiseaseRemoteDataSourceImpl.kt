/*
 * Forwards the chronic-disease onboarding calls to ChronicDiseaseApi, each preceded by the
 * injected content type and the token getter's value. The getter reads SharedPrefManager on every
 * use, so each call carries the token stored at that moment.
 */
package com.nordevel.truemeds.data.repository.datasourceimpl.remote

import com.nordevel.truemeds.data.api.ChronicDiseaseApi
import com.nordevel.truemeds.data.repository.datasource.remote.ChronicDiseaseRemoteDataSource
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseDTO
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseInfoResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseSearchResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.HealthConcernDiseaseResponse
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The chronic onboarding calls, each sent with the shared content type and the signed-in user's
 * access token. The search endpoint takes no customer id (the token names the customer).
 */
class ChronicDiseaseRemoteDataSourceImpl @Inject constructor(
    private val chronicDiseaseApi: ChronicDiseaseApi,
    @param:Named("content_type") private val contentType: String
) : ChronicDiseaseRemoteDataSource {

    /**
     * The elvis turns a null stored token into an empty string, so the API always receives a
     * non-null String.
     */
    private val token: String
        get() = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""

    /**
     * page and size pass straight through with no bounds check, so the paging rules are the
     * server's.
     */
    override suspend fun chronicDiseaseSearch(
        searchString: String,
        isSearchPage: Boolean,
        page: Int,
        size: Int,
        customerId: String
    ): Response<ChronicDiseaseSearchResponse> =
        chronicDiseaseApi.chronicDiseaseSearch(contentType, token, searchString, isSearchPage, page, size)

    /**
     * Only diseaseId is sent besides the two shared values.
     */
    override suspend fun onboardedChronicDisease(diseaseId: Long): Response<ChronicDiseaseInfoResponse> =
        chronicDiseaseApi.onboardedChronicDisease(contentType, token, diseaseId)

    override suspend fun submitChronicDisease(body: ChronicDiseaseDTO): Response<HealthConcernDiseaseResponse> =
        chronicDiseaseApi.submitChronicDisease(contentType, token, body)

    /**
     * Unlike search, this call sends customerId alongside the token.
     */
    override suspend fun healthConcernChronicDisease(customerId: String): Response<HealthConcernDiseaseResponse> =
        chronicDiseaseApi.healthConcernChronicDisease(contentType, token, customerId)

    /**
     * urlParams is forwarded as is, and the article comes back as a raw ResponseBody.
     */
    override suspend fun getWordPressArticle(urlParams: String): Response<ResponseBody> =
        chronicDiseaseApi.getWordPressArticle(contentType, token, urlParams)
}
