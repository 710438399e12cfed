/*
 * Passes the payment calls (saving the transaction response, checking payment status and creating
 * order tokens) from the domain CashFreeRepository to CashFreeRemoteDataSource, with the arguments
 * in the same order. It holds only its two injected collaborators, so the calls share no state and
 * need no order.
 */
package com.nordevel.truemeds.data.repository

import com.google.gson.JsonObject
import com.nordevel.truemeds.data.model.CashFreePaymentStatusCheckResponse
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.repository.datasource.remote.CashFreeRemoteDataSource
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.data.utils.Resource
import com.nordevel.truemeds.domain.repository.CashFreeRepository
import com.nordevel.truemeds.presentation.model.OrderTokenInCashFreeRequest

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Each call goes through apiCallInitClass.safeApiCall; a body the server leaves out stays null
 * inside the Response.
 */
@Suppress("UNCHECKED_CAST")
class CashFreeRepositoryImpl @Inject constructor(
    private val cashFreeRemoteDataSource: CashFreeRemoteDataSource,
    private val apiCallInitClass: ApiCallInitClass
) : CashFreeRepository {

    override suspend fun saveCashFreeResponse(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        cfTxnRequestBody: JsonObject?
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // The cast is unchecked: with erased generics it can test only that the value is a
        // Response, not its body type, which is what the class's suppression covers.
        cashFreeRemoteDataSource.saveCashFreeResponse(cfTxnRequestBody) as Response<ResponseBody>
    }

    override suspend fun cashFreePaymentStatusCheck(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        orderId: Long?
    ): Resource<Response<CashFreePaymentStatusCheckResponse>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // Same unchecked cast as saveCashFreeResponse; orderId goes through as given, null
        // included.
        cashFreeRemoteDataSource.cashFreePaymentStatusCheck(orderId) as Response<CashFreePaymentStatusCheckResponse>
    }

    override suspend fun createOrderTokenInCashFree(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        transactionId: String?,
        orderId: Long?,
        version: Int
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // The result is returned without a cast.
        cashFreeRemoteDataSource.createOrderTokenInCashFree(transactionId, orderId, version)
    }

    override suspend fun createOrderTokenInCashFreeV2(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        transactionId: String?,
        orderId: Long?,
        version: Int,
        orderTokenInCashFreeRequest: OrderTokenInCashFreeRequest?
    ): Resource<Response<ResponseBody>> = apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
        // The V2 call differs only by also passing the request body, which may be null.
        cashFreeRemoteDataSource.createOrderTokenInCashFreeV2(transactionId, orderId, version, orderTokenInCashFreeRequest)
    }
}
