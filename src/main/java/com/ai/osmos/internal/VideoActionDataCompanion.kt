/*
 * Rebuilds a VideoActionData from WorkManager input Data. It returns null when uclid, cli_ubid or
 * action_type is missing, or when action_type matches no VideoActionType.
 */
package com.ai.osmos.internal

import androidx.work.Data

import com.ai.osmos.models.events.VideoActionType

internal object VideoActionDataCompanion {
    fun parseVideoAction(data: Data): VideoActionData? {
        return VideoActionData(
            uclid = data.getString("uclid") ?: return null,
            cliUbid = data.getString("cli_ubid") ?: return null,
            actionType = (data.getString("action_type") ?: return null).let { value ->
                VideoActionType.values().find { it.actionType == value }
            } ?: return null,
            videoViewSec = data.getFloat("video_view_sec", 0f),
            position = data.getInt("position", 1),
            timestamp = data.getLong("timestamp", System.currentTimeMillis()),
            attemptCount = data.getInt("attempt_count", 0),
            maxRetries = data.getInt("max_retries", 3)
        )
    }
}
