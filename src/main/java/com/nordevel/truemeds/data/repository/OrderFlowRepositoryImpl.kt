/*
 * Adapts the order-flow remote source to the domain OrderFlowRepository, so callers get a Resource
 * instead of a bare Retrofit Response. Every override has the same shape. The caller's
 * MxInternalErrorOccurred goes to apiCallInitClass.safeApiCall, and inside its block one remote
 * call runs with the remaining arguments unchanged. The class holds no state between calls, so the
 * methods may be called in any order and each one is a fresh request. reOrder is the one override
 * whose block calls reOrderRequest instead of a method of orderFlowRemoteDataSource.
 */
package com.nordevel.truemeds.data.repository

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
import com.nordevel.truemeds.data.repository.datasource.remote.OrderFlowRemoteDataSource
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.OrderFlowRepository
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import javax.inject.Inject
import okhttp3.ResponseBody
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse
import retrofit2.Response

/**
 * orderFlowRemoteDataSource is a public val, so code holding this repository can call the source
 * directly, outside safeApiCall.
 */
class OrderFlowRepositoryImpl @Inject constructor(
    private val apiCallInitClass: ApiCallInitClass,
    val orderFlowRemoteDataSource: OrderFlowRemoteDataSource
) : OrderFlowRepository {

    /**
     * paymentSelectionInfo goes through as given, and the Resource is typed on the same Response
     * the remote call returns.
     */
    override suspend fun calculateBillDetailsforApp(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        paymentSelectionInfo: Boolean
    ): Resource<Response<BillDetailResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.calculateBillDetailsforApp(orderId, paymentSelectionInfo)
    }

    /**
     * The OrderFlowResponse wrapper from the source is kept whole, so callers unwrap
     * CustomerOrderDetailsResponseData themselves.
     */
    override suspend fun getCustomerOrderDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long
    ): Resource<Response<OrderFlowResponse<CustomerOrderDetailsResponseData>>> =
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            orderFlowRemoteDataSource.getCustomerOrderDetails(orderId)
        }

    override suspend fun getPriceLockInfo(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long
    ): Resource<Response<OrderFlowResponse<PriceLockInfo>>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.getPriceLockInfo(orderId)
    }

    /**
     * includeCod is forwarded unchanged, and this layer makes no choice about which methods are
     * listed.
     */
    override suspend fun fetchPaymentMethods(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        includeCod: Boolean
    ): Resource<Response<PaymentMethodResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.fetchPaymentMethods(orderId, includeCod)
    }

    /**
     * paymentMethodId and paymentMethod may both be null and are passed as they are, with no check
     * that either is set.
     */
    override suspend fun setPaymentSelectionMethod(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        paymentMethodId: Int?,
        paymentMethod: String?,
        removeCoupon: Boolean
    ): Resource<Response<ApiCoreResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.setPaymentSelectionMethod(orderId, paymentMethodId, paymentMethod, removeCoupon)
    }

    /**
     * The whole OrderTokenInCashFreeRequest goes to the source, and nothing here reads or alters
     * it.
     */
    override suspend fun confirmOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: OrderTokenInCashFreeRequest
    ): Resource<Response<ConfirmOrderResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.confirmOrder(request)
    }

    override suspend fun fetchOtcProductsForCategories(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: OtcProductsForCategoriesRequest
    ): Resource<Response<OtcCategoriesForProductsResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.fetchOtcProductsForCategories(request)
    }

    /**
     * The reply is a raw JsonObject, so callers parse the hits themselves; the nullable
     * warehouseId, searchString and sizeCount are not defaulted here.
     */
    override suspend fun fetchElasticSearch(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        warehouseId: String?,
        elasticSearchType: String,
        searchString: String?,
        sizeCount: Int?
    ): Resource<Response<JsonObject>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.fetchElasticSearch(warehouseId, elasticSearchType, searchString, sizeCount)
    }

    /**
     * Ties patientId to orderId for customerId; the reply is an untyped ResponseBody that the
     * caller must read itself.
     */
    override suspend fun tagPatientIdWithOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        patientId: Long,
        customerId: String
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.tagPatientIdWithOrder(orderId, patientId, customerId)
    }

    override suspend fun saveAddressForOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        addressId: Long,
        customerId: String
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.saveAddressForOrder(orderId, addressId, customerId)
    }

    /**
     * The medicines list is sent whole, an empty one included, with no check here.
     */
    override suspend fun editMedicine(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        medicines: List<MedicineDto>
    ): Resource<Response<SaveMedsAndCreateOrderResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        orderFlowRemoteDataSource.editMedicine(orderId, medicines)
    }

    /**
     * No return type is declared, so this override's type is inferred from safeApiCall over
     * reOrderRequest; a change to that call's result changes it and must still satisfy
     * OrderFlowRepository. All eleven arguments go to reOrderRequest in declared order.
     */
    override suspend fun reOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long?, customerId: String?, patientIds: ArrayList<Long?>?,
        variant: String?, checkAutoConfirmEligibility: Boolean, newAlgo: Boolean, serialId: Int?, reOrderMedCheck: Boolean,
        variantId: Long?, whAllocationType: String?, pageName: String?
    ) = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        reOrderRequest(
            orderId, customerId, patientIds, variant, checkAutoConfirmEligibility, newAlgo, serialId, reOrderMedCheck,
            variantId, whAllocationType, pageName
        )
    }

    /**
     * Its return type is also inferred, here from the source's Response<JsonObject>, so the
     * patients' details stay untyped JSON.
     */
    override suspend fun getAllPatientsOrderDetails(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long) =
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) { orderFlowRemoteDataSource.getAllPatientsOrderDetails(orderId) }
}
