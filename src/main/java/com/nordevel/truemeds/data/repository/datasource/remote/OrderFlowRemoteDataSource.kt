/*
 * Declares the order-flow endpoints as suspend calls returning Retrofit Responses, and
 * OrderFlowRepositoryImpl calls most of them inside safeApiCall. Besides the order calls, it
 * covers coupons, search, patient and address tagging, medicine edits, reorders and per-patient
 * details. Most calls key on a Long orderId. Replies are typed models, except where a raw
 * JsonObject or ResponseBody comes back.
 */
package com.nordevel.truemeds.data.repository.datasource.remote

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
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import okhttp3.ResponseBody
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse
import retrofit2.Response

/**
 * Remote source of the order flow: bill, order facts, price lock, payment methods and order
 * confirmation of one order.
 */
interface OrderFlowRemoteDataSource {

    suspend fun calculateBillDetailsforApp(orderId: Long, paymentSelectionInfo: Boolean): Response<BillDetailResponse>

    suspend fun getCustomerOrderDetails(orderId: Long): Response<OrderFlowResponse<CustomerOrderDetailsResponseData>>

    suspend fun getPriceLockInfo(orderId: Long): Response<OrderFlowResponse<PriceLockInfo>>

    suspend fun fetchPaymentMethods(orderId: Long, includeCod: Boolean): Response<PaymentMethodResponse>

    /**
     * paymentMethodId and paymentMethod are both nullable, so a caller may name the method by id,
     * by name or by neither; removeCoupon is always required.
     */
    suspend fun setPaymentSelectionMethod(
        orderId: Long,
        paymentMethodId: Int?,
        paymentMethod: String?,
        removeCoupon: Boolean
    ): Response<ApiCoreResponse>

    suspend fun confirmOrder(request: OrderTokenInCashFreeRequest): Response<ConfirmOrderResponse>

    suspend fun fetchOtcProductsForCategories(request: OtcProductsForCategoriesRequest): Response<OtcCategoriesForProductsResponse>

    /**
     * result is a required Int while every filter after it is nullable, so a call can narrow by
     * any subset of pincode, offer type, category, variant, offer id and page.
     */
    suspend fun fetchCouponData(
        result: Int,
        pincode: String?,
        offerType: String?,
        categoryType: String?,
        variantId: Long?,
        offerId: Long?,
        pageName: String?
    ): Response<CouponCodeResponse>

    /**
     * paymentId and offerId are nullable Strings here, while fetchCouponData takes its offerId as
     * a Long.
     */
    suspend fun savePaymentAndCouponForOrder(orderId: Long, paymentId: String?, offerId: String?): Response<CouponSaveRemoveResponse>

    suspend fun fetchElasticSearch(warehouseId: String?, elasticSearchType: String, searchString: String?, sizeCount: Int?): Response<JsonObject>

    suspend fun tagPatientIdWithOrder(orderId: Long, patientId: Long, customerId: String): Response<ResponseBody>

    suspend fun saveAddressForOrder(orderId: Long, addressId: Long, customerId: String): Response<ResponseBody>

    suspend fun editMedicine(orderId: Long, medicines: List<MedicineDto>): Response<SaveMedsAndCreateOrderResponse>

    /**
     * patientIds is a nullable list that may itself hold null ids, and ReorderResponse is named by
     * its full path because it is not imported.
     */
    suspend fun reOrder(
        orderId: Long?, customerId: String?, patientIds: ArrayList<Long?>?, variant: String?, checkAutoConfirmEligibility: Boolean,
        newAlgo: Boolean, serialId: Int?, reOrderMedCheck: Boolean, variantId: Long?, pageName: String?
    ): Response<com.nordevel.truemeds.data.model.home.ReorderResponse>

    suspend fun getAllPatientsOrderDetails(orderId: Long): Response<JsonObject>

    /**
     * Has the same parameters and return type as savePaymentAndCouponForOrder, so callers tell the
     * two apart by name only.
     */
    suspend fun savePaymentAndCouponForOrderCart(orderId: Long, paymentId: String?, offerId: String?): Response<CouponSaveRemoveResponse>
}
