/*
 * Bundles a video action's identifiers, type, viewed seconds, position, timestamp, attempt count
 * and retry limit as immutable data.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.events.VideoActionType

internal data class VideoActionData(
    val uclid: String,
    val cliUbid: String,
    val actionType: VideoActionType,
    val videoViewSec: Float,
    val position: Int,
    val timestamp: Long,
    val attemptCount: Int,
    val maxRetries: Int
) {
    companion object
}
