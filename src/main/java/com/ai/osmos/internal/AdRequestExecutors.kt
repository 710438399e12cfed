package com.ai.osmos.internal

import com.ai.osmos.utils.error.ErrorCallback

/**
 * The names the fetcher, renderer and event registrar use for AdRequestExecutor.runSafely: run the
 * request, report any failure to the callback and return null.
 */
internal suspend fun <T> AdRequestExecutor.execute(errorCallback: ErrorCallback?, block: suspend () -> T?): T? =
    runSafely(errorCallback, block)

internal suspend fun <T> AdRequestExecutor.executeRequest(errorCallback: ErrorCallback?, block: suspend () -> T?): T? =
    runSafely(errorCallback, block)

internal typealias ApiCallExecutor = AdRequestExecutor
