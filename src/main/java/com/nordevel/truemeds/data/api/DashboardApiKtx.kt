/*
 * Declares suspend Retrofit endpoints for the cart, order and payment flow. Each returns a
 * Response, so a non-2xx status comes back as a value to check with isSuccessful rather than as an
 * exception. A network failure throws from the suspend call. Query parameters passed as null are
 * left out of the URL, and null header values are not sent. Most calls take Content-Type and
 * Authorization as headers and their ids as query parameters. Order and medicine lists travel as
 * JSON bodies.
 */
package com.nordevel.truemeds.data.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The suspend form of the DashboardApi endpoints the cart and payment screens call; same paths and
 * parameters as their Call-returning counterparts in API/DashboardApi, OrdersApi and OrdersApiKtx.
 * Every answer is read as raw JSON by the callers.
 */
interface DashboardApiKtx {

    /**
     * Unlike most calls here, it sends no Authorization header. Both the request body and the
     * answer are typed as String.
     */
    @POST("/CustomerService/fetchDefaultToken")
    suspend fun fetchDefaultTokenKtx(
        @Header("Content-Type") contentType: String?,
        @Body defaultParam: String
    ): Response<String>

    /**
     * Posts to the session-token path with the FCM token object as the JSON body. Like the
     * default-token call, it has no Authorization header and reads the answer as a String.
     */
    @POST("/CustomerService/fetchSessionToken")
    suspend fun postFCMTokenKtx(
        @Header("Content-Type") contentType: String?,
        @Body fcmTokenObject: JsonObject
    ): Response<String>

    /**
     * subType is the body (the medicine names the suggestions are for); variantId is left out when
     * null.
     */
    @POST("/CustomerService/getCrossSellingRecommendedProducts")
    suspend fun getCrossSellingRecommendedProducts(
        @Header("Content-Type") contentType: String?,
        @Query("sessionToken") sessionToken: String?,
        @Query("warehouseId") warehouseId: String?,
        @Query("pageNumber") pageNumber: Int?,
        @Query("type") type: String?,
        @Body subType: Set<String>,
        @Query("pageSize") pageSize: Int?,
        @Query("variantId") variantId: Long?
    ): Response<ResponseBody>

    /**
     * A GET whose inputs are all query parameters. For example, a null version sends only
     * customerId and categoryType.
     */
    @GET("/CustomerService/getFtcCouponExpiryDate")
    suspend fun getFtcCoupons(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("customerId") customerId: String?,
        @Query("categoryType") categoryType: String?,
        @Query("version") version: String?
    ): Response<ResponseBody>

