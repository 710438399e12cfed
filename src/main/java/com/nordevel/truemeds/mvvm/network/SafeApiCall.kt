package com.nordevel.truemeds.mvvm.network

import retrofit2.HttpException

suspend fun <T> safeApiCall(
    apiCall: suspend () -> T
): Resource<T> {
    return try {


        Resource.Success(apiCall.invoke())
    } catch (throwable: Throwable) {

        // HttpException carries a status code and error body; any other throwable, including
        // cancellation, is reported as a network error with no code or body.
        when (throwable) {
            is HttpException -> {
                Resource.Failure(false, throwable.code(), throwable.response()?.errorBody())
            }
            else -> {
                Resource.Failure(true, null, null)
            }
        }
    }
}
