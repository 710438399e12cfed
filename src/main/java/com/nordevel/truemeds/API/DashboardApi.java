package com.nordevel.truemeds.API;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.data.models.otc.HomePageCategoryResponse;
import com.nordevel.truemeds.model.SaveRatingDetailsRequestDataModel;
import com.nordevel.truemeds.model.SearchRequestModel;
import com.nordevel.truemeds.model.banners.HomePageBannersResponse;
import com.nordevel.truemeds.model.homepage.PatientMedicineResponse;
import com.nordevel.truemeds.model.homepage.UserProfileResponse;
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome;

import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for customer, order, search and home page calls; paths starting with "/"
 * resolve against the host of the Retrofit base URL, while absolute URLs replace it.
 */
public interface DashboardApi {

    /**
     * All inputs go as query parameters on an empty POST body; Retrofit leaves out a query
     * parameter whose value is null.
     */
    @POST("/CustomerService/verifyTruecallerToken")
    Call<ResponseBody> getSessionTokenTM(@Query("truecallerToken") String token,@Query("deviceKey") String deviceKey,@Query("skippedLogin")boolean skippedLogin,
                                         @Query("isIos") boolean isIos, @Query("source")String source,@Query("aaid") String aaid, @Query("sessionToken")String sessionToken );

    /**
     * The Content-Type header is supplied by the caller on each call, not fixed here, so every
     * caller must pass it.
     */
    @POST("/CustomerService/verifyOtp")
    Call<ResponseBody> verifyOtp(@Header("Content-Type") String json,@Query("mobileNo") String mobileNo,@Query("otp")String otp,@Query("deviceKey")String deviceKey,
                                 @Query("skippedLogin")boolean skippedLogin, @Query("isIos") boolean isIos,
                                 @Query("aaid") String aaid, @Query("source") String source);

    @POST("/CustomerService/sendMobileOtp")
    Call<ResponseBody> sendMobileOtp(@Header("Content-Type") String json,@Body JsonObject jsonObject);

    @POST("/CustomerService/saveCustomerDeviceInfo")
    Call<ResponseBody> setCustomerDeviceInfo(@Header("Content-Type") String json,@Body JsonObject jsonObject);

    /**
     * Mixes a JSON body with a source query parameter; both are sent in the same request.
     */
    @POST("/CustomerService/generateNewToken")
    Call<ResponseBody> generateNewToken(@Header("Content-Type") String json,@Body JsonObject jsonObject,@Query("source") String source);

    @GET("/CustomerService/getCustomerAndOrderDetailsForHome")
    Call<CustomerAndOrderDetailForHome> getHomePageCustomerDetails(@Header("Content-Type") String json, @Header("Authorization") String token, @Query("customerId") String customerId);

    @POST("/CustomerService/getCustomerDetails")
    Call<UserProfileResponse> getUserProfile(@Header("Content-Type") String json, @Header("Authorization") String token, @Query("customerId") String customerId);

    @POST("/CustomerService/addPatient")
    Call<ResponseBody> addPatient(@Header("Content-Type") String json,@Header("Authorization") String token,@Body JsonObject jsonObject,@Query("customerId") String customerId);

    @POST("/CustomerService/getPatientById")
    Call<ResponseBody> getPatientDetails(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("patientId") String patientId,@Query("customerId") String customerId);

    /**
     * Same path as getPatientDetails, but sends orderId in place of customerId.
     */
    @POST("/CustomerService/getPatientById")
    Call<ResponseBody> getPatientDetailsByOrderID(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("patientId") String patientId,@Query("orderId") String orderId);
    @POST("/CustomerService/getAllAddress")
    Call<ResponseBody> getAllAddresses(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("customerId") String customerId);


    /**
     * Overload of getAllAddresses that also sends orderId; Java picks the overload by argument
     * count.
     */
    @POST("/CustomerService/getAllAddress")
    Call<ResponseBody> getAllAddresses(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("customerId") String customerId,@Query("orderId")String orderId);

    @POST("/CustomerService/saveAddress")
    Call<ResponseBody> addAddress(@Header("Content-Type") String json,@Header("Authorization") String token,@Body JsonObject jsonObject,@Query("customerId") String customerId);

    @POST("/CustomerService/getAllPatient")
    Call<ResponseBody> getAllPatient(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("showMyself") boolean showMyself,@Query("customerId") String customerId);


