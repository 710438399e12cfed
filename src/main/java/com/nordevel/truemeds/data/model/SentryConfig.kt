/*
 * Holds Sentry sampling rates as Doubles, plus session tracking and ANR intervals in milliseconds.
 */
package com.nordevel.truemeds.data.model

data class SentryConfig(
    val sampleTrace: Double,
    val tracesSampleRate: Double,
    val profilesSampleRate: Double,
    val sessionSampleRate: Double,
    val onErrorSampleRate: Double,
    val sessionTrackingIntervalMillis : Long,
    val anrTimeoutIntervalMillis: Long

)
