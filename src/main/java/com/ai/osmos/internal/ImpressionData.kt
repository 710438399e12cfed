/*
 * Holds one impression's ids, slot position, timestamp and retry counts, plus optional trackers.
 */
package com.ai.osmos.internal

internal data class ImpressionData(
    val uclid: String,
    val cliUbid: String,
    val position: Int,
    val timestamp: Long,
    val attemptCount: Int,
    val maxRetries: Int,
    val impressionTrackers: Array<ImpressionTracker>?
)
