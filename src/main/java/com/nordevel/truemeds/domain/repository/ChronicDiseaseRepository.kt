/*
 * Declares suspend calls for chronic-disease onboarding: listing a customer's health concerns,
 * loading a disease's details, searching diseases, submitting a selection and fetching article
 * content. Results come back as Resource around a Retrofit Response, parsed into presentation
 * models except the article, which stays a raw ResponseBody.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseDTO
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseInfoResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.ChronicDiseaseSearchResponse
import com.nordevel.truemeds.presentation.model.chronicOnBoarding.HealthConcernDiseaseResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface ChronicDiseaseRepository {
    suspend fun healthConcernChronicDisease(mxInternalErrorOccurred: MxInternalErrorOccurred,customerId: String): Resource<Response<HealthConcernDiseaseResponse>>
    suspend fun onboardedChronicDisease(mxInternalErrorOccurred: MxInternalErrorOccurred,diseaseId:Long): Resource<Response<ChronicDiseaseInfoResponse>>
    /**
     * page and size pick the slice of results, while searchString, isSearchPage and customerId are
     * sent alongside.
     */
    suspend fun chronicDiseaseSearch(mxInternalErrorOccurred: MxInternalErrorOccurred,searchString:String,isSearchPage:Boolean,page:Int,size:Int,customerId:String): Resource<Response<ChronicDiseaseSearchResponse>>
    suspend fun submitChronicDisease(mxInternalErrorOccurred: MxInternalErrorOccurred,body: ChronicDiseaseDTO): Resource<Response<HealthConcernDiseaseResponse>>
    /**
     * urlParams is a single string, so the caller builds any path or query part itself.
     */
    suspend fun getWordPressArticle(mxInternalErrorOccurred: MxInternalErrorOccurred,urlParams:String): Resource<Response<ResponseBody>>

}