    @GET("/CustomerService/calculateDeliveryDate")
    Call<ResponseBody> getPincodeBasedEdd(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("pincode") String pincode,@Query("customerId") String customerId);

    @POST("/CustomerService/getNameValidationMasterList")
    Call<ResponseBody> getNameValidationList(@Header("Content-Type") String json,@Header("Authorization") String token,@Body List<String> names);

    @POST("/CustomerService/raiseOrderIssues")
    Call<ResponseBody> raiseOrderIssues(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("orderId") String orderId,@Body JsonObject requestBody,@Query("isReturn") String isReturn,@Query("customerId") String customerId);

    @GET("/CustomerService/getAllIssueMedicines")
    Call<ResponseBody> getAllIssueMedicines(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("orderId") String orderId,@Query("customerId") String customerId);

    /**
     * Boxed srcTypeId and variantId may be null, in which case Retrofit leaves those parameters
     * out of the URL.
     */
    @POST("/OrderManagementService/replaceMedForIncompleteOrder")
    Call<ResponseBody> replaceMedicineForIncompleteOrder(@Header("Content-Type") String json, @Header("Authorization") String token, @Query("orderId") String orderId, @Body JsonArray array, @Query("customerId") String customerId, @Query("offerId") String offerId, @Query("checkAutoConfirmEligibility") boolean checkAutoConfirmEligibility, @Query("newAlgo") boolean newAlgo, @Query("srcTypeId") Integer srcTypeId, @Query("variantId") Long variantId);


    @POST("/CustomerService/deleteAddress")
    Call<ResponseBody> deleteAddress(@Header("Content-Type") String json, @Query("addressId") String addressId, @Header("Authorization") String token, @Query("customerId")String customerId);

    @POST("/CustomerService/deletePatient")
    Call<ResponseBody> deletePatient(@Header("Content-Type") String json,@Query("patientId") String patientId,@Header("Authorization") String token,@Query("customerId") String customerId);

    /**
     * The parameter names do not match the query keys: categoryId is sent as page and orderId as
     * limit.
     */
    @GET("/CustomerService/videoFaq/all")
    Call<ResponseBody> fetchVideo(@Header("Content-Type") String json,@Query("page") String categoryId,@Query("limit")String orderId, @Query("source") String source);

    /**
     * The categoryId argument is sent as the orderId query parameter.
     */
    @GET("/CustomerService/videoOrderStatus")
    Call<ResponseBody> getOrderStatusVideo(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("orderId")String categoryId, @Query("source") String source);


    @POST("/CustomerService/updateProfile")
    Call<ResponseBody> updateProfile(@Header("Content-Type") String json,@Header("Authorization") String token,@Body JsonObject object,@Query("customerId") String customerId);

    @POST("/OrderManagementService/uploadImage")
    Call<ResponseBody> uploadImage(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("orderId") String orderId,
                                   @Query("customerId") String customerId,@Body JsonObject object,@Query("newAlgo") boolean newAlgo,
                                   @Query("variantId") Long variantId);

    @POST("/CustomerService/deleteImage")
    Call<ResponseBody> deleteImages(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("orderId") String orderId,
                                   @Query("edit") boolean edit,@Body JsonArray object,@Query("customerId") String customerId);

    @POST("/OrderManagementService/saveMedsAndCreateOrder")
    Call<ResponseBody> saveMedsAndCreateOrder(@Header("Content-Type") String json,@Header("Authorization") String token,
                                              @Query("customerId") String customerId,@Query("orderId") String orderId,
                                              @Body JsonArray array,@Query("offerId") String offerId,
                                              @Query("checkAutoConfirmEligibility") boolean checkAutoConfirmEligibility,
                                              @Query("newAlgo") boolean newAlgo, @Query("srcTypeId") Integer srcTypeId,
                                              @Query("pincode") String pincode);

    /**
     * Same endpoint as saveMedsAndCreateOrder, but variantId is a primitive long here, so it is
     * always sent, and a 0 still appears in the URL.
     */
    @POST("/OrderManagementService/saveMedsAndCreateOrder")
    Call<ResponseBody> saveMedsAndCreateOrderWithCategoryId(@Header("Content-Type") String json,@Header("Authorization") String token,
                                              @Query("customerId") String customerId,@Query("orderId") String orderId,
                                              @Body JsonArray array,@Query("offerId") String offerId, @Query("variantId") long variantId,
                                              @Query("checkAutoConfirmEligibility") boolean checkAutoConfirmEligibility,
                                              @Query("newAlgo") boolean newAlgo, @Query("srcTypeId") Integer srcTypeId,
                                              @Query("pincode") String pincode);

