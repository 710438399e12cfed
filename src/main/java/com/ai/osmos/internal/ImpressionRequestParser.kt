/*
 * Rebuilds an ImpressionData from WorkManager Data. Absent numeric fields get defaults, and the
 * flattened tracker string is turned back into ImpressionTracker objects.
 */
package com.ai.osmos.internal

import androidx.work.Data

internal object ImpressionRequestParser {
    // Trackers are stored as "a|b|c;;a|b|c"; incomplete entries are skipped
    internal fun toImpressionRequest(data: Data): ImpressionData? {
        // Without uclid or cli_ubid there is no usable impression, so null is returned. Position
        // defaults to 1, max retries to 3 and timestamp to the current time.
        val uclid = data.getString("uclid") ?: return null
        val position = data.getInt("position", 1)
        val cliUbid = data.getString("cli_ubid") ?: return null
        val timestamp = data.getLong("timestamp", System.currentTimeMillis())
        val attemptCount = data.getInt("attempt_count", 0)
        val maxRetries = data.getInt("max_retries", 3)

        // An empty stored string is treated like a missing one, so impressionTrackers becomes null
        // rather than an empty array.
        val trackersStr = data.getString("impression_trackers_json")?.takeIf { it.isNotEmpty() }
        val trackingUrls = trackersStr?.split(";;")?.mapNotNull { trackerStr ->
            val parts = trackerStr.split("|")
            // Fields past the third are ignored. For "imp|v|u;;bad" only one tracker is built.
            if (parts.size >= 3) ImpressionTracker(
                type = parts[0],
                vendor = parts[1],
                value = parts[2]
            ) else null
        }?.toTypedArray()

        return ImpressionData(
            uclid = uclid,
            position = position,
            cliUbid = cliUbid,
            timestamp = timestamp,
            attemptCount = attemptCount,
            maxRetries = maxRetries,
            impressionTrackers = trackingUrls
        )
    }
}
