package com.nordevel.truemeds.presentation.utils

import com.nordevel.truemeds.utils.SentryHelper

/**
 * Runs block and returns its result; an exception it throws is reported to Sentry and swallowed,
 * and the result is then null.
 */
inline fun <T> applyTryCatch(block: () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        SentryHelper.logException(e)
        null
    }
}
