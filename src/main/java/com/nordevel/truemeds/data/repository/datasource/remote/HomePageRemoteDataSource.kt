/*
 * Declares the server calls behind the home page as suspend functions, each returning a Retrofit
 * Response, so the caller still has both status and body. HomePageRemoteDataSourceImpl supplies
 * the headers, so none of these signatures carries a content type or stored token. Callers pass
 * only the request data: ids, filters and request bodies.
 */
package com.nordevel.truemeds.data.repository.datasource.remote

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
import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBannersReq
import com.nordevel.truemeds.presentation.model.BrandedBanners.BrandedBannersResp
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response

/** The home page's server calls (HomePageRepository's), one per repository method. */
interface HomePageRemoteDataSource {
    /**
     * sessionToken comes from the caller, unlike the calls whose implementation reads the stored
     * access token.
     */
    suspend fun fetchHomePageCategory(sessionToken: String, wareHouseId: String): Response<HomePageOtcResponse>
    /**
     * subType is a Set, so each sub type is sent at most once.
     */
    suspend fun getHomePageBanners(type: String, subType: Set<String>): Response<HomePageBannersResponse>
    suspend fun getBrandedBannersForHomePage(brandedBannersReq: BrandedBannersReq): Response<BrandedBannersResp>
    /**
     * The rating body is nullable, and the reply is a raw ResponseBody.
     */
    suspend fun saveRatingDetails(
        customerId: String,
        orderId: Long,
        saveRatingDetailsRequestDataModel: SaveRatingDetailsRequestDataModel?
    ): Response<ResponseBody>
    suspend fun getRatingDetails(): Response<RatingDetailsResponseModel>
    suspend fun saveDoctorCsat(saveDoctorCsat: CSATSaveRequestModel?): Response<CSATDetailsResponseModel>
    suspend fun getDoctorCsatScore(orderId: Long?): Response<CSATDetailsResponseModel>
    suspend fun savePopUpReasons(orderId: Long, optionReasonId: Long, optionType: String): Response<ResponseBody>
    /**
     * The three level ids and sectionName are optional, while pageName, platform and version are
     * required.
     */
    suspend fun getPageBanners(
        pageName: String,
        platform: String,
        version: String,
        l1Id: String?,
        l2Id: String?,
        l3Id: String?,
        sectionName: String?
    ): Response<PageBannersResponse>
    suspend fun getCashbackStreak(): Response<CashBackStreakResponse>
    suspend fun getFlyyTokenUrl(customerId: String): Response<FlyyTokenApiResponse>
    suspend fun saveContactMappingInfo(version: String): Response<ResponseBody>
    suspend fun fetchTruemedsContactByName(name: String): Response<ResponseBody>
    suspend fun getVideoFaq(page: String, limit: String, source: String, type: String?): Response<VideoFaqAllResponse>
    /**
     * This is the only call here that takes a userAgent, and the caller supplies it.
     */
    suspend fun getWordpressArticle(userAgent: String, urlParam: String?): Response<ResponseBody>
    suspend fun increaseDigitizedOrderRank(orderId: Long?, transactionId: String?): Response<IncreaseDigitizedOrderRankModel>
    /**
     * Serviceability comes back as an untyped JsonObject, and pincode may be null.
     */
    suspend fun checkPinCodeServiceability(pincode: String?): Response<JsonObject>
}