    /**
     * paymentId is a primitive int and is always included in the query.
     */
    @POST("/CustomerService/setPaymentModeForAnOrder")
    Call<ResponseBody> setPaymentMethod(@Header("Content-Type") String json,@Header("Authorization") String token,
                                        @Query("orderId") String orderId,@Query("paymentId") int paymentId);

    @GET("/CustomerService/saveAlternateNumberForOrder")
    Call<ResponseBody> saveAlternateNumberForOrder(@Header("Content-Type") String json,@Header("Authorization") String token,
                                        @Query("orderId") String orderId,@Query("alternateNumber") String alternateNumber);

    @POST("/CustomerService/saveAddressForOrder")
    Call<ResponseBody> saveAddressForOrder(@Header("Content-Type") String json,@Header("Authorization") String token,
                                        @Query("orderId") String orderId,@Query("addressId") String addressId,@Query("customerId")String customerId);

    @GET("/CustomerService/updatePatientIdInSubOrder")
    Call<ResponseBody> tagPatientIdWithOrder(@Header("Content-Type") String json,@Header("Authorization") String token,
                                        @Query("orderId") String orderId,@Query("patientId") String patientId,@Query("customerId")String customerId);

    @GET("/CustomerService/fetchOnBoardingCxScreening")
    Call<ResponseBody> getOnboardingDetails(@Header("Content-Type") String json,@Header("Authorization") String token);

    @POST("/CustomerService/saveCustomerOnBoardingScreenDetails")
    Call<ResponseBody> saveMedicalBillsConditionsDetails(@Header("Content-Type") String json,@Header("Authorization") String token,@Body JsonArray object,@Query("customerId") String customerId);

    @POST("/CustomerService/setEventIdforCustomer")
    Call<ResponseBody> setEventIdForCustomer(@Header("Content-Type") String json,@Header("Authorization") String token,@Body JsonArray object);

    @POST("/CustomerService/setCustomerCategory")
    Call<ResponseBody> setCustomerCategory(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("category") String category, @Query("categoryType") String categoryType, @Query("sourceVersion") String sourceVersion);

    @POST("/CustomerService/rating/doctor")
    Call<ResponseBody> postDoctorRating(@Header("Content-Type") String json,@Header("Authorization") String token,@Body JsonObject object);

    @GET("/CustomerService/doctor/getDoctorDetails")
    Call<ResponseBody> getDoctorDetails(@Header("Content-Type") String json,@Header("Authorization") String token, @Query("orderId") String orderId);

    /**
     * Form-encoded call to an absolute Truecaller URL; fields are sent in the body as name=value
     * pairs, so the base URL and its interceptors' host do not apply.
     */
    @FormUrlEncoded
    @POST("https://oauth-account-noneu.truecaller.com/v1/token")
    Call<ResponseBody> getTrueCallerToken(@Field("grant_type") String grant_type, @Field("client_id") String client_id, @Field("code") String code, @Field("code_verifier") String code_Verifier);

    /**
     * variantId, sizeCount and searchVariant are dropped from the URL when null.
     */
    @GET("/CustomerService/fetchFromReactiveSearch")
    Call<ResponseBody>fetchReactiveElasticSearch(@Header("Content-Type")String json,@Header("Authorization") String token,@Query("warehouseId") String warehouseId,
                                                 @Query("elasticSearchType")String elasticSearchType,@Query("searchString") String searchString,
                                                 @Query("isMultiSearch")boolean isMultiSearch,@Query("variantId") Long variantId,
                                                 @Query("sizeCount")Integer sizeCount,@Query("searchVariant") String searchVariant);

    /**
     * Same shape as the reactive search call but takes a page number instead of searchVariant.
     */
    @GET("/CustomerService/fetchFromElasticSearch")
    Call<ResponseBody>fetchElasticSearch(@Header("Content-Type")String json,@Header("Authorization") String token,@Query("warehouseId") String warehouseId,
                                         @Query("elasticSearchType")String elasticSearchType,@Query("searchString") String searchString,
                                         @Query("isMultiSearch")boolean isMultiSearch,@Query("variantId") Long variantId,
                                         @Query("sizeCount")Integer sizeCount,@Query("page")Integer page);



