package com.nordevel.truemeds.data.utils

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred

import javax.inject.Inject

import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one remote call for a repository and wraps its outcome in a Resource. The caller's
 * MxInternalErrorOccurred collects what went wrong (code and statement) when the call throws;
 * a returned Response, successful or not, is a Success and is judged by the caller. A call that
 * returns no response at all (a data source typed Response?) is a Failure like a network error.
 */
class ApiCallInitClass @Inject constructor() {

    suspend fun <T> safeApiCall(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        call: suspend () -> T?
    ): Resource<T> {
        return try {
            val result = call.invoke()
            if (result != null) {
                Resource.Success(result)
            } else {
                mxInternalErrorOccurred.errorStatement = "no response"
                Resource.Failure(true, null, null)
            }
        } catch (throwable: Throwable) {
            when (throwable) {
                is CancellationException -> throw throwable
                is HttpException -> {
                    mxInternalErrorOccurred.errorCode = throwable.code()
                    mxInternalErrorOccurred.errorStatement = throwable.message()
                    Resource.Failure(false, throwable.code(), throwable.response()?.errorBody())
                }
                else -> {
                    mxInternalErrorOccurred.errorStatement = throwable.message ?: throwable.javaClass.simpleName
                    Resource.Failure(true, null, null)
                }
            }
        }
    }
}
