package com.nordevel.truemeds.data.utils

import androidx.annotation.Keep

import okhttp3.ResponseBody

/**
 * Result of a call made through ApiCallInitClass.safeApiCall: the value on success, or why it
 * failed. isNetworkError is true only when no HTTP response was received.
 */
@Keep
sealed class Resource<out T> {

    data class Success<out T>(val value: T) : Resource<T>()

    object Loading : Resource<Nothing>()

    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ResponseBody?
    ) : Resource<Nothing>()
}
