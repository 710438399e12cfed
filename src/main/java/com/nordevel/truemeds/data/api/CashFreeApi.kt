/*
 * Retrofit endpoints for Cashfree: a payment status check, order-token creation in a GET form and
 * a POST form, and saving a gateway response. The token and save calls return a raw ResponseBody,
 * which the caller must read and close. Only the status check is decoded into a typed model.
 */
package com.nordevel.truemeds.data.api

import com.google.gson.JsonObject
import com.nordevel.truemeds.data.model.CashFreePaymentStatusCheckResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CashFreeApi {
    /**
     * A null orderId makes Retrofit leave out the orderId query parameter entirely rather than
     * send an empty value.
     */
    @GET("/ThirdPartyService/cashFreePaymentStatusCheck")
    suspend fun cashFreePaymentStatusCheck(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("orderId") orderId: Long?
    ): Response<CashFreePaymentStatusCheckResponse>

    /**
     * This is the bodiless form of the V2 call. Retrofit omits the transactionId header when it is
     * null.
     */
    @GET("/ThirdPartyService/createOrderTokenInCashFree")
    suspend fun createOrderTokenInCashFree(
        @Header("Content-Type") contentType: String,
        @Header("transactionId") transactionId: String?,
        @Query("orderId") orderId: Long?,
        @Header("Authorization") authorization: String,
        @Query("version") version: Int
    ): Response<ResponseBody>

    /**
     * The body is a prebuilt RequestBody, so Retrofit passes it through unchanged and the caller
     * does the serialization.
     */
    @POST("/ThirdPartyService/v2/createOrderTokenInCashFree")
    suspend fun createOrderTokenInCashFreeV2(
        @Header("Content-Type") contentType: String,
        @Header("transactionId") transactionId: String?,
        @Query("orderId") orderId: Long?,
        @Header("Authorization") authorization: String,
        @Query("version") version: Int,
        @Body orderTokenInCashFreeRequest: RequestBody?
    ): Response<ResponseBody>

    /**
     * The Gson JsonObject is written as given, with no typed model shaping its fields.
     */
    @POST("/ThirdPartyService/saveCashFreeResponse")
    suspend fun saveCashFreeResponse(
        @Header("Content-Type") contentType: String,
        @Body cfTxnRequestBody: JsonObject?,
        @Header("Authorization") authorization: String
    ): Response<ResponseBody>
}
