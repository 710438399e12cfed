package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.api.OrderFlowApi
import com.nordevel.truemeds.data.model.home.AllCustomersOrdersResponseModel
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named

/** The past orders a customer can reorder from (written for its caller, OrdersTabViewModel). */
class ReorderUseCase @Inject constructor(
    private val orderFlowApi: OrderFlowApi,
    @param:Named("content_type") private val contentType: String
) {
    /** One page (10 orders, newest first) of the customer's orders for patientId (empty: all); null when the call failed. */
    suspend fun getAllCustomerOrders(
        mxInternalErrorOccurred: MxInternalErrorOccurred, customerId: String?, page: Int, patientId: String
    ): AllCustomersOrdersResponseModel.ResponseData? {
        val response = try {
            orderFlowApi.getAllCustomerOrders(
                contentType, SharedPrefManager.getInstance().loggedInUserAccessToken ?: "", customerId, page, 10, patientId, emptySet()
            )
        } catch (e: Exception) {
            return null
        }
        if (!response.isSuccessful) mxInternalErrorOccurred.errorCode = response.code()
        return response.body()?.responseData
    }
}
