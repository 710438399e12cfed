/*
 * Declares suspend calls for help, FAQ, privacy-policy and terms content: help categories and
 * their details, the privacy policy and terms in two variants each, a customer's acceptance status
 * and recording an acceptance, and FAQs by category or by order-modification type. Each takes an
 * MxInternalErrorOccurred first and returns Resource around a Retrofit Response.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.helpfaqtnc.AcceptedPPAndTnCResponse
import com.nordevel.truemeds.model.faq.FaqCategoryResponse
import com.nordevel.truemeds.data.model.helpfaqtnc.HelpCategoryResponse
import com.nordevel.truemeds.data.model.helpfaqtnc.PrivacyPolicyAndTnCResponse
import com.nordevel.truemeds.data.model.helpfaqtnc.TNCResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.model.FaqOrderModificationResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface HelpFaqAndTnCRepository {
    suspend fun getHelpCategory(mxInternalErrorOccurred: MxInternalErrorOccurred): Resource<Response<HelpCategoryResponse>>
    suspend fun getHelpCategoryDetails(mxInternalErrorOccurred: MxInternalErrorOccurred,reasonId:String): Resource<Response<HelpCategoryResponse>>
    /**
     * getPP and getTNC return PrivacyPolicyAndTnCResponse, while their PostMethod counterparts
     * return TNCResponse, so switching between them also means switching the parsed model.
     */
    suspend fun getPP(mxInternalErrorOccurred: MxInternalErrorOccurred): Resource<Response<PrivacyPolicyAndTnCResponse>>
    suspend fun getTNC(mxInternalErrorOccurred: MxInternalErrorOccurred,isPrimary:Boolean): Resource<Response<PrivacyPolicyAndTnCResponse>>
    suspend fun getPPPostMethod(mxInternalErrorOccurred: MxInternalErrorOccurred): Resource<Response<TNCResponse>>
    suspend fun getTNCPostMethod(mxInternalErrorOccurred: MxInternalErrorOccurred,isPrimary:Boolean): Resource<Response<TNCResponse>>
    suspend fun checkIfCustomerAcceptedPPAndTNC(mxInternalErrorOccurred: MxInternalErrorOccurred,customerId:String): Resource<Response<AcceptedPPAndTnCResponse>>
    /**
     * type is a caller-chosen String, and the result is a raw ResponseBody.
     */
    suspend fun acceptPPOrTNC(mxInternalErrorOccurred: MxInternalErrorOccurred,customerId:String,type:String): Resource<Response<ResponseBody>>
    /**
     * getFAQByCategory and getAllFAQCategory share FaqCategoryResponse, so one model serves both.
     */
    suspend fun getFAQByCategory(mxInternalErrorOccurred: MxInternalErrorOccurred, categoryId:Int): Resource<Response<FaqCategoryResponse>>
    suspend fun fetchOrderModificationFAQs(mxInternalErrorOccurred: MxInternalErrorOccurred,categoryType:String): Resource<Response<FaqOrderModificationResponse>>
    suspend fun getAllFAQCategory(mxInternalErrorOccurred: MxInternalErrorOccurred): Resource<Response<FaqCategoryResponse>>
}
