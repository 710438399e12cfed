/*
 * Implements the CashFree remote source over CashFreeApi, adding the injected content type and the
 * stored access token to every request. The accessToken getter reads SharedPrefManager on each
 * use, so every call carries the token stored at that moment.
 */
package com.nordevel.truemeds.data.repository.datasourceimpl.remote

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nordevel.truemeds.data.api.CashFreeApi
import com.nordevel.truemeds.data.model.CashFreePaymentStatusCheckResponse
import com.nordevel.truemeds.data.repository.datasource.remote.CashFreeRemoteDataSource
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

import javax.inject.Inject
import javax.inject.Named

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Sends the injected content type and the signed-in user's token, read at each call. The v2 order
 * token request travels as its JSON.
 */
class CashFreeRemoteDataSourceImpl @Inject constructor(
    private val cashFreeApi: CashFreeApi,
    @param:Named("content_type") private val contentType: String
) : CashFreeRemoteDataSource {

    /**
     * Computed on each access rather than stored, so a token replaced by a new sign-in is never
     * reused.
     */
    private val accessToken: String
        get() = SharedPrefManager.getInstance().loggedInUserAccessToken

    override suspend fun createOrderTokenInCashFree(
        transactionId: String?,
        orderId: Long?,
        version: Int
    ): Response<ResponseBody> =
        cashFreeApi.createOrderTokenInCashFree(contentType, transactionId, orderId, accessToken, version)

    /**
     * When orderTokenInCashFreeRequest is null, the body argument is null. Otherwise Gson turns
     * the request into JSON and contentType doubles as the body's media type, so contentType must
     * parse as one or toMediaType throws.
     */
    override suspend fun createOrderTokenInCashFreeV2(
        transactionId: String?,
        orderId: Long?,
        version: Int,
        orderTokenInCashFreeRequest: OrderTokenInCashFreeRequest?
    ): Response<ResponseBody> =
        cashFreeApi.createOrderTokenInCashFreeV2(
            contentType,
            transactionId,
            orderId,
            accessToken,
            version,
            orderTokenInCashFreeRequest?.let { Gson().toJson(it).toRequestBody(contentType.toMediaType()) }
        )

    /**
     * The unchecked cast only sets the body's declared type to nullable; type arguments are
     * erased, so nothing about the body is checked when it runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun cashFreePaymentStatusCheck(orderId: Long?): Response<CashFreePaymentStatusCheckResponse?> =
        cashFreeApi.cashFreePaymentStatusCheck(contentType, accessToken, orderId) as Response<CashFreePaymentStatusCheckResponse?>

    /**
     * The argument order differs here: the body comes before the token, whereas the other calls
     * put the token before their own data.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveCashFreeResponse(cfTxnRequestBody: JsonObject?): Response<ResponseBody?> =
        cashFreeApi.saveCashFreeResponse(contentType, cfTxnRequestBody, accessToken) as Response<ResponseBody?>
}
