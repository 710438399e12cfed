/*
 * Rebuilds video progress data from WorkManager input.
 */
package com.ai.osmos.internal

import androidx.work.Data

/** Parses WorkData into VideoProgressData. */
internal object WorkDataParser {
    fun fromData(data: Data): VideoProgressData? {
        // Returns null unless both uclid and cli_ubid are present. Other fields fall back to
        // defaults: position 1, max retries 3, timestamp now.
        val uclid = data.getString("uclid") ?: return null
        val cliUbid = data.getString("cli_ubid") ?: return null
        return VideoProgressData(
            uclid = uclid,
            cliUbid = cliUbid,
            videoViewSec = data.getFloat("video_view_sec", 0f),
            videoDurationSec = data.getFloat("video_duration_sec", 0f),
            position = data.getInt("position", 1),
            timestamp = data.getLong("timestamp", System.currentTimeMillis()),
            attemptCount = data.getInt("attempt_count", 0),
            maxRetries = data.getInt("max_retries", 3)
        )
    }
}
