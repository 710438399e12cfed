package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.presentation.model.OtcProductsForCategoriesRequest
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.google.gson.Gson
import com.nordevel.truemeds.presentation.model.OtcCategoriesForProductsResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderflow.BillDetailResponse
import com.nordevel.truemeds.data.model.orderflow.CustomerOrderDetailsResponseData
import com.nordevel.truemeds.data.model.orderflow.OrderFlowResponse
import com.nordevel.truemeds.data.model.orderflow.PriceLockInfo
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.OrderFlowRepository
import javax.inject.Inject
import com.nordevel.truemeds.data.model.orderflow.MedicineDto
import com.nordevel.truemeds.model.cart.SaveMedsAndCreateOrderResponse
import retrofit2.Response

/**
 * Bill, order facts and price lock of one order for the payment pages. Each call gives null when
 * the request failed, the server answered with an error status or sent no body.
 */
class OrderFlowUseCase @Inject constructor(
    private val orderFlowRepository: OrderFlowRepository
) {
    suspend fun calculateBillDetailsforApp(orderId: Long, paymentSelectionInfo: Boolean): BillDetailResponse? =
        bodyOf(orderFlowRepository.calculateBillDetailsforApp(MxInternalErrorOccurred(), orderId, paymentSelectionInfo))

    suspend fun getCustomerOrderDetails(orderId: Long): CustomerOrderDetailsResponseData? =
        bodyOf(orderFlowRepository.getCustomerOrderDetails(MxInternalErrorOccurred(), orderId))?.responseData

    /**
     * The bill as a page asks for it; the page name ("SUMMARY") is the page the bill is shown on,
     * which the bill call does not take: every page gets the same bill. Failures go to mxInternalErrorOccurred.
     */
    suspend fun calculateBillDetailsforApp(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        paymentSelectionInfo: Boolean,
        pageName: String
    ): BillDetailResponse? =
        bodyOf(orderFlowRepository.calculateBillDetailsforApp(mxInternalErrorOccurred, orderId, paymentSelectionInfo))

    /**
     * The order's facts in their reply envelope (statusCode, responseData), for the signed-in
     * customer; customerId names that customer (the session's token is what the server checks).
     */
    suspend fun getOrderDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        customerId: String
    ): OrderFlowResponse<CustomerOrderDetailsResponseData>? =
        bodyOf(orderFlowRepository.getCustomerOrderDetails(mxInternalErrorOccurred, orderId))

    suspend fun getPriceLockInfo(orderId: Long): PriceLockInfo? =
        bodyOf(orderFlowRepository.getPriceLockInfo(MxInternalErrorOccurred(), orderId))?.responseData

    /**
     * One page of a category's OTC products (OTC category page); null when the call failed or the
     * server answered with an error status (its code goes to mxInternalErrorOccurred).
     */
    suspend fun fetchOtcProductsForCategories(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: OtcProductsForCategoriesRequest
    ): OtcCategoriesForProductsResponse? {
        val response = orderFlowRepository.fetchOtcProductsForCategories(mxInternalErrorOccurred, request)
        if (response is Resource.Success && !response.value.isSuccessful) {
            mxInternalErrorOccurred.errorCode = response.value.code()
        }
        return bodyOf(response)
    }

    /**
     * The first product the search service answers (FETCH_PRODUCT_DETAILS: the product of this
     * code) as its product card, with its substitute; null when none was found or the call failed.
     */
    suspend fun fetchProductInfo(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        searchString: String,
        elasticSearchType: String,
        sizeCount: Int
    ): ProductInfoModel? {
        val warehouseId = com.nordevel.truemeds.presentation.pref.SharedPrefManager.getInstance().selectedWarehouseID
        val body = bodyOf(orderFlowRepository.fetchElasticSearch(mxInternalErrorOccurred, warehouseId, elasticSearchType, searchString, sizeCount))
        val source = body?.getAsJsonObject("hits")?.getAsJsonArray("hits")?.firstOrNull()?.asJsonObject?.getAsJsonObject("_source")
            ?: return null
        return Gson().fromJson(source, OtcCategoriesForProductsResponse.OtcProduct::class.java).toProductInfoModel()
    }

    /** Puts the patient on the order: the answer's HTTP status, 0 when the call failed. */
    suspend fun tagPatientIdWithOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        patientId: Long,
        customerId: String
    ): Int = (orderFlowRepository.tagPatientIdWithOrder(mxInternalErrorOccurred, orderId, patientId, customerId)
        as? Resource.Success)?.value?.code() ?: 0

    /** Puts the address on the order: the answer's HTTP status, 0 when the call failed. */
    suspend fun saveAddressForOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        addressId: Long,
        customerId: String
    ): Int = (orderFlowRepository.saveAddressForOrder(mxInternalErrorOccurred, orderId, addressId, customerId)
        as? Resource.Success)?.value?.code() ?: 0

    /** Edits the order's medicines (from the page named, which the call does not take); null when it failed. */
    suspend fun editMedicine(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        medicines: List<MedicineDto>,
        page: String
    ): SaveMedsAndCreateOrderResponse? = bodyOf(orderFlowRepository.editMedicine(mxInternalErrorOccurred, orderId, medicines))

    // The reorder of a past order and the medicines of the order it makes

    /** A new incomplete order repeating orderId's still-sold medicines; null when the server refused it or the call failed. */
    suspend fun reOrder(
        mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long?, customerId: String?, patientIds: ArrayList<Long?>,
        type: String?, checkAutoConfirmEligibility: Boolean, newAlgo: Boolean, srcType: Int?, reOrderMedCheck: Boolean,
        variantId: Long?, pageName: String?
    ): com.nordevel.truemeds.data.model.home.ReorderResponse? = bodyOf(
        orderFlowRepository.reOrder(
            mxInternalErrorOccurred, orderId, customerId, patientIds, type, checkAutoConfirmEligibility, newAlgo, srcType,
            reOrderMedCheck, variantId, type, pageName
        )
    )

    /**
     * The order's medicines (its MyMedicines as prescribed: code, name, maker, unit prices) with their quantity (qty);
     * null when the call failed.
     */
    suspend fun getOrderMedicines(mxInternalErrorOccurred: MxInternalErrorOccurred, orderId: Long): List<com.nordevel.salt.models.ProductInfoModel.Product>? =
        bodyOf(orderFlowRepository.getAllPatientsOrderDetails(mxInternalErrorOccurred, orderId))?.getAsJsonArray("MyMedicines")?.map {
            val prescribed = it.asJsonObject.getAsJsonObject("prescribed")
            val qty = prescribed.get("subsQuantity").asInt
            com.nordevel.salt.models.ProductInfoModel.Product(
                prescribed.get("productCode").asString, prescribed.get("medicineName").asString, prescribed.get("companyName").asString,
                mrp = prescribed.get("price").asDouble / qty, sellingPrice = prescribed.get("discountedPrice").asDouble / qty,
                discount = prescribed.get("discountPercentage").asDouble, qty = qty
            )
        }
}

/**
 * The body of a successful response, else null.
 */
internal fun <T> bodyOf(result: Resource<Response<T>>): T? =
    if (result is Resource.Success && result.value.isSuccessful) result.value.body() else null
