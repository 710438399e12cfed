/*
 * Holds one ad click's identifiers, list position, time, retry counters and optional click
 * trackers.
 */
package com.ai.osmos.internal

internal data class AdClickData(
    val uclid: String,
    val cliUbid: String,
    val position: Int,
    val timestamp: Long,
    val attemptCount: Int,
    val maxRetries: Int,
    val clickTrackers: Array<ImpressionTracker>?
) {
    companion object
}
