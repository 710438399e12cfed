/*
 * Runs a suspending request block and turns any Exception into a null result, reporting it through
 * the optional callback.
 */
package com.ai.osmos.internal

import com.ai.osmos.utils.error.ErrorCallback

internal object AdRequestExecutor {
    suspend fun <T> runSafely(
        errorCallback: ErrorCallback?,
        block: suspend () -> T?
    ): T? {
        return try {
            block()
        } catch (e: TrackingException) {
            errorCallback?.onError(e.errorCode, e.errorMessage, e)
            null
        } catch (e: Exception) {
            errorCallback?.onError(ErrorType.ERROR_UNKNOWN.name, e.message?:"Unknown error occurred",e )
            null
        }
    }
}
