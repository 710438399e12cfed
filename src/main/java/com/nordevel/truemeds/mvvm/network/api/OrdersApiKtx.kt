/*
 * Declares Retrofit endpoints for order history and status, confirmation, reorder, discard and
 * cancellation, pill reminders, offers, and the third-party payment token and transaction steps.
 * Methods typed Response do not throw on an HTTP error status. For those methods the caller checks
 * isSuccessful and reads body() or errorBody(), and only network or conversion failures throw.
 * Several paths also appear in CartApiKtx with parsed models, and here most of them come back as
 * ResponseBody that the caller decodes and closes. Parameter names often differ from the wire
 * names set in the Query annotations, so the annotation is what the server sees.
 */
package com.nordevel.truemeds.mvvm.network.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.nordevel.truemeds.model.ordermodification.OrderModificationResponse
import com.nordevel.truemeds.model.orders.OrdersByStatusResponse
import com.nordevel.truemeds.mvvm.data.PatientDetailResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OrdersApiKtx {
    /**
     * The returned ResponseBody must be closed by the reader.
     */
    @GET("/CustomerService/getCustomerOrderlisting")
    suspend fun getCustomerOrderlistingKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?
    ): Response<ResponseBody?>

    /**
     * Authorization is declared last, which does not change the request; orderId and paymentModeId
     * are omitted when null. Even with the non-null type argument, body() is null on an error
     * status and the payload sits in errorBody().
     */
    @GET("/ThirdPartyService/changePaymentMode")
    suspend fun changePaymentModeKtx(
        @Header("Content-Type") contentType: String?,
        @Query("orderId") orderId: String?,
        @Query("paymentModeId") paymentModeId: String?,
        @Header("Authorization") authoriation: String?,
    ):Response<ResponseBody>


    /**
     * The listing is fetched when this suspend call runs, and a failed status does not throw.
     */
    @POST("/CustomerService/getAllOrders")
    suspend fun getAllOrdersKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?
    ): Response<ResponseBody?>


    /**
     * page and result are always sent, so customerId C1, page 2 and result 10 build
     * fetchAllOrdersofCustomers?customerId=C1&page=2&result=10, and the registered converter
     * writes the status ID set as the request body.
     */
    @POST("/CustomerService/fetchAllOrdersofCustomers")
    suspend fun getOrdersByStatusFilter(
        @Header("Content-Type") contenttype : String?,
        @Header("Authorization") authoriation : String?,
        @Query("customerId") customerId: String?,
        @Query("page") page :Int ,
        @Query("result") result: Int,
        @Body statusIds: Set<Int>?
    ): Response<OrdersByStatusResponse>

    /**
     * Same request as getOrdersByStatusFilter, but the parsed body is nullable.
     */
    @POST("/CustomerService/fetchAllOrdersofCustomers")
    suspend fun getOrdersByStatusFilterKtx(
        @Header("Content-Type") contenttype : String?,
        @Header("Authorization") authoriation : String?,
        @Query("customerId") customerId: String?,
        @Query("page") page :Int ,
        @Query("result") result: Int,
        @Body statusIds: Set<Int>?
    ): Response<OrdersByStatusResponse?>

    /**
     * The userName argument is sent as the customerId query; reminderId is a non-null Int and so
     * is always present.
     */
    @POST("/CustomerService/cancleReminder")
    suspend fun deletePillReminderDataKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") userName: String?, @Query("reminderId") reminderId: Int
    ): Response<ResponseBody?>

    //    fetchConfirmedOrdersForReOrder
    @GET("/OrderManagementService/fetchConfirmedOrdersForReOrder")
    suspend fun fetchConfirmedOrdersForReOrderKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?
    ): Call<ResponseBody?>


    /**
     * paymentMethodName is sent as paymentMethod, sourceVersionName as sourceVersion and isNewAlgo
     * as checkAutoConfirmEligibility. isNewAlgo is the only argument always sent, while
     * paymentMethodId and the String arguments disappear when null.
     */
    @POST("/CustomerService/confirmOrder")
    suspend fun confirmOrderKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?,
        @Query("paymentId") paymentId: String?,
        @Query("offerId") offerId: String?,
        @Query("customerId") customerId: String?,
        @Query("paymentMethod") paymentMethodName: String?,
        @Query("paymentMethodId") paymentMethodId: Long?,
        @Query("orderConfirmSrc") orderConfirmSrc: String?,
        @Query("sourceVersion") sourceVersionName: String?,
        @Query("checkAutoConfirmEligibility") isNewAlgo: Boolean
    ): Response<ResponseBody?>

    @POST("/CustomerService/offers/all")
    suspend fun getAllOffersKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?,
        @Query("result") result: Int
    ): Call<ResponseBody?>

    /**
     * reOrderSource goes out as variant, reOrderSourceNew as variantId, isNewAlgo as
     * checkAutoConfirmEligibility, isNewConfirmFlow as newAlgo, isNewReOrderFlow as
     * reOrderMedCheck and clickedOnPageValue as clickedOnPage. The three Booleans are always
     * present, and the converter writes the medicine ID array as the body.
     */
    @POST("/OrderManagementService/reOrder")
    suspend fun reOrder(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?,
        @Query("customerId") customerId: String?,
        @Body medicineIds: Array<out Long?>?,
        @Query("variant") reOrderSource: String?,
        @Query("checkAutoConfirmEligibility") isNewAlgo: Boolean,
        @Query("newAlgo") isNewConfirmFlow: Boolean,
        @Query("srcTypeId") srcTypeId: Int?,
        @Query("reOrderMedCheck") isNewReOrderFlow: Boolean,
        @Query("variantId") reOrderSourceNew: Long?,
        @Query("clickedOnPage") clickedOnPageValue: String?,
    ): Response<ResponseBody?>

    @GET("/CustomerService/getReminders?")
    suspend fun getPillReminderDataKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?,
        @Query("patientId") patientId: String?
    ): Call<ResponseBody?>

    @POST("/CustomerService/setReminder")
    suspend fun setPillReminderDataKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Body body: JsonObject?
    ): Call<ResponseBody?>

    @GET("/CustomerService/fetchDoctorOrderConfirmdAndBoxVerifiedDetails")
    suspend fun fetchDoctorOrderConfirmedAndBoxVerifiedDetailsKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?
    ): Call<OrderModificationResponse?>

    /**
     * Sends no query and no body; the request carries only the two headers.
     */
    @GET("/CustomerService/incrementEventCounter")
    suspend fun incrementEventCounterKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?
    ):Response<ResponseBody?>

    @POST("/CustomerService/getOrderStatus")
    suspend fun getOrderStatusKtx(
        @Header("Content-Type") contentType: String?,
        @Query("orderId") orderId: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?
    ): Call<ResponseBody?>

    @POST("/ThirdPartyService/saveCashFreeResponse")
    suspend fun sendCfTxnDetailsKtx(
        @Header("Content-Type") contentType: String?,
        @Body body: JsonObject?,
        @Header("Authorization") authoriation: String?): Call<ResponseBody?>

    /**
     * This overload adds a transactionId header, left out when null, and returns a Response
     * instead of a Call; the JSON object is posted as the body.
     */
    @POST("/ThirdPartyService/saveCashFreeResponse")
    suspend fun sendCfTxnDetailsKtx(
        @Header("Content-Type") contentType: String?,
        @Header("transactionId") transactionId: String?,
        @Body body: JsonObject?,
        @Header("Authorization") authoriation: String?
    ): Response<ResponseBody?>

    //    createOrderTokenInCashFree
    @GET("/ThirdPartyService/createOrderTokenInCashFree")
    suspend fun createOrderTokenInCashFreeKtx(
        @Header("Content-Type") contentType: String?,
        @Header("transactionId") transactionId: String?,
        @Query("orderId") orderId: String?,
        @Header("Authorization") authoriation: String?
    ): Response<ResponseBody?>

    /**
     * Same path as CartApiKtx.getOrderDetails, but the body comes back unparsed, so the caller
     * decodes and closes it.
     */
    @GET("/CustomerService/getOrderDetails")
    suspend fun getOrderDetailsKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?
    ): Response<ResponseBody?>

    /**
     * Hits the same path as getAllPatientsOrderDetailsKtx below. This one converts the body into
     * PatientDetailResponse, while the other returns raw bytes.
     */
    @GET("/OrderManagementService/getAllPatientsOrderDetails")
    suspend fun getAllPatientsOrderDetails(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?,
    ): Response<PatientDetailResponse>

    @GET("/OrderManagementService/getAllPatientsOrderDetails")
    suspend fun getAllPatientsOrderDetailsKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?
    ): Response<ResponseBody?>

    @POST("/CustomerService/getOrderTrackOnHome")
    suspend fun getOrderTrackOnHomeKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("customerId") customerId: String?
    ): Call<ResponseBody?>

    @POST("/OrderManagementService/getReasonsForOrderCancellation")
    suspend fun getReasonsForOrderCancellationKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?):Call<ResponseBody?>

    /**
     * reasonId is a non-null Long and always sent, while notes, orderId and customerId drop out
     * when null. cancelOrderKtx below posts a reason to a different service path and takes
     * reasonId as a nullable String.
     */
    @POST("/CustomerService/discardOrder")
        suspend fun discardWithReasonOrderKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?,
        @Query("reasonId") reasonId: Long,
        @Query("notes") notes: String?,
        @Query("customerId") customerId: String?):Response<ResponseBody?>

    @POST("/CustomerService/discardOrder")
   suspend fun discardOrderKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?,
        @Query("customerId") customerId: String?):Call<ResponseBody?>

    @POST("/OrderManagementService/cancelOrder")
    suspend fun cancelOrderKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?,
        @Query("reasonId") reasonId: String?,
        @Query("notes") notes: String?):Response<ResponseBody?>


    /**
     * Posts a JsonArray instead of the MedicineDto list that CartApiKtx.editMedicine sends to the
     * same path.
     */
    @POST("/OrderManagementService/editMedicine")
    suspend fun editMedicineKtx(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") orderId: String?,
        @Body medicines: JsonArray?):Response<ResponseBody>


    /**
     * alreadySelectedOfferId is sent as the orderId query, currentSelectOfferId as paymentId and
     * customerId as offerId, each written as a decimal number and each dropped when null.
     */
    @POST("/CustomerService/savePaymentAndCouponForOrder")
    suspend fun setOfferIdForOrder(
        @Header("Content-Type") contentType: String?,
        @Header("Authorization") authoriation: String?,
        @Query("orderId") alreadySelectedOfferId: Long?,
        @Query("paymentId") currentSelectOfferId: Long?,
        @Query("offerId") customerId: Long?):Response<ResponseBody>
}
