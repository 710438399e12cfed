/*
 * Declares the Retrofit endpoints for the order lifecycle: status and home tracking, cancellation
 * reasons and cancelling, reorder, coupons, offers and payment selection, confirmation, the
 * CashFree token and response, order listings, medicine edits and pill reminders. Every method
 * takes Content-Type and Authorization as explicit header parameters, so each call site supplies
 * the token. Most return a raw ResponseBody for the caller to parse, while getOrdersByStatusFilter
 * and fetchDoctorOrderConfirmdAndBoxVerifiedDetails rely on the Retrofit converter to build their
 * models. Paths begin with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path the base URL carries.
 */
package com.nordevel.truemeds.API;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.model.ordermodification.OrderModificationResponse;
import com.nordevel.truemeds.model.orders.OrdersByStatusResponse;

import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrdersApi {

    /**
     * A POST with no body: the order and customer ids travel only as query parameters. Retrofit
     * matches parameters by annotation, not position, so the header placed between the queries
     * changes nothing.
     */
    @POST("/CustomerService/getOrderStatus")
    Call<ResponseBody> getOrderStatus(@Header("Content-Type") String contentType, @Query("orderId") String orderId, @Header("Authorization") String jwtToken,
                                      @Query("customerId") String customerId);

    /**
     * orderId is a boxed Long here but a String in most other methods. A null orderId is left out
     * of the query string rather than sent as text.
     */
    @POST("/CustomerService/saveCouponCode")
    Call<ResponseBody> saveCouponCode(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken,
                                      @Query("couponCode")String couponCode, @Query("orderId")Long orderId);

    /**
     * Three cancellation-reason lookups: top-level reasons by POST, L1 reasons by GET, and
     * sub-reasons keyed by a reasonId query parameter.
     */
    @POST("/OrderManagementService/getReasonsForOrderCancellation")
    Call<ResponseBody> getReasonsForOrderCancellation(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken);

    @GET("/OrderManagementService/getSubReasonsForOrderCancellation")
    Call<ResponseBody> getSubsReasonsForOrderCancellation(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("reasonId") String reasonId);

    @GET("/OrderManagementService/getL1ReasonsForOrderCancellation")
    Call<ResponseBody> getL1ReasonsForOrderCancellation(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken);

    /**
     * cancelledById is a primitive int, so it is always sent, for example cancelledById=0 when the
     * caller passes zero. A null reasonId or notes drops that parameter.
     */
    @POST("/OrderManagementService/cancelOrder")
    Call<ResponseBody> cancelOrder(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("orderId") String orderId,
                                   @Query("reasonId") String reasonId, @Query("notes") String notes, @Query("cancelledById")  int cancelledById);
    /**
     * The selected item ids go as the request body and everything else as query parameters. The
     * two booleans are primitives and always appear, while a null variant, srcTypeId, variantId or
     * clickedOnPage is omitted.
     */
    @POST("/OrderManagementService/reOrder")
    Call<ResponseBody> reOrder(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("orderId") String orderId,
                               @Query("customerId") String customerId, @Body Long[] itemIds, @Query("variant") String variant, @Query("checkAutoConfirmEligibility") boolean checkAutoConfirmEligibility,
                               @Query("newAlgo") boolean newAlgo, @Query("srcTypeId") Integer srcTypeId, @Query ("variantId") Long variantId, @Query("clickedOnPage") String clickedOnPage);

    /**
     * discardOrder and discardWithReasonOrder post to the same discardOrder path. The second adds
     * reasonId, notes and cancelledById, and its two primitive ids are always sent.
     */
    @POST("/CustomerService/discardOrder")
    Call<ResponseBody> discardOrder(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken,  @Query("orderId") String orderId, @Query("customerId") String customerId);

    @GET("/CustomerService/incrementEventCounter")
    Call<ResponseBody> incrementEventCounter(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken);

    @GET("/OrderManagementService/getAllPatientsOrderDetails")
    Call<ResponseBody> getAllPatientsOrderDetails(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("orderId") String orderId);

    /**
     * result is a primitive int and always sent. source, version, pincode and variantId drop out
     * of the URL when null.
     */
    @POST("/CustomerService/offers/all")
    Call<ResponseBody> getAllOffers(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String custId, @Query("result") int result
            , @Query("source") String source, @Query("version") String version, @Query("pincode") String pincode, @Query ("variantId") Long variantId);

    /**
     * The chosen payment and offer go as query strings. checkAutoConfirmEligibility is always
     * sent, and a null paymentMethodId is omitted.
     */
    @POST("/CustomerService/confirmOrder")
    Call<ResponseBody> confirmOrder(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken,
                                    @Query("orderId") String orderId, @Query("paymentId") String paymentId, @Query("offerId") String offerId, @Query("customerId") String customerId,
                                    @Query("orderConfirmSrc") String orderConfirmSrc, @Query("sourceVersion") String sourceVersion, @Query("checkAutoConfirmEligibility") boolean checkAutoConfirmEligibility, @Query("paymentMethod") String paymentMethod, @Query("paymentMethodId") Long paymentMethodId);

    /**
     * The CashFree token call sends transactionId as its own request header alongside
     * Authorization. sendCfTxnDetails sends the same header, with the gateway response forwarded
     * as a JsonObject body.
     */
    @GET("/ThirdPartyService/createOrderTokenInCashFree")
    Call<ResponseBody> createOrderTokenInCashFree(@Header("Content-Type") String contentType, @Header("transactionId") String transactionId, @Query("orderId") String orderId
            , @Header("Authorization") String jwtToken, @Query("version") Long version );

    @GET("/ThirdPartyService/changePaymentMode")
    Call<ResponseBody> changePaymentMode(@Header("Content-Type") String contentType, @Query("orderId") String orderId, @Query("paymentModeId") String paymentModeId
            , @Header("Authorization") String jwtToken);

    @POST("/ThirdPartyService/saveCashFreeResponse")
    Call<ResponseBody> sendCfTxnDetails(@Header("Content-Type") String contentType,@Header("transactionId") String transactionId, @Body JsonObject cashFreeResponse
            , @Header("Authorization") String jwtToken);

    @POST("/CustomerService/getOrderTrackOnHome")
    Call<ResponseBody> getOrderTrackOnHome(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId);


    @POST("/CustomerService/discardOrder")
    Call<ResponseBody> discardWithReasonOrder(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("orderId") String orderId, @Query("reasonId") long reasonId,
                                              @Query("notes") String notes, @Query("customerId") String customerId, @Query("cancelledById")  int cancelledById);

    /**
     * Unlike confirmOrder, the ids here are boxed Longs, so callers must convert string ids first.
     * A null paymentId or offerId is left out.
     */
    @POST("/CustomerService/savePaymentAndCouponForOrder")
    Call<ResponseBody> setOfferIdForOrder(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("orderId") Long orderId
            , @Query("paymentId") Long paymentId, @Query("offerId") Long offerId);

    @POST("/CustomerService/getAllOrders")
    Call<ResponseBody> getAllOrders(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId);

    /**
     * Hits the same endpoint as getOrdersByStatusFilter, but adds a patientIds query string and
     * returns the raw body instead of a parsed OrdersByStatusResponse. Both send the status ids as
     * a Set body, so a status added twice is sent once; adding 3, 3 and 5 yields two entries.
     */
    @POST("/CustomerService/fetchAllOrdersofCustomers")
    Call<ResponseBody> getOrdersByStatusFilterMyOrders(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId,
                                                       @Query("page") int page, @Query("result") int result,@Query("patientIds") String patientIds, @Body Set <Integer> statusIds);

    @POST("/CustomerService/fetchAllOrdersofCustomers")
    Call<OrdersByStatusResponse> getOrdersByStatusFilter(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId,
                                                         @Query("page") int page, @Query("result") int result, @Body Set<Integer> statusIds);

    @POST("/CustomerService/setPaymentSelectionMethod")
    Call<ResponseBody> setPaymentSelectionMethod(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("orderId") Long orderId
            , @Query("paymentMethodId") Long paymentMethodId, @Query("paymentMethod") String paymentMethod);

    @GET("/CustomerService/getCustomerOrderlisting")
    Call<ResponseBody> getCustomerOrderlisting(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId);

    /**
     * The edited items are posted as a JsonArray body that the caller builds, and orderId stays in
     * the query string.
     */
    @POST("/OrderManagementService/editMedicine")
    Call<ResponseBody> editMedicine(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken,
                                    @Query("orderId") String orderId, @Body JsonArray items);
    /**
     * The reminder calls read by customer and patient, cancel by a numeric reminderId, and create
     * from a JsonObject body that the caller assembles.
     */
    @GET("/CustomerService/getReminders?")
    Call<ResponseBody> getPillReminderData(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId, @Query("patientId") String patientId);

    @POST("/CustomerService/cancleReminder")
    Call<ResponseBody> deletePillReminderData(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("customerId") String customerId, @Query("reminderId") int reminderId);

    @POST("/CustomerService/setReminder")
    Call<ResponseBody> setPillReminderData(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Body JsonObject reminderBody);

    /**
     * The response is typed, so a body the converter cannot map fails the call instead of reaching
     * the caller as text.
     */
    @GET("/CustomerService/fetchDoctorOrderConfirmdAndBoxVerifiedDetails")
    Call<OrderModificationResponse> fetchDoctorOrderConfirmdAndBoxVerifiedDetails(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("orderId") String orderId);

    @GET("/CustomerService/getOrderDetails")
    Call<ResponseBody> getOrderDetails(@Header("Content-Type") String contentType, @Header("Authorization") String jwtToken, @Query("orderId") String orderId);

}
