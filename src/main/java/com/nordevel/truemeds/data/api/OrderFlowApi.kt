package com.nordevel.truemeds.data.api

import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import com.google.gson.JsonObject
import com.nordevel.truemeds.presentation.model.OtcCategoriesForProductsResponse
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.model.orderflow.ConfirmOrderResponse
import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.data.model.orderflow.OrderFlowResponse
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo
import com.nordevel.truemeds.data.model.psp.PaymentMethodResponse
import okhttp3.ResponseBody
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of the cart and order flow, created from the shared Retrofit by its Hilt
 * network module. Headers are passed on each call; a null query value is left out.
 */
interface OrderFlowApi {

    @GET("/CustomerService/calculateBillDetailsforApp")
    suspend fun calculateBillDetailsforApp(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("paymentSelectionInfo") paymentSelectionInfo: Boolean
    ): Response<BillDetailResponse>

    @GET("/CustomerService/getCustomerOrderDetails")
    suspend fun getCustomerOrderDetails(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long
    ): Response<OrderFlowResponse<CustomerOrderDetailsResponseData>>

    @GET("/CustomerService/getPriceLockInfo")
    suspend fun getPriceLockInfo(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long
    ): Response<OrderFlowResponse<PriceLockInfo>>

    @GET("/CustomerService/fetchPaymentMethods")
    suspend fun fetchPaymentMethods(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("includeCod") includeCod: Boolean
    ): Response<PaymentMethodResponse>

    @POST("/CustomerService/setPaymentSelectionMethod")
    suspend fun setPaymentSelectionMethod(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("paymentMethodId") paymentMethodId: Int?,
        @Query("paymentMethod") paymentMethod: String?,
        @Query("removeCoupon") removeCoupon: Boolean
    ): Response<ApiCoreResponse>

    /**
     * Same query keys as the legacy confirmOrder call, plus the page name.
     */
    @POST("/CustomerService/confirmOrder")
    suspend fun confirmOrder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("paymentId") paymentId: String,
        @Query("offerId") offerId: String?,
        @Query("customerId") customerId: String,
        @Query("paymentMethod") paymentMethod: String?,
        @Query("paymentMethodId") paymentMethodId: Long?,
        @Query("orderConfirmSrc") orderConfirmSrc: String?,
        @Query("sourceVersion") sourceVersion: String,
        @Query("checkAutoConfirmEligibility") checkAutoConfirmEligibility: Boolean,
        @Query("pageName") pageName: String?
    ): Response<ConfirmOrderResponse>

    /** One page of a category's OTC products, with the category's brands and top deals. */
    @POST("/CustomerService/fetchOtcProductsForCategories")
    suspend fun fetchOtcProductsForCategories(
        @Header("Content-Type") contentType: String,
        @Body request: OtcProductsForCategoriesRequest
    ): Response<OtcCategoriesForProductsResponse>

    /**
     * The offers a page shows (its urgency coupon first); the list call of the coupon pages
     * (result, as in offers/all, is how many the page wants). A null query value is left out.
     */
    @POST("/CustomerService/fetchCouponData")
    suspend fun fetchCouponData(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("result") result: Int,
        @Query("pincode") pincode: String?,
        @Query("offerType") offerType: String?,
        @Query("categoryType") categoryType: String?,
        @Query("variantId") variantId: Long?,
        @Query("offerId") offerId: Long?,
        @Query("pageName") pageName: String?
    ): Response<CouponCodeResponse>

    /**
     * Applies an offer to the incomplete order (offerId "0" takes the applied one off), with the
     * payment mode it is for (paymentId: 16 online, 17 cash on delivery).
     */
    @POST("/CustomerService/v2/savePaymentAndCouponForOrder")
    suspend fun savePaymentAndCouponForOrder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("paymentId") paymentId: String?,
        @Query("offerId") offerId: String?
    ): Response<CouponSaveRemoveResponse>

    /** The search service's hits for one search (FETCH_PRODUCT_DETAILS: the product of that code). */
    @GET("/CustomerService/fetchFromElasticSearch")
    suspend fun fetchElasticSearch(
        @Header("Content-Type") contentType: String,
        @Query("warehouseId") warehouseId: String?,
        @Query("elasticSearchType") elasticSearchType: String,
        @Query("searchString") searchString: String?,
        @Query("sizeCount") sizeCount: Int?
    ): Response<JsonObject>

    /** Puts the patient on the order's sub orders (the customer's own order). */
    @GET("/CustomerService/updatePatientIdInSubOrder")
    suspend fun tagPatientIdWithOrder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("patientId") patientId: Long,
        @Query("customerId") customerId: String
    ): Response<ResponseBody>

    /** Puts one of the customer's addresses on the order. */
    @POST("/CustomerService/saveAddressForOrder")
    suspend fun saveAddressForOrder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("addressId") addressId: Long,
        @Query("customerId") customerId: String
    ): Response<ResponseBody>

    /** Sets the medicines' quantities in the incomplete order (quantity 0 takes one out). */
    @POST("/OrderManagementService/editMedicine")
    suspend fun editMedicine(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Body medicines: List<MedicineDto>
    ): Response<SaveMedsAndCreateOrderResponse>

    // The reorder of a past order into a new cart order, and the new order's medicines

    /** Repeats the order for its patients (body) as a new incomplete order; the answer names it. */
    @POST("/OrderManagementService/reOrder")
    suspend fun reOrder(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long?,
        @Query("customerId") customerId: String?,
        @Body patientIds: ArrayList<Long?>?,
        @Query("variant") variant: String?,
        @Query("checkAutoConfirmEligibility") checkAutoConfirmEligibility: Boolean,
        @Query("newAlgo") newAlgo: Boolean,
        @Query("srcTypeId") serialId: Int?,
        @Query("reOrderMedCheck") reOrderMedCheck: Boolean,
        @Query("variantId") variantId: Long?,
        @Query("clickedOnPage") pageName: String?
    ): Response<com.nordevel.truemeds.data.model.home.ReorderResponse>

    /** An order's patients, medicines (medicineDetails: code and quantity) and address. */
    @GET("/OrderManagementService/getAllPatientsOrderDetails")
    suspend fun getAllPatientsOrderDetails(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long
    ): Response<JsonObject>

    /** The cart's form of the offer save (savePaymentAndCouponForOrderCartRequest), the path the G2 cart calls. */
    @POST("/CustomerService/savePaymentAndCouponForOrder")
    suspend fun savePaymentAndCouponForOrderCart(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long,
        @Query("paymentId") paymentId: String?,
        @Query("offerId") offerId: String?
    ): Response<CouponSaveRemoveResponse>

    // the customer's orders as the G3 order history lists them (the G2 my-orders call; responseData is the G3 form)
    @POST("/CustomerService/fetchAllOrdersofCustomers")
    suspend fun getAllCustomerOrders(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("customerId") customerId: String?,
        @Query("page") page: Int,
        @Query("result") result: Int,
        @Query("patientIds") patientIds: String?,
        @Body statusIds: Set<Int>
    ): Response<com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel>
}
