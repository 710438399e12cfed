/*
 * Holds fixed numeric limits for failures, retry backoff, flush and batch size, and a library
 * version string.
 */
package com.mixpanel.mixpanel_android_session_replay.utils

object APIConstants {
    const val FAILURES_TILL_BACKOFF = 2
    const val MIN_RETRY_BACKOFF = 60.0
    const val MAX_RETRY_BACKOFF = 600.0
    const val FLUSH_SIZE = 1000
    const val LIB_VERSION = "0.1.0";
    const val MAX_BATCH_SIZE = 50
}
