/*
 * Declares the data-access contract for the home page and related screens. Every operation is a
 * suspend function, so it must be called from a coroutine, and each takes an
 * MxInternalErrorOccurred as its first argument. Results come back wrapped twice, a Resource
 * around a Retrofit Response, so callers unwrap the Resource first and then check the HTTP status
 * and body. The methods share no state, and no call order is declared among them.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.doctordetails.CSATDetailsResponseModel
import com.nordevel.truemeds.data.model.doctordetails.CSATSaveRequestModel
import com.nordevel.truemeds.data.model.home.CashBackStreakResponse
import com.nordevel.truemeds.data.model.home.FlyyTokenApiResponse
import com.nordevel.truemeds.data.model.home.HomePageBannersResponse
import com.nordevel.truemeds.data.model.home.HomePageOtcResponse
import com.nordevel.truemeds.data.model.home.IncreaseDigitizedOrderRankModel
import com.nordevel.truemeds.data.model.home.PageBannersResponse
import com.nordevel.truemeds.data.model.home.RatingDetailsResponseModel
import com.nordevel.truemeds.data.model.home.VideoFaqAllResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.SaveRatingDetailsRequestDataModel
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBannersReq
import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBannersResp
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response

interface HomePageRepository {

    suspend fun fetchHomePageCategory(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        sessionToken: String,
        wareHouseId: String
    ): Resource<Response<HomePageOtcResponse>>

    /**
     * subType is a Set, so repeated subtypes collapse to a single entry before an implementation
     * sees them.
     */
    suspend fun getHomePageBanners(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        type: String,
        subType: Set<String>
    ): Resource<Response<HomePageBannersResponse>>

    suspend fun getBrandedBannersForHomePage(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        brandedBannersReq: BrandedBannersReq
    ): Resource<Response<BrandedBannersResp>>

    /**
     * The request model may be null, and the reply is a raw ResponseBody, so any content in it is
     * left for the caller to parse.
     */
    suspend fun saveRatingDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        orderId: Long,
        saveRatingDetailsRequestDataModel: SaveRatingDetailsRequestDataModel?
    ): Resource<Response<ResponseBody>>

    suspend fun getRatingDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred
    ): Resource<Response<RatingDetailsResponseModel>>

    suspend fun saveDoctorCsat(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        saveDoctorCsat: CSATSaveRequestModel?,
    ): Resource<Response<CSATDetailsResponseModel>>

    /**
     * orderId is nullable here, while saveRatingDetails and savePopUpReasons take a non-null Long,
     * so handling a missing order is left to the implementation.
     */
    suspend fun getDoctorCsatScore(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long?
    ):Resource<Response<CSATDetailsResponseModel>>

    suspend fun savePopUpReasons(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        optionReasonId: Long,
        optionType : String
    ): Resource<Response<ResponseBody>>


    /**
     * Only pageName, platform and version are required; the three category levels and the section
     * name may be passed as null.
     */
    suspend fun getPageBanners(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        pageName: String,
        platform: String,
        version: String,
        l1Id: String?,
        l2Id: String?,
        l3Id: String?,
        sectionName: String?
    ): Resource<Response<PageBannersResponse>>


    suspend fun getCashbackStreak(
        mxInternalErrorOccurred: MxInternalErrorOccurred
    ):Resource<Response<CashBackStreakResponse>>

    suspend fun getFlyyTokenUrl(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String
    ): Resource<Response<FlyyTokenApiResponse>>


    suspend fun  saveContactMappingInfo(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        version: String
    ): Resource<Response<ResponseBody>>

    suspend fun  fetchTruemedsContactByName(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        name: String
    ): Resource<Response<ResponseBody>>

    /**
     * page and limit are strings rather than numbers, so callers format paging values themselves;
     * type may be null.
     */
    suspend fun  getVideoFaq(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        page: String,
        limit: String,
        source: String,
        type: String?
    ): Resource<Response<VideoFaqAllResponse>>

    /**
     * The caller supplies the user agent string, and the article arrives as an unparsed
     * ResponseBody.
     */
    suspend fun  getWordpressArticle(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        userAgent: String,
        urlParam: String?
    ): Resource<Response<ResponseBody>>

    /**
     * Both the order id and the transaction id are nullable, so the contract permits calls with
     * either, both or neither.
     */
    suspend fun increaseDigitizedOrderRank(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long?,
        transactionId: String?,
    ): Resource<Response<IncreaseDigitizedOrderRankModel>>

    /**
     * The result is an untyped Gson JsonObject, so callers read serviceability fields by key
     * rather than through a model.
     */
    suspend fun checkPinCodeServiceability(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        pincode: String?,
    ): Resource<Response<JsonObject>>

}
