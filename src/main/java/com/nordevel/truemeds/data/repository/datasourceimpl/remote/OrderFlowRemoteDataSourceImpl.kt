/*
 * Forwards each order-flow request to the matching OrderFlowApi method, one call per method, with
 * nothing parsed, cached or retried. Each method puts the injected content type first and, in all
 * but fetchOtcProductsForCategories and fetchElasticSearch, the token from the getter second, then
 * passes its own arguments in the order it received them. The Response comes back as the API
 * returned it, so status checks and body reading are left to callers, who can wrap these calls in
 * ApiCallInitClass.safeApiCall.
 */
package com.nordevel.truemeds.data.repository.datasourceimpl.remote

import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import com.google.gson.JsonObject
import com.nordevel.truemeds.presentation.model.OtcCategoriesForProductsResponse
import com.nordevel.truemeds.data.api.OrderFlowApi
import com.nordevel.truemeds.data.model.coupon.CouponCodeResponse
import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.model.orderflow.ConfirmOrderResponse
import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.data.model.orderflow.OrderFlowResponse
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo
import com.nordevel.truemeds.data.model.psp.PaymentMethodResponse
import com.nordevel.truemeds.data.repository.datasource.remote.OrderFlowRemoteDataSource
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse
import retrofit2.Response

/**
 * Sends the injected content type and the signed-in user's token, read at each call.
 */
class OrderFlowRemoteDataSourceImpl @Inject constructor(
    private val orderFlowApi: OrderFlowApi,
    @param:Named("content_type") private val contentType: String
) : OrderFlowRemoteDataSource {

    /**
     * A getter, not a stored value: SharedPrefManager is read on every call, so a token saved or
     * cleared after this object is built takes effect on the next request. With no stored token it
     * yields an empty string rather than null, so a non-null value is still passed.
     */
    private val token: String
        get() = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""

    /**
     * paymentSelectionInfo is passed straight through; the Response, successful or not, is handed
     * back without its status being checked.
     */
    override suspend fun calculateBillDetailsforApp(orderId: Long, paymentSelectionInfo: Boolean): Response<BillDetailResponse> =
        orderFlowApi.calculateBillDetailsforApp(contentType, token, orderId, paymentSelectionInfo)

    override suspend fun getCustomerOrderDetails(orderId: Long): Response<OrderFlowResponse<CustomerOrderDetailsResponseData>> =
        orderFlowApi.getCustomerOrderDetails(contentType, token, orderId)

    override suspend fun getPriceLockInfo(orderId: Long): Response<OrderFlowResponse<PriceLockInfo>> =
        orderFlowApi.getPriceLockInfo(contentType, token, orderId)

    override suspend fun fetchPaymentMethods(orderId: Long, includeCod: Boolean): Response<PaymentMethodResponse> =
        orderFlowApi.fetchPaymentMethods(contentType, token, orderId, includeCod)

    /**
     * paymentMethodId and paymentMethod may each be null and are forwarded as null; removeCoupon
     * goes along unchanged.
     */
    override suspend fun setPaymentSelectionMethod(
        orderId: Long,
        paymentMethodId: Int?,
        paymentMethod: String?,
        removeCoupon: Boolean
    ): Response<ApiCoreResponse> =
        orderFlowApi.setPaymentSelectionMethod(contentType, token, orderId, paymentMethodId, paymentMethod, removeCoupon)

    /**
     * Spreads the request's fields into separate arguments; their order here must follow the API
     * method's parameter list, because swapping two fields of the same type would still compile.
     */
    override suspend fun confirmOrder(request: OrderTokenInCashFreeRequest): Response<ConfirmOrderResponse> =
        orderFlowApi.confirmOrder(
            contentType,
            token,
            request.orderId,
            request.paymentId,
            request.offerId,
            request.customerId,
            request.paymentMethod,
            request.paymentMethodId,
            request.orderConfirmSrc,
            request.sourceVersion,
            request.checkAutoConfirmEligibility,
            request.pageName
        )

    /**
     * Sends the request object as it is, with the content type but no token.
     */
    override suspend fun fetchOtcProductsForCategories(request: OtcProductsForCategoriesRequest): Response<OtcCategoriesForProductsResponse> =
        orderFlowApi.fetchOtcProductsForCategories(contentType, request)

    /**
     * The nullable filters are forwarded as null when absent; result is passed as given.
     */
    override suspend fun fetchCouponData(
        result: Int,
        pincode: String?,
        offerType: String?,
        categoryType: String?,
        variantId: Long?,
        offerId: Long?,
        pageName: String?
    ): Response<CouponCodeResponse> =
        orderFlowApi.fetchCouponData(contentType, token, result, pincode, offerType, categoryType, variantId, offerId, pageName)

    /**
     * Same arguments as savePaymentAndCouponForOrderCart, sent to a different API method.
     */
    override suspend fun savePaymentAndCouponForOrder(orderId: Long, paymentId: String?, offerId: String?): Response<CouponSaveRemoveResponse> =
        orderFlowApi.savePaymentAndCouponForOrder(contentType, token, orderId, paymentId, offerId)

    /**
     * No token here; warehouseId, searchString and sizeCount may be null and go through as null.
     * The body is a Gson JsonObject, so the caller reads fields by name.
     */
    override suspend fun fetchElasticSearch(warehouseId: String?, elasticSearchType: String, searchString: String?, sizeCount: Int?): Response<JsonObject> =
        orderFlowApi.fetchElasticSearch(contentType, warehouseId, elasticSearchType, searchString, sizeCount)

    /**
     * Returns the raw body, which a caller can turn into a JSONObject with getJsonResponseFromRaw.
     */
    override suspend fun tagPatientIdWithOrder(orderId: Long, patientId: Long, customerId: String): Response<ResponseBody> =
        orderFlowApi.tagPatientIdWithOrder(contentType, token, orderId, patientId, customerId)

    /**
     * Same shape as tagPatientIdWithOrder, with an address id in place of the patient id.
     */
    override suspend fun saveAddressForOrder(orderId: Long, addressId: Long, customerId: String): Response<ResponseBody> =
        orderFlowApi.saveAddressForOrder(contentType, token, orderId, addressId, customerId)

    /**
     * The medicine list is sent as given; an empty list gets no special handling here.
     */
    override suspend fun editMedicine(orderId: Long, medicines: List<MedicineDto>): Response<SaveMedsAndCreateOrderResponse> =
        orderFlowApi.editMedicine(contentType, token, orderId, medicines)

    /**
     * Every parameter, nullable or not, is forwarded in this order; the return type is inferred
     * from the API call and has to match the interface's declaration.
     */
    override suspend fun reOrder(
        orderId: Long?, customerId: String?, patientIds: ArrayList<Long?>?, variant: String?, checkAutoConfirmEligibility: Boolean,
        newAlgo: Boolean, serialId: Int?, reOrderMedCheck: Boolean, variantId: Long?, pageName: String?
    ) = orderFlowApi.reOrder(
        contentType, token, orderId, customerId, patientIds, variant, checkAutoConfirmEligibility, newAlgo, serialId,
        reOrderMedCheck, variantId, pageName
    )

    override suspend fun getAllPatientsOrderDetails(orderId: Long) = orderFlowApi.getAllPatientsOrderDetails(contentType, token, orderId)

    override suspend fun savePaymentAndCouponForOrderCart(orderId: Long, paymentId: String?, offerId: String?): Response<CouponSaveRemoveResponse> =
        orderFlowApi.savePaymentAndCouponForOrderCart(contentType, token, orderId, paymentId, offerId)
}
