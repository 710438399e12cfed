/*
 * Declares Retrofit suspend endpoints for the cart and checkout flow: saving medicines into an
 * order, replacing or editing them, attaching payment and coupon choices, and reading patients,
 * addresses, delivery charges, coupons and order details. Retrofit builds the implementation from
 * these annotations, and each call runs when the suspend function is awaited. Each call returns
 * the converted body, so a non-2xx status surfaces as an HttpException and callers need their own
 * error handling. Paths start with a slash, so they resolve from the root of the base URL host and
 * drop any path the base URL carries, and null header and query arguments are left out of the
 * request.
 */
package com.nordevel.truemeds.mvvm.network.api

import com.nordevel.truemeds.model.cart.AddressList
import com.nordevel.truemeds.model.cart.AllPatientsOrderDetailsResponse
import com.nordevel.truemeds.model.cart.DeliveryChargeData
import com.nordevel.truemeds.model.cart.FtcCouponResponse
import com.nordevel.truemeds.model.cart.OrderDetailsResponse
import com.nordevel.truemeds.model.cart.PatientList
import com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse
import com.nordevel.truemeds.model.cart.UserCategoryResponse
import com.nordevel.truemeds.mvvm.data.MedicineDto
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CartApiKtx {

    /**
     * Non-null offerId and pincode are always sent, and the two Booleans always go out as true or
     * false, while customerId, orderId, variantId and srcTypeId vanish from the URL when null. A
     * Content-Type value passed here replaces the media type the converter gives the medicines
     * body, and Retrofit rejects a malformed value with IllegalArgumentException.
     */
    @POST("/OrderManagementService/saveMedsAndCreateOrder")
    suspend fun saveMedsAndCreateOrder(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("customerId") customerId: String?,
        @Query("orderId") orderId: String?,
        @Body medicines: List<MedicineDto>,
        @Query("offerId") offerId: String,
        @Query("variantId") variantId: Long?,
        @Query("checkAutoConfirmEligibility") checkAutoConfirmEligibility: Boolean,
        @Query("newAlgo") newAlgo: Boolean,
        @Query("srcTypeId") srcTypeId: Int?,
        @Query("pincode") pincode: String,
    ):SaveMedsAndCreateOrderResponse

    /**
     * Takes the same queries as saveMedsAndCreateOrder except pincode. Here
     * checkAutoConfirmEligibility and newAlgo are nullable, so passing null drops them from the
     * request instead of sending false.
     */
    @POST("/OrderManagementService/replaceMedForIncompleteOrder")
    suspend fun replaceMedicineForIncompleteOrder(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: String?,
        @Body medicines: List<MedicineDto>?,
        @Query("customerId") customerId: String?,
        @Query("offerId") offerId: String,
        @Query("checkAutoConfirmEligibility") checkAutoConfirmEligibility: Boolean?,
        @Query("newAlgo") newAlgo: Boolean?,
        @Query("srcTypeId") srcTypeId: Int?,
        @Query("variantId") variantId: Long?,
    ): SaveMedsAndCreateOrderResponse

    /**
     * Sends only orderId and the medicine list; OrdersApiKtx.editMedicineKtx posts to the same
     * path with a JsonArray body and gets a raw Response back.
     */
    @POST("/OrderManagementService/editMedicine")
    suspend fun  editMedicine(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authorization: String?,
        @Query("orderId") orderId: String?,
        @Body medicines: List<MedicineDto>?)
    : SaveMedsAndCreateOrderResponse

    /**
     * Returns the raw ResponseBody, which the caller reads and must close; all five arguments are
     * non-null, so every header and query is always sent.
     */
    @POST("/CustomerService/savePaymentAndCouponForOrder")
    suspend fun savePaymentAndCouponForOrder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: String,
        @Query("paymentId") paymentId: String,
        @Query("offerId") offerId: String
    ): ResponseBody

    @POST("/CustomerService/getAllPatient")
    suspend fun getAllPatientsList(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("showMyself") showMyself: Boolean?,
        @Query("customerId") customerId: String?,
    ): PatientList

    /**
     * The value passed as showMyself goes out as the orderId query.
     */
    @POST("/CustomerService/getAllAddress")
    suspend fun getAllAddressList(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") showMyself: String?,
        @Query("customerId") customerId: String?,
    ): AddressList

   @GET("/CustomerService/getCustomerDeliveryChargeData")
    suspend fun getCustomerDeliveryChargeData(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?,
    ): DeliveryChargeData

    @POST("/CustomerService/setCustomerCategory")
    suspend fun setUserCategory(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("category") category: String?,
        @Query("categoryType") categoryType: String?,
        @Query("sourceVersion") sourceVersion: String?
    ): UserCategoryResponse


    @GET("/CustomerService/getFtcCouponExpiryDate")
    suspend fun getFtcCoupons(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?,
        @Query("categoryType") categoryType: String?,
        @Query("version") version: String?
    ): FtcCouponResponse

    @GET("/CustomerService/getOrderDetails")
    suspend fun getOrderDetails(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?,
    ): OrderDetailsResponse

    @GET("/OrderManagementService/getAllPatientsOrderDetails")
    suspend fun getAllPatientsOrderDetails(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?,
    ): AllPatientsOrderDetailsResponse


}