    /**
     * Returns Call<String>, so the Retrofit instance needs a converter able to produce a String
     * from the response body.
     */
    @POST("/CustomerService/fetchSessionToken")
    Call<String> postFCMToken(@Header("Content-Type")String json,@Body JsonObject fcmTokenObject);

    @GET("/CustomerService/savePopUpReasons")
    Call<ResponseBody> savePopUpReasons(@Header("Content-Type") String json,@Header("Authorization") String token,
                                        @Query("orderId") String orderId,@Query("optionReasonId") Long optionReasonId, @Query("optionType") String optionType);

    /**
     * Absolute third-party URL; no Authorization header is sent.
     */
    @POST("https://internal.clickpost.in/api/v1/fetch_return_info/")
    Call<ResponseBody>getClickpostReturnLink(@Header("Content-Type") String json,@Body JsonObject fcmTokenObject);

    /**
     * orderId is a boxed Long here, unlike the String orderId used by most calls in this
     * interface.
     */
    @GET("/CustomerService/increaseDigitizedOrderRank")
    Call<ResponseBody>callMe(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("orderId") Long orderId,@Query("transactionId") String transactionId);
    @GET("/CustomerService/saveAaidOfCustomer")
    Call<ResponseBody>saveAaidAndFcm(@Header("Content-Type") String json,@Header("Authorization") String token,@Query("customerId") String customerId,@Query("aaid") String aaid,@Query("deviceKey") String deviceKey);

    /**
     * The body is a String; how it is encoded depends on the converter registered for String.
     */
    @POST("/CustomerService/fetchMedicineDetails")
    Call<ResponseBody>fetchMedicineDetails(@Header("Content-Type") String json, @Body String medIds);

    @POST("/CustomerService/saveCxContactMapping")
    Call<ResponseBody>saveContactMappingInfo(@Header("Content-Type") String json, @Header("Authorization")String token,@Query("version") String internetShare);

    /**
     * Three overloads on the same path: without a token, with a token, and with a token plus an
     * address id.
     */
    @GET("/ThirdPartyService/checkPincodeServiceability")
    Call<ResponseBody>newCheckPincode(@Query("pincode") String pincode);

    @GET("/ThirdPartyService/checkPincodeServiceability")
    Call<ResponseBody>newCheckPincode(@Query("pincode") String pincode, @Header("Authorization")String token);

    @GET("/ThirdPartyService/checkPincodeServiceability")
    Call<ResponseBody>newCheckPincode(@Header("Content-Type") String json,@Header("Authorization")String token, @Query("pincode")String pincode,@Query("addressId") Long addressId);

    @GET("/CustomerService/getTicketIssueDetails")
    Call<ResponseBody>getTicketIssueDetails(@Header("Content-Type") String json,@Header("Authorization")String token,@Query("ticketId")String ticketId,@Query("customerId") String cutomerId);

    @GET("/CustomerService/markCustomerCategoryAsInactive")
    Call<ResponseBody>deActivateCustomerCategory(@Header("Content-Type") String json,@Header("Authorization")String token,@Query("categoryId")int categoryId);

    @GET("/CustomerService/fetchTruemedsContactByName")
    Call<ResponseBody>fetchTruemedsContactByName(@Header("Content-Type") String json,@Header("Authorization")String token,@Query("contactName")String viewName);

    /**
     * Same path as searchByKeywordElasticSearch and getReorderMedDetails; only the body type
     * differs.
     */
    @POST("/CustomerService/callElasticSearch")
    Call<ResponseBody>mostSoldProducts(@Header("Authorization")String token, @Body JsonObject jsonObject, @Query("warehouseId") String warehouseId, @Query("variantId") Long variantId);

    @POST("/CustomerService/callElasticSearch")
    Call<ResponseBody>searchByKeywordElasticSearch(@Header("Authorization")String token,@Body SearchRequestModel model,@Query("warehouseId") String warehouseId, @Query("variantId") Long variantId);

