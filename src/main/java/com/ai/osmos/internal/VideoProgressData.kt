/*
 * Carries one video progress report along with its retry count and retry limit.
 */
package com.ai.osmos.internal

/**
 * Data class for video progress events
 */
internal data class VideoProgressData(
    val uclid: String,
    val cliUbid: String,
    val videoViewSec: Float,
    val videoDurationSec: Float,
    val position: Int,
    val timestamp: Long,
    val attemptCount: Int,
    val maxRetries: Int
) {
    /**
     * The empty companion gives a target for companion extension functions.
     */
    companion object
}
