/*
 * An exception that carries a code string and a message, built directly or from an AdErrorCode or
 * AdError; its Throwable message joins the two as "code: message".
 */
package com.ai.osmos.internal

/**
 * The SDK's exception: carries the string [errorCode] and [errorMessage] that reach ErrorCallback.
 */
class AdException(
    val errorCode: String,
    val errorMessage: String,
    cause: Throwable? = null
) : Exception("$errorCode: $errorMessage", cause) {

    constructor(error: AdErrorCode) : this(error.code, error.message, null)

    /**
     * A null message falls back to the enum's default message, while the code always comes from
     * the enum.
     */
    constructor(error: AdErrorCode, message: String?, cause: Throwable? = null) :
        this(error.code, message ?: error.message, cause)

    constructor(error: AdError, message: String?, cause: Throwable? = null) :
        this(error.code, message ?: error.message, cause)
}

typealias AdSdkException = AdException
