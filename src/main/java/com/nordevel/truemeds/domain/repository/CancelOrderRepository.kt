/*
 * Declares suspend calls for cancelling orders: fetching reason lists at several levels,
 * cancelling an order, and discarding one with a reason. Each takes an MxInternalErrorOccurred
 * first and returns Resource around a Retrofit Response; the two write calls give back a raw
 * ResponseBody rather than a parsed model.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.cancelorder.CancelReasonResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import okhttp3.ResponseBody
import retrofit2.Response

interface CancelOrderRepository {
    suspend fun getL1ReasonsForOrderCancellation(mxInternalErrorOccurred: MxInternalErrorOccurred):Resource<Response<CancelReasonResponse>>
    suspend fun getReasonsForOrderCancellation(mxInternalErrorOccurred: MxInternalErrorOccurred):Resource<Response<CancelReasonResponse>>
    /**
     * Both sub-reason lookups key on a String reasonId; the V1 variant also sends the orderId.
     */
    suspend fun getSubsReasonsForOrderCancellation(mxInternalErrorOccurred: MxInternalErrorOccurred, reasonId:String):Resource<Response<CancelReasonResponse>>
    suspend fun getSubsReasonsV1ForOrderCancellation(mxInternalErrorOccurred: MxInternalErrorOccurred,reasonId:String,orderId:Long):Resource<Response<CancelReasonResponse>>
    /**
     * reasonId and notes may be null, but cancelledById is required; discardOrderWithReason takes
     * the same arguments.
     */
    suspend fun cancelOrder(mxInternalErrorOccurred: MxInternalErrorOccurred,orderId: Long, reasonId:String?, notes:String?, cancelledById:Int): Resource<Response<ResponseBody>>
    suspend fun discardOrderWithReason(mxInternalErrorOccurred: MxInternalErrorOccurred,orderId: Long,reasonId: String?,
                                       notes: String?,
                                       cancelledById: Int): Resource<Response<ResponseBody>>
}
