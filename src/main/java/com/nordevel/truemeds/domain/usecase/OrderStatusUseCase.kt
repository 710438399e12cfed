/*
 * Fetches one order's status, modification log and cost absorption details, and saves an in-app
 * rating, with one OrderStatusApi call each. Every method wraps its call in
 * apiCallInitClass.safeApiCall with the caller's MxInternalErrorOccurred and hands the outcome to
 * bodyOf. The injected content type never changes, while the access token is read anew on each
 * call. No other state is kept, so the calls need no set order.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.api.OrderStatusApi
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveRequestModel
import com.nordevel.truemeds.data.model.orderstatus.InAppSaveResponseModel
import com.nordevel.truemeds.data.model.orderstatus.OrderModificationResponse
import com.nordevel.truemeds.data.model.orderstatus.OrderStatusResponse
import com.nordevel.truemeds.data.model.orderstatus.PriceUpdateOptionResponse
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named

/**
 * Order status of one order for the G3 order pages: its status, its modification log and the
 * price changes absorbed for it. Each call gives null when the request failed, the server
 * answered with an error status or sent no body; mxInternalErrorOccurred collects what went wrong.
 */
class OrderStatusUseCase @Inject constructor(
    private val orderStatusApi: OrderStatusApi,
    private val apiCallInitClass: ApiCallInitClass,
    @param:Named("content_type") private val contentType: String
) {
    /**
     * Read from SharedPrefManager on every call rather than stored, so a token saved after this
     * use case was built is still sent; with none stored, an empty string goes as the token.
     */
    private fun token(): String = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""

    suspend fun getOrderStatusAndDetailsData(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long,
        customerId: String
    ): OrderStatusResponse? = bodyOf(
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            // token() runs inside the lambda, so the token is read only when safeApiCall makes the
            // request; customerId goes along with orderId.
            orderStatusApi.getOrderStatusAndDetailsData(contentType, token(), orderId, customerId)
        }
    )

    /**
     * Same path as getOrderStatusAndDetailsData, but keyed by orderId alone.
     */
    suspend fun fetchOrderModificationLog(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long
    ): OrderModificationResponse? = bodyOf(
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            orderStatusApi.fetchOrderModificationLog(contentType, token(), orderId)
        }
    )

    suspend fun getCostAbsorptionDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long
    ): PriceUpdateOptionResponse? = bodyOf(
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            orderStatusApi.getCostAbsorptionDetails(contentType, token(), orderId)
        }
    )

    /**
     * The only call here that sends a body: request goes as given, and the saved result comes
     * back, or null.
     */
    suspend fun saveInAppRatingDetails(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        request: InAppSaveRequestModel
    ): InAppSaveResponseModel? = bodyOf(
        apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            orderStatusApi.saveInAppRatingDetails(contentType, token(), request)
        }
    )
}
