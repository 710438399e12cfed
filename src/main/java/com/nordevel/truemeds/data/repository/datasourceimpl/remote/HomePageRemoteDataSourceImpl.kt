/*
 * Implements HomePageRemoteDataSource by forwarding each call to HomePageApi, and keeps no state
 * beyond the injected API and content type. Most calls also pass the token getter's value, read
 * again from SharedPrefManager on each call. fetchHomePageCategory, getPageBanners, getVideoFaq
 * and getWordpressArticle send no stored token.
 */
package com.nordevel.truemeds.data.repository.datasourceimpl.remote

import com.nordevel.truemeds.data.api.HomePageApi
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
import com.nordevel.truemeds.data.model.orderflow.SaveRatingDetailsRequestDataModel
import com.nordevel.truemeds.data.repository.datasource.remote.HomePageRemoteDataSource
import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBannersReq
import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBannersResp
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The home page calls, each sent with the shared content type; the customer's calls also carry the
 * signed-in user's access token (empty when nobody is signed in).
 */
class HomePageRemoteDataSourceImpl @Inject constructor(
    private val homePageApi: HomePageApi,
    @param:Named("content_type") private val contentType: String
) : HomePageRemoteDataSource {

    /**
     * A null stored token becomes an empty string, so HomePageApi always receives a non-null
     * String.
     */
    private val token: String
        get() = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""

    /**
     * The caller's sessionToken is used instead of the stored token, and the literal true is the
     * second argument. The API takes wareHouseId before sessionToken, the reverse of this method's
     * own order.
     */
    override suspend fun fetchHomePageCategory(sessionToken: String, wareHouseId: String): Response<HomePageOtcResponse> =
        homePageApi.fetchHomePageCategory(contentType, true, wareHouseId, sessionToken)

    /**
     * type and the subType set follow the two shared values unchanged.
     */
    override suspend fun getHomePageBanners(type: String, subType: Set<String>): Response<HomePageBannersResponse> =
        homePageApi.getHomePageBanners(contentType, token, type, subType)

    override suspend fun getBrandedBannersForHomePage(brandedBannersReq: BrandedBannersReq): Response<BrandedBannersResp> =
        homePageApi.getBrandedBannersForHomePage(contentType, token, brandedBannersReq)

    /**
     * customerId and orderId go before the possibly null rating body.
     */
    override suspend fun saveRatingDetails(
        customerId: String,
        orderId: Long,
        saveRatingDetailsRequestDataModel: SaveRatingDetailsRequestDataModel?
    ): Response<ResponseBody> =
        homePageApi.saveRatingDetails(contentType, token, customerId, orderId, saveRatingDetailsRequestDataModel)

    override suspend fun getRatingDetails(): Response<RatingDetailsResponseModel> =
        homePageApi.getRatingDetails(contentType, token)

    override suspend fun saveDoctorCsat(saveDoctorCsat: CSATSaveRequestModel?): Response<CSATDetailsResponseModel> =
        homePageApi.saveDoctorCsat(contentType, token, saveDoctorCsat)

    /**
     * A null orderId is passed through, not rejected.
     */
    override suspend fun getDoctorCsatScore(orderId: Long?): Response<CSATDetailsResponseModel> =
        homePageApi.getDoctorCsatScore(contentType, token, orderId)

    override suspend fun savePopUpReasons(orderId: Long, optionReasonId: Long, optionType: String): Response<ResponseBody> =
        homePageApi.savePopUpReasons(contentType, token, orderId, optionReasonId, optionType)

    /**
     * Sends no access token, so this layer builds page banner requests the same way for signed-in
     * and signed-out users; all seven arguments follow contentType in declared order.
     */
    override suspend fun getPageBanners(
        pageName: String,
        platform: String,
        version: String,
        l1Id: String?,
        l2Id: String?,
        l3Id: String?,
        sectionName: String?
    ): Response<PageBannersResponse> =
        homePageApi.getPageBanners(contentType, pageName, platform, version, l1Id, l2Id, l3Id, sectionName)

    override suspend fun getCashbackStreak(): Response<CashBackStreakResponse> =
        homePageApi.getCashbackStreak(contentType, token)

    override suspend fun getFlyyTokenUrl(customerId: String): Response<FlyyTokenApiResponse> =
        homePageApi.getFlyyTokenUrl(contentType, token, customerId)

    override suspend fun saveContactMappingInfo(version: String): Response<ResponseBody> =
        homePageApi.saveContactMappingInfo(contentType, token, version)

    override suspend fun fetchTruemedsContactByName(name: String): Response<ResponseBody> =
        homePageApi.fetchTruemedsContactByName(contentType, token, name)

    /**
     * Only contentType is added, with no token, and a null type is forwarded as is.
     */
    override suspend fun getVideoFaq(page: String, limit: String, source: String, type: String?): Response<VideoFaqAllResponse> =
        homePageApi.getVideoFaq(contentType, page, limit, source, type)

    /**
     * The only call that sends neither contentType nor token; the caller's userAgent is the first
     * argument instead, and urlParam may be null.
     */
    override suspend fun getWordpressArticle(userAgent: String, urlParam: String?): Response<ResponseBody> =
        homePageApi.getWordpressArticle(userAgent, urlParam)

    /**
     * Both orderId and transactionId may be null and are forwarded without checks.
     */
    override suspend fun increaseDigitizedOrderRank(orderId: Long?, transactionId: String?): Response<IncreaseDigitizedOrderRankModel> =
        homePageApi.increaseDigitizedOrderRank(contentType, token, orderId, transactionId)

    /**
     * Returns raw JSON, and pincode may be null.
     */
    override suspend fun checkPinCodeServiceability(pincode: String?): Response<JsonObject> =
        homePageApi.checkPinCodeServiceability(contentType, token, pincode)
}
