/*
 * Connects the domain HomePageRepository to HomePageRemoteDataSource for the home page's
 * categories, banners, FAQ videos and articles, order ratings and CSAT, pop-up reasons, cashback
 * streak, contact mapping, order rank and pincode checks. Every method passes its arguments
 * through unchanged and in declaration order. The class holds only its two injected collaborators,
 * so calls share no state and need no order. Replies typed as ResponseBody or JsonObject are
 * handed back unparsed for the caller to read.
 */
package com.nordevel.truemeds.data.repository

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
import com.nordevel.truemeds.data.repository.datasource.remote.HomePageRemoteDataSource
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.HomePageRepository
import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBannersReq
import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBannersResp
import javax.inject.Inject
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Each method hands its remote call to apiCallInitClass.safeApiCall, which wraps the outcome in a
 * Resource and records a thrown call in the caller's MxInternalErrorOccurred.
 */
class HomePageRepositoryImpl @Inject constructor(
    private val homePageRemoteDataSource: HomePageRemoteDataSource,
    private val apiCallInitClass: ApiCallInitClass
) : HomePageRepository {

    /**
     * Both the session token and the warehouse id are non-null and reach the data source as given.
     */
    override suspend fun fetchHomePageCategory(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        sessionToken: String,
        wareHouseId: String
    ): Resource<Response<HomePageOtcResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        homePageRemoteDataSource.fetchHomePageCategory(sessionToken, wareHouseId)
    }

    /**
     * subType is a Set, so the same sub type can never be passed twice in one call.
     */
    override suspend fun getHomePageBanners(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        type: String,
        subType: Set<String>
    ): Resource<Response<HomePageBannersResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        homePageRemoteDataSource.getHomePageBanners(type, subType)
    }

    override suspend fun getBrandedBannersForHomePage(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        brandedBannersReq: BrandedBannersReq
    ): Resource<Response<BrandedBannersResp>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // The whole BrandedBannersReq goes through as one object; this layer neither reads nor
        // changes its fields.
        homePageRemoteDataSource.getBrandedBannersForHomePage(brandedBannersReq)
    }

    /**
     * The rating body may be null; customerId travels as text while orderId is a Long.
     */
    override suspend fun saveRatingDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        orderId: Long,
        saveRatingDetailsRequestDataModel: SaveRatingDetailsRequestDataModel?
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        homePageRemoteDataSource.saveRatingDetails(customerId, orderId, saveRatingDetailsRequestDataModel)
    }

    override suspend fun getRatingDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred
    ): Resource<Response<RatingDetailsResponseModel>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // Needs no argument beyond the error model; the reply is read as
        // RatingDetailsResponseModel.
        homePageRemoteDataSource.getRatingDetails()
    }

    /**
     * Returns CSATDetailsResponseModel, the same reply type getDoctorCsatScore gives, so callers
     * can read both the same way.
     */
    override suspend fun saveDoctorCsat(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        saveDoctorCsat: CSATSaveRequestModel?,
    ): Resource<Response<CSATDetailsResponseModel>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        homePageRemoteDataSource.saveDoctorCsat(saveDoctorCsat)
    }

    override suspend fun getDoctorCsatScore(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long?
    ): Resource<Response<CSATDetailsResponseModel>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // A null orderId is passed on as is; this layer adds no check for it.
        homePageRemoteDataSource.getDoctorCsatScore(orderId)
    }

    /**
     * Both ids are non-null Longs; optionType is passed as plain text alongside them.
     */
    override suspend fun savePopUpReasons(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        optionReasonId: Long,
        optionType: String
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        homePageRemoteDataSource.savePopUpReasons(orderId, optionReasonId, optionType)
    }

    override suspend fun getPageBanners(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        pageName: String,
        platform: String,
        version: String,
        l1Id: String?,
        l2Id: String?,
        l3Id: String?,
        sectionName: String?
    ): Resource<Response<PageBannersResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // Seven arguments go through in order: the three level ids and sectionName may each be
        // null, while the page name, platform and version may not.
        homePageRemoteDataSource.getPageBanners(pageName, platform, version, l1Id, l2Id, l3Id, sectionName)
    }

    override suspend fun getCashbackStreak(
        mxInternalErrorOccurred: MxInternalErrorOccurred
    ): Resource<Response<CashBackStreakResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // Takes no input besides the error model; the reply is read as CashBackStreakResponse.
        homePageRemoteDataSource.getCashbackStreak()
    }

    override suspend fun getFlyyTokenUrl(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String
    ): Resource<Response<FlyyTokenApiResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // customerId is passed as a String, the same form saveRatingDetails takes it in.
        homePageRemoteDataSource.getFlyyTokenUrl(customerId)
    }

    override suspend fun saveContactMappingInfo(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        version: String
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // Only a version text is sent; the reply body is returned unparsed.
        homePageRemoteDataSource.saveContactMappingInfo(version)
    }

    override suspend fun fetchTruemedsContactByName(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        name: String
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // The name goes through unchanged and the raw ResponseBody is left for the caller to read.
        homePageRemoteDataSource.fetchTruemedsContactByName(name)
    }

    override suspend fun getVideoFaq(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        page: String,
        limit: String,
        source: String,
        type: String?
    ): Resource<Response<VideoFaqAllResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // page and limit are passed as strings, not numbers; type may be null while source may
        // not.
        homePageRemoteDataSource.getVideoFaq(page, limit, source, type)
    }

    override suspend fun getWordpressArticle(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        userAgent: String,
        urlParam: String?
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // userAgent is required and urlParam may be null; the body comes back as a raw
        // ResponseBody.
        homePageRemoteDataSource.getWordpressArticle(userAgent, urlParam)
    }

    override suspend fun increaseDigitizedOrderRank(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long?,
        transactionId: String?,
    ): Resource<Response<IncreaseDigitizedOrderRankModel>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // Both orderId and transactionId may be null and are forwarded without checks.
        homePageRemoteDataSource.increaseDigitizedOrderRank(orderId, transactionId)
    }

    override suspend fun checkPinCodeServiceability(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        pincode: String?,
    ): Resource<Response<JsonObject>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // The reply is an untyped Gson JsonObject, so callers pick out its fields by key
        // themselves.
        homePageRemoteDataSource.checkPinCodeServiceability(pincode)
    }
}
