/*
 * Declares the home page's HTTP calls as Retrofit suspend functions. Each returns a Response, so
 * callers check the status and the body themselves, while a transport failure is thrown from the
 * suspended call. Most calls take Content-Type and Authorization as parameters. The category
 * fetch, page banners, video FAQ and article calls send no Authorization header. Calls without a
 * response model return ResponseBody or JsonObject, which leaves parsing to the caller. The
 * article call carries an absolute URL, which Retrofit uses in place of the base URL. A nullable
 * query parameter that is null is dropped from the URL.
 */
package com.nordevel.truemeds.data.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of the home page, created from the shared Retrofit by its Hilt network module;
 * the calls of HomePageRemoteDataSourceImpl. Paths shared with the G1 DashboardApi keep its paths.
 */
interface HomePageApi {

    /** The super categories and their categories of the OTC shop. */
    @GET("/CustomerService/fetchHomePageCategories")
    suspend fun fetchHomePageCategory(
        @Header("Content-Type") contentType: String,
        @Query("isApp") isApp: Boolean,
        @Query("warehouseId") warehouseId: String,
        @Query("sessionToken") sessionToken: String
    ): Response<HomePageOtcResponse>

    /**
     * The banner type goes in the query and the subtypes go in the request body, serialized by the
     * Retrofit converter. Because subType is a Set, each subtype is sent only once.
     */
    @POST("/CustomerService/getBannersForHomePage")
    suspend fun getHomePageBanners(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("type") type: String,
        @Body subType: Set<String>
    ): Response<HomePageBannersResponse>

    /**
     * The filter for branded banners travels as a BrandedBannersReq body rather than as query
     * values, and the answer is parsed into BrandedBannersResp.
     */
    @POST("/CustomerService/getBrandedBanners")
    suspend fun getBrandedBannersForHomePage(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body brandedBannersReq: BrandedBannersReq
    ): Response<BrandedBannersResp>

    /**
     * customerId and orderId go in the query and the rating details go in the body. The answer is
     * an unparsed ResponseBody, so callers judge success from the Response status.
     */
    @POST("/CustomerService/saveRatingDetails")
    suspend fun saveRatingDetails(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: String,
        @Query("orderId") orderId: Long,
        @Body saveRatingDetailsRequestDataModel: SaveRatingDetailsRequestDataModel?
    ): Response<ResponseBody>

    /**
     * Sends only the two headers, with no query or body. The answer is parsed into
     * RatingDetailsResponseModel.
     */
    @GET("/CustomerService/getRatingDetails")
    suspend fun getRatingDetails(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String
    ): Response<RatingDetailsResponseModel>

    /**
     * Answers with the same CSATDetailsResponseModel as getDoctorCsatScore, so one parsing path
     * can serve both the save and the read.
     */
    @POST("/CustomerService/saveDoctorCsat")
    suspend fun saveDoctorCsat(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Body saveDoctorCsat: CSATSaveRequestModel?
    ): Response<CSATDetailsResponseModel>

    /**
     * orderId is nullable. When it is null, Retrofit leaves the parameter out, and the request
     * goes without any order id.
     */
    @GET("/CustomerService/getDoctorCsatScore")
    suspend fun getDoctorCsatScore(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long?
    ): Response<CSATDetailsResponseModel>

    /**
     * This is a GET with no body. The order id, the chosen reason id and the option type all
     * travel in the query string, and the answer comes back as a raw ResponseBody.
     */
    @GET("/CustomerService/savePopUpReasons")
    suspend fun savePopUpReasons(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("optionReasonId") optionReasonId: Long,
        @Query("optionType") optionType: String
    ): Response<ResponseBody>

    /** The banners of one page; the category ids and the section narrow them when given. */
    @GET("/CustomerService/getPageBanners")
    suspend fun getPageBanners(
        @Header("Content-Type") contentType: String,
        @Query("pageName") pageName: String,
        @Query("platform") platform: String,
        @Query("version") version: String,
        @Query("l1Id") l1Id: String?,
        @Query("l2Id") l2Id: String?,
        @Query("l3Id") l3Id: String?,
        @Query("sectionName") sectionName: String?
    ): Response<PageBannersResponse>

    /**
     * Sends only the two headers and parses the answer into CashBackStreakResponse.
     */
    @GET("/CustomerService/getCashbackStreak")
    suspend fun getCashbackStreak(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String
    ): Response<CashBackStreakResponse>

    /**
     * customerId is the only query value, and the answer is parsed into FlyyTokenApiResponse.
     */
    @GET("/CustomerService/getFlyyToken")
    suspend fun getFlyyTokenUrl(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: String
    ): Response<FlyyTokenApiResponse>

    /**
     * A POST with no body: version in the query is the only value sent beyond the headers. The raw
     * ResponseBody answer leaves success to the Response status.
     */
    @POST("/CustomerService/saveCxContactMapping")
    suspend fun saveContactMappingInfo(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("version") version: String
    ): Response<ResponseBody>

    /**
     * The name parameter is sent under the query key contactName. The answer is an unparsed
     * ResponseBody that the caller must read.
     */
    @GET("/CustomerService/fetchTruemedsContactByName")
    suspend fun fetchTruemedsContactByName(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("contactName") name: String
    ): Response<ResponseBody>

    /**
     * page and limit are strings, so the caller formats the numbers before the call. type is
     * nullable and is omitted when null. No Authorization header is sent.
     */
    @GET("/CustomerService/videoFaq/all")
    suspend fun getVideoFaq(
        @Header("Content-Type") contentType: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("source") source: String,
        @Query("type") type: String?
    ): Response<VideoFaqAllResponse>

    /** The article service is another host (the same address as ChronicDiseaseApi's). */
    @GET("https://articleservice.example/ArticleService/getWordpressArticleNew?")
    suspend fun getWordpressArticle(
        @Header("User-Agent") userAgent: String,
        @Query("urlParams") urlParam: String?
    ): Response<ResponseBody>

    /**
     * Both ids are nullable, and a null one is left out of the query. A call may therefore send
     * only orderId, only transactionId, or neither.
     */
    @GET("/CustomerService/increaseDigitizedOrderRank")
    suspend fun increaseDigitizedOrderRank(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long?,
        @Query("transactionId") transactionId: String?
    ): Response<IncreaseDigitizedOrderRankModel>

    /** A pincode's serviceability: {"isServicable", "pincodeData": [{pincode, city, state}]}. */
    @GET("/ThirdPartyService/checkPincodeServiceability")
    suspend fun checkPinCodeServiceability(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("pincode") pincode: String?
    ): Response<JsonObject>
}
