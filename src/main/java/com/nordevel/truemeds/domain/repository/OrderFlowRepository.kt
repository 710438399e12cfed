package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import com.google.gson.JsonObject
import com.nordevel.truemeds.presentation.model.OtcCategoriesForProductsResponse
import com.nordevel.truemeds.data.model.home.ApiCoreResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.model.orderflow.ConfirmOrderResponse
import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.data.model.orderflow.OrderFlowResponse
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo
import com.nordevel.truemeds.data.model.psp.PaymentMethodResponse
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import okhttp3.ResponseBody
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse
import retrofit2.Response

/**
 * Order flow calls of one order. Each result is a Resource: a Failure when no HTTP response came,
 * else the Response, successful or not; mxInternalErrorOccurred collects what went wrong.
 */
interface OrderFlowRepository {

    suspend fun calculateBillDetailsforApp(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        paymentSelectionInfo: Boolean
    ): Resource<Response<BillDetailResponse>>

    suspend fun getCustomerOrderDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long
    ): Resource<Response<OrderFlowResponse<CustomerOrderDetailsResponseData>>>

    suspend fun getPriceLockInfo(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long
    ): Resource<Response<OrderFlowResponse<PriceLockInfo>>>

    suspend fun fetchPaymentMethods(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        includeCod: Boolean
    ): Resource<Response<PaymentMethodResponse>>

    suspend fun setPaymentSelectionMethod(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        paymentMethodId: Int?,
        paymentMethod: String?,
        removeCoupon: Boolean
    ): Resource<Response<ApiCoreResponse>>

    suspend fun confirmOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: OrderTokenInCashFreeRequest
    ): Resource<Response<ConfirmOrderResponse>>

    /** One page of a category's OTC products (the OTC category pages). */
    suspend fun fetchOtcProductsForCategories(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: OtcProductsForCategoriesRequest
    ): Resource<Response<OtcCategoriesForProductsResponse>>

    /** One search of the search service (a product's details by its code, for the substitute sheets). */
    suspend fun fetchElasticSearch(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        warehouseId: String?,
        elasticSearchType: String,
        searchString: String?,
        sizeCount: Int?
    ): Resource<Response<JsonObject>>

    /** Puts the patient on the order (the order's patient for its prescription and delivery). */
    suspend fun tagPatientIdWithOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        patientId: Long,
        customerId: String
    ): Resource<Response<ResponseBody>>

    /** Puts the address on the order (where it is delivered). */
    suspend fun saveAddressForOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        addressId: Long,
        customerId: String
    ): Resource<Response<ResponseBody>>

    /** Sets the medicines' quantities in the incomplete order (quantity 0 takes one out). */
    suspend fun editMedicine(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        medicines: List<MedicineDto>
    ): Resource<Response<SaveMedsAndCreateOrderResponse>>

    suspend fun reOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long?, customerId: String?, patientIds: ArrayList<Long?>?,
        variant: String?, checkAutoConfirmEligibility: Boolean, newAlgo: Boolean, serialId: Int?, reOrderMedCheck: Boolean,
        variantId: Long?, whAllocationType: String?, pageName: String?
    ): Resource<Response<com.nordevel.truemeds.data.model.home.ReorderResponse>>

    suspend fun getAllPatientsOrderDetails(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long): Resource<Response<JsonObject>>
}
