package com.ai.osmos.internal

/**
 * Exception for tracking operations
 */
class TrackingException(
    val errorCode: String,
    val errorMessage: String,
    cause: Throwable? = null,
) : Exception("$errorCode: $errorMessage", cause) {

    /** The text reported to the host's error callback (the PIP lifecycle observer's name for [errorMessage]). */
    val suggestion: String get() = errorMessage

    // Constructor from ErrorType2 with a custom message
    constructor(error: ErrorType2, customMessage: String) : this(
        error.code,
        customMessage,
        null
    )

    // Convenience constructor using default error message
    constructor(error: ErrorType2) : this(
        error.code,
        error.message,
        null
    )

    // Constructor with cause
    constructor(error: ErrorType2, customMessage: String, cause: Throwable?) : this(
        error.code,
        customMessage,
        cause
    )
}
