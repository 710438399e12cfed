/*
 * Declares the suspend remote calls for Cash Free: creating an order token, checking the payment
 * status of an order and saving a transaction response. The token and save calls return a raw
 * ResponseBody, which the caller parses itself.
 */
package com.nordevel.truemeds.data.repository.datasource.remote

import com.google.gson.JsonObject
import com.nordevel.truemeds.data.model.CashFreePaymentStatusCheckResponse
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import okhttp3.ResponseBody
import retrofit2.Response

interface CashFreeRemoteDataSource {

    suspend fun createOrderTokenInCashFree(
        transactionId: String?,
        orderId: Long?,
        version: Int
    ): Response<ResponseBody>

    /**
     * Takes the same arguments as createOrderTokenInCashFree, plus an optional
     * OrderTokenInCashFreeRequest. Both ids may be null.
     */
    suspend fun createOrderTokenInCashFreeV2(
        transactionId: String?,
        orderId: Long?,
        version: Int,
        orderTokenInCashFreeRequest: OrderTokenInCashFreeRequest?
    ): Response<ResponseBody>

    /**
     * The body type is nullable, so a successful response may still carry no status object.
     */
    suspend fun cashFreePaymentStatusCheck(
        orderId: Long?
    ): Response<CashFreePaymentStatusCheckResponse?>

    suspend fun saveCashFreeResponse(
        cfTxnRequestBody: JsonObject?
    ): Response<ResponseBody?>
}