    /**
     * The pincode is the only query parameter. If pinCode is null, the request goes out with no
     * query at all.
     */
    @GET("/ThirdPartyService/checkPincodeServiceability")
    suspend fun newCheckPinCodeKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("pincode") pinCode: String?
    ): Response<ResponseBody>

    /**
     * checkAutoConfirmEligibility and newAlgo are non-null Booleans, so they are always in the URL
     * as true or false. srcTypeId and variantId appear only when non-null. The JsonArray is the
     * request body.
     */
    @POST("/OrderManagementService/replaceMedForIncompleteOrder")
    suspend fun replaceMedicineForIncompleteOrderKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: String?,
        @Body array: JsonArray,
        @Query("customerId") customerId: String?,
        @Query("offerId") offerId: String?,
        @Query("checkAutoConfirmEligibility") checkAutoConfirmEligibility: Boolean,
        @Query("newAlgo") newAlgo: Boolean,
        @Query("srcTypeId") srcTypeId: Int?,
        @Query("variantId") variantId: Long?
    ): Response<ResponseBody>

    /**
     * A POST with no body: orderId, addressId and customerId all go in the query string.
     */
    @POST("/CustomerService/saveAddressForOrder")
    suspend fun saveAddressForOrderKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: String?,
        @Query("addressId") addressId: String?,
        @Query("customerId") customerId: String?
    ): Response<ResponseBody>

    /**
     * Shares its path with the next method. This one sends pincode and never variantId, and a null
     * orderId or offerId is dropped from the query.
     */
    @POST("/OrderManagementService/saveMedsAndCreateOrder")
    suspend fun saveMedsAndCreateOrderKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("customerId") customerId: String?,
        @Query("orderId") orderId: String?,
        @Body array: JsonArray,
        @Query("offerId") offerId: String?,
        @Query("checkAutoConfirmEligibility") checkAutoConfirmEligibility: Boolean,
        @Query("newAlgo") newAlgo: Boolean,
        @Query("srcTypeId") srcTypeId: Int?,
        @Query("pincode") pinCode: String?
    ): Response<ResponseBody>

    /**
     * Same path and body as saveMedsAndCreateOrderKtx, but variantId is a non-null Long and so is
     * always in the query.
     */
    @POST("/OrderManagementService/saveMedsAndCreateOrder")
    suspend fun saveMedsAndCreateOrderWithCategoryIdKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("customerId") customerId: String?,
        @Query("orderId") orderId: String?,
        @Body array: JsonArray,
        @Query("offerId") offerId: String?,
        @Query("variantId") variantId: Long,
        @Query("checkAutoConfirmEligibility") checkAutoConfirmEligibility: Boolean,
        @Query("newAlgo") newAlgo: Boolean,
        @Query("srcTypeId") srcTypeId: Int?,
        @Query("pincode") pinCode: String?
    ): Response<ResponseBody>

    /**
     * orderId and paymentMethodId are Long here, not String as in the other order calls. Either
     * one left null is dropped from the query.
     */
    @POST("/CustomerService/setPaymentSelectionMethod")
    suspend fun setPaymentSelectionMethod(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: Long?,
        @Query("paymentMethodId") paymentMethodId: Long?,
        @Query("paymentMethod") paymentMethod: String?
    ): Response<ResponseBody>

    /**
     * Declared as GET, so the order, patient and customer ids travel only as query parameters and
     * nothing goes in a body.
     */
    @GET("/CustomerService/updatePatientIdInSubOrder")
    suspend fun tagPatientIdWithOrderKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: String?,
        @Query("patientId") patientId: String?,
        @Query("customerId") customerId: String?
    ): Response<ResponseBody>

    /**
     * A POST with no body. orderId and customerId are its only query parameters.
     */
    @POST("/CustomerService/discardOrder")
    suspend fun discardOrder(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: String?,
        @Query("customerId") customerId: String?
    ): Response<ResponseBody>

    /**
     * edit is a non-null Boolean, so it is always sent as true or false. The JsonArray is the
     * request body, and orderId and customerId go in the query.
     */
    @POST("/CustomerService/deleteImage")
    suspend fun deleteUploadedRx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: String?,
        @Query("edit") edit: Boolean,
        @Body request: JsonArray?,
        @Query("customerId") customerId: String?
    ): Response<ResponseBody>

    /**
     * The only method here with no Content-Type parameter. The JsonObject is the search request
     * body, and warehouseId and variantId are dropped from the query when null.
     */
    @POST("/CustomerService/callElasticSearch")
    suspend fun getElasticResultByProductCode(
        @Header("Authorization") authorization: String?,
        @Body jsonObject: JsonObject,
        @Query("warehouseId") warehouseId: String?,
        @Query("variantId") variantId: Long?
    ): Response<ResponseBody>

    // the served delivery date for a pincode (the G1 getPincodeBasedEdd's call), for the product page's ETA
    @GET("/CustomerService/calculateDeliveryDate")
    suspend fun calculateDeliveryDate(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("pincode") pincode: String?,
        @Query("customerId") customerId: String?
    ): Response<ResponseBody>

    // the customer's medicines bought before (the G2 home's getPatientMedicine call), for the G3 item history
    @GET("/CustomerService/fetchMedicineDetailsOfPatient")
    suspend fun fetchMedicineDetailsOfPatient(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("customerId") customerId: String?,
        @Query("page") page: Int,
        @Query("result") result: Int,
        @Query("patientId") patientId: String?
    ): Response<com.nordevel.truemeds.data.model.home.CustomerMedicinesResponseModel>
}
