package com.nordevel.truemeds.presentation.utils

import io.sentry.Sentry

/**
 * The presentation layer's shared helpers; here only what the built files call: send reports a
 * caught exception to crash reporting (Sentry) instead of letting it end the screen.
 */
object CommonFunc {

    @JvmStatic
    fun send(e: Throwable) {
        Sentry.captureException(e)
    }
}
