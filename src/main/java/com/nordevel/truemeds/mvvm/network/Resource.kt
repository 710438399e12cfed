/*
 * Represents a result as Success with a value, Loading, or Failure; Nothing lets Loading and
 * Failure fit any Resource type.
 */
package com.nordevel.truemeds.mvvm.network

import androidx.annotation.Keep

import okhttp3.ResponseBody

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
