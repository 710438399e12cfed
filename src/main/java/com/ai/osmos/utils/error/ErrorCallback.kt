/*
 * Callback contract for reporting an error as a code, a message and an optional cause.
 */
package com.ai.osmos.utils.error

interface ErrorCallback {
    fun onError(errorCode: String, errorMessage: String, throwable: Throwable? = null)
}
