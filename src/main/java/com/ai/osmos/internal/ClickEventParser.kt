package com.ai.osmos.internal

import androidx.work.Data

/**
 * Rebuilds an [AdClickData] from the work [Data] of a pending click event.
 * Returns null when the uclid or cli_ubid is missing.
 */
internal object ClickEventParser {
    @JvmStatic
    fun parseClickEvent(data: Data): AdClickData? {
        val uclid = data.getString("uclid") ?: return null
        val cliUbid = data.getString("cli_ubid") ?: return null
        // Trackers are stored as ";;"-separated entries of "|"-separated fields
        val clickTrackers = data.getString("click_trackers_json")
            ?.takeIf { it.isNotEmpty() }
            ?.split(";;")
            ?.mapNotNull { entry ->
                val parts = entry.split("|")
                // Entries with fewer than three fields are dropped; fields past the third are
                // ignored, so an empty entry yields nothing.
                if (parts.size >= 3) ImpressionTracker(parts[0], parts[1], parts[2]) else null
            }
            ?.toTypedArray()
        // A missing position becomes 1, a missing timestamp becomes the parse time, attempts start
        // at 0 and retries default to 3.
        return AdClickData(
            uclid,
            cliUbid,
            data.getInt("position", 1),
            data.getLong("timestamp", System.currentTimeMillis()),
            data.getInt("attempt_count", 0),
            data.getInt("max_retries", 3),
            clickTrackers,
        )
    }
}
