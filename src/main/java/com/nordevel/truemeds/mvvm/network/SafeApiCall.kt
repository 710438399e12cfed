package com.nordevel.truemeds.mvvm.network

import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

suspend fun <T> safeApiCall(
    apiCall: suspend () -> T
): Resource<T> {
    return try {


        Resource.Success(apiCall.invoke())
    } catch (throwable: Throwable) {

        // HttpException carries a status code and error body; cancellation is passed on, and any
        // other throwable is reported as a network error with no code or body.
        when (throwable) {
            is CancellationException -> throw throwable
            is HttpException -> {
                Resource.Failure(false, throwable.code(), throwable.response()?.errorBody())
            }
            else -> {
                Resource.Failure(true, null, null)
            }
        }
    }
}