    /**
     * Both the body and the result are plain Strings, so a String converter is needed both ways.
     */
    @POST("/CustomerService/fetchDefaultToken")
    Call<String>fetchDefaultToken(@Header("Content-Type") String json,@Body String defaultParam);


    @POST("/CustomerService/saveRatingDetails")
    Call<ResponseBody>updateRatingDetails(@Header("Content-Type") String json, @Header("Authorization")String token, @Query("customerId")String customerId, @Query("orderId") String orderId, @Body SaveRatingDetailsRequestDataModel model);

    /**
     * The inApp argument is sent under the query key isApp.
     */
    @GET("/CustomerService/fetchHomePageCategories")
    Call<HomePageCategoryResponse>fetchHomePageCategories(@Header("Content-Type") String json,@Query("isApp")boolean inApp,@Query("warehouseId") String warehouseId,
                                                          @Query("sessionToken")String sessionToken);

    /**
     * The Set body is serialised by the converter as a JSON array; an empty set sends an empty
     * array.
     */
    @POST("/CustomerService/getBannersForHomePage")
    Call<HomePageBannersResponse>getBannersForHomePage(@Header("Content-Type") String json, @Header("Authorization") String token, @Query("type") String type, @Body Set<String> medNames);

    /**
     * pageNumber and pageSize are primitives and always sent; productCode and variantId are left
     * out when null.
     */
    @POST("/CustomerService/getCrossSellingRecommendedProducts")
    Call<ResponseBody>getCrossSellingRecommendedProducts(@Header("Content-Type") String json, @Query("sessionToken") String sessionToken,
                                                         @Query("warehouseId") String warehouseId,@Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize,@Query("type") String type,
                                                         @Body Set<String> medNames,@Query("productCode") String productCode,
                                                         @Query("variantId") Long variantId);

    @GET("/CustomerService/getFtcCouponExpiryDate")
    Call<ResponseBody>getFtcCoupons(@Header("Content-Type") String json, @Header("Authorization") String token, @Query("customerId") String customerid,
                                    @Query("categoryType") String categoryType, @Query("version") String version,
                                    @Query("variantId") Long variantId);

    @POST("/CustomerService/saveCrossProductAddedData")
    Call<ResponseBody>saveCrossProductAddedData(@Header("Content-Type") String json,@Query("crossProductCode") String crossProductCode,
                                                @Query("productCode") String productCode, @Query("warehouseId") String warehouseId);

    @POST("/CustomerService/saveProductSearchdata")
    Call<ResponseBody>saveProductSearchData(@Header("Content-Type") String json,@Query("sessionToken") String sessionToken,
                                            @Query("warehouseId") String warehouseId, @Query("productCode") String productCode);

    /**
     * Same path as fetchMedicineDetails, but with an Authorization header and a warehouseId query.
     */
    @POST("/CustomerService/fetchMedicineDetails")
    Call<ResponseBody>getMedicineDetails(@Header("Content-Type") String json,@Header("Authorization") String token, @Body String medicineEanCodes, @Query("warehouseId") String warehouseId);

    @POST("/CustomerService/fetchReOrderOTCProduct")
    Call<ResponseBody>fetchOTCProducts(@Header("Content-Type")String json, @Header("Authorization") String token, @Body Set<String> medIds, @Query("customerId")String customerId, @Query("patientId") String patientId, @Query("orderId") String orderId);

    /**
     * page and result are primitive ints, so both always appear in the query.
     */
    @GET("/CustomerService/fetchMedicineDetailsOfPatient")
    Call<PatientMedicineResponse>getPatientMedicine(@Header("Content-Type")String json, @Header("Authorization") String token, @Query("customerId")String customerId, @Query("page") int page, @Query("result") int result, @Query("patientId") String patientId);

    @GET("/OrderManagementService/getAllPescriptionByCustomerId")
    Call<ResponseBody>getAllPrescriptionByCustomerId(@Header("Content-Type")String json, @Header("Authorization") String token, @Query("customerId")String customerId);

    /**
     * Declared without Call, so Retrofit needs a call adapter that returns the body directly; the
     * call runs on the caller's thread.
     */
    @POST("/CustomerService/callElasticSearch")
    ResponseBody getReorderMedDetails(@Header("Authorization")String token, @Body JsonObject jsonObject, @Query("warehouseId") String warehouseId, @Query("variantId") Long variantId);
 }
