/*
 * Declares suspend calls for a Cashfree payment flow: storing a transaction result, checking
 * payment status for an order, and creating an order token. Each takes an MxInternalErrorOccurred
 * and returns Resource around a Retrofit Response.
 */
package com.nordevel.truemeds.domain.repository

import com.google.gson.JsonObject
import com.nordevel.truemeds.data.model.CashFreePaymentStatusCheckResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import okhttp3.ResponseBody
import retrofit2.Response

interface CashFreeRepository {
    /**
     * The body is a free-form Gson JsonObject and may be null.
     */
    suspend fun saveCashFreeResponse(mxInternalErrorOccurred: MxInternalErrorOccurred,cfTxnRequestBody: JsonObject?):Resource<Response<ResponseBody>>
    suspend fun cashFreePaymentStatusCheck(mxInternalErrorOccurred: MxInternalErrorOccurred,orderId:Long?): Resource<Response<CashFreePaymentStatusCheckResponse>>
    suspend fun createOrderTokenInCashFree(mxInternalErrorOccurred: MxInternalErrorOccurred,transactionId: String?, orderId: Long?, version: Int): Resource<Response<ResponseBody>>
    /**
     * Takes the same inputs as createOrderTokenInCashFree plus an optional request body; both
     * return a raw ResponseBody the caller must parse.
     */
    suspend fun createOrderTokenInCashFreeV2(mxInternalErrorOccurred: MxInternalErrorOccurred,transactionId: String?, orderId: Long?, version: Int, orderTokenInCashFreeRequest: OrderTokenInCashFreeRequest?): Resource<Response<ResponseBody>>
}
