/*
 * Implements the chronic disease repository by forwarding each request to the remote data source.
 * Every call is wrapped in apiCallInitClass.safeApiCall together with the caller's
 * MxInternalErrorOccurred event. Each method passes its arguments through unchanged and returns
 * the Resource that safeApiCall builds around the retrofit Response. No state is kept between
 * calls, so they may be made in any order.
 */
package com.nordevel.truemeds.data.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.repository.datasource.remote.ChronicDiseaseRemoteDataSource
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.ChronicDiseaseRepository
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseDTO
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseInfoResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseSearchResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.HealthConcernDiseaseResponse
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Both collaborators arrive through constructor injection, and the class holds no other fields.
 */
class ChronicDiseaseRepositoryImpl @Inject constructor(
    private val chronicDiseaseRemoteDataSource: ChronicDiseaseRemoteDataSource,
    private val apiCallInitClass: ApiCallInitClass
) : ChronicDiseaseRepository {
    override suspend fun chronicDiseaseSearch(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        searchString: String,
        isSearchPage: Boolean,
        page: Int,
        size: Int,
        customerId: String
    ): Resource<Response<ChronicDiseaseSearchResponse>> {
        // The data source call sits inside a lambda, so it runs only when safeApiCall invokes it,
        // and safeApiCall turns its outcome into the Resource returned here.
        return apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            // Search text, page flag, paging values and customer id are forwarded in the same
            // order they were received.
            chronicDiseaseRemoteDataSource.chronicDiseaseSearch(
                searchString,
                isSearchPage,
                page,
                size,
                customerId
            )
        }
    }

    override suspend fun getWordPressArticle(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        urlParams: String,
    ): Resource<Response<ResponseBody>> {
        return apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            // The body stays a raw ResponseBody, leaving any parsing to the caller.
            chronicDiseaseRemoteDataSource.getWordPressArticle(urlParams)
        }
    }

    override suspend fun healthConcernChronicDisease(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String
    ): Resource<Response<HealthConcernDiseaseResponse>> {
        return apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            chronicDiseaseRemoteDataSource.healthConcernChronicDisease(customerId)
        }
    }

    override suspend fun onboardedChronicDisease(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        diseaseId: Long
    ): Resource<Response<ChronicDiseaseInfoResponse>> {
        return apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            chronicDiseaseRemoteDataSource.onboardedChronicDisease(diseaseId)
        }
    }

    override suspend fun submitChronicDisease(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        body: ChronicDiseaseDTO
    ): Resource<Response<HealthConcernDiseaseResponse>> {
        // The submitted DTO comes back typed as HealthConcernDiseaseResponse, the same response
        // type that healthConcernChronicDisease returns.
        return apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            chronicDiseaseRemoteDataSource.submitChronicDisease(body)
        }
    }

}
